package net.jaltemex.studioproject;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import net.jaltemex.studioproject.service.CommonService;
import net.jaltemex.studioproject.ui.activity.MainActivity;
import net.jaltemex.studioproject.ui.user.LoginActivity;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's host: the backend stand-in on 127.0.0.1 with the app's one server setting pointed at
 * it, the permissions a user grants, and the launching of each activity the app starts.
 */
public class Host {

    public final StubServer server = StubServer.start(0);
    public Activity current;
    private final ArrayDeque<Activity> started = new ArrayDeque<>();
    private final Map<Activity, Integer> requests = new HashMap<>();
    private final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

    public Host() {
        System.setProperty("studio.server", server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Binding the app's service gives the service itself, as the system would.
        CommonService service = Robolectric.setupService(CommonService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, CommonService.class), service.onBind(null));
    }

    public <T extends Activity> T launch(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        controllers.put(controller.get(), controller);
        current = controller.get();
        return controller.get();
    }

    /**
     * Runs the app for a while: replies reach the main thread, and each activity the current one
     * starts is launched in its turn. Returns the screen then showing.
     */
    public Activity run(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            step();
        }
        return current;
    }

    /**
     * Runs the app until the condition holds (at most 10 s); false if it never did.
     */
    public boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            step();
            if (condition.getAsBoolean()) return true;
        }
        return false;
    }

    private void step() {
        // The app's clock runs with real time, so delayed work and animations happen too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // What a frame's drawing does for scrolling animations (drawers, flings).
        computeScroll(current.getWindow().getDecorView());
        ShadowActivity.IntentForResult next = shadowOf(current).getNextStartedActivityForResult();
        if (next != null && next.intent.getComponent() != null) {
            // The screen below is paused, the new one comes up, then the one below stops.
            Activity from = current;
            controllers.get(from).pause();
            try {
                launch(Class.forName(next.intent.getComponent().getClassName()).asSubclass(Activity.class), next.intent);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            controllers.get(from).stop();
            started.push(from);
            if (next.requestCode >= 0) requests.put(current, next.requestCode);
        }
        while (current.isFinishing() && !started.isEmpty()) {
            // Back to the screen that started this one, with its result when it asked for one.
            Activity finished = current;
            current = started.pop();
            controllers.remove(finished).pause().stop().destroy();
            if (current.isFinishing()) continue;
            controllers.get(current).restart().start();
            if (requests.remove(finished) != null)
                shadowOf(current).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
            controllers.get(current).resume();
        }
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Inside the window (pages of a pager beside the current one are not).
     */
    private static boolean onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View root = view.getRootView();
        return at[0] < root.getWidth() && at[0] + Math.max(view.getWidth(), 1) > 0
                && at[1] < root.getHeight() && at[1] + Math.max(view.getHeight(), 1) > 0;
    }

    private static void computeScroll(View view) {
        if (!(view instanceof android.support.v4.view.ViewPager)) view.computeScroll();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) computeScroll(group.getChildAt(i));
        }
    }

    /**
     * The texts the current screen shows (an empty field by its hint in brackets), and the last
     * toast.
     */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(current.getWindow().getDecorView(), texts);
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) texts.add("(toast) " + toast);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown() || !onScreen(view)) return;
        if (view instanceof EditText && ((EditText) view).getText().length() == 0) {
            CharSequence hint = ((EditText) view).getHint();
            if (hint != null) texts.add("[" + hint + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /**
     * The shown view whose text, hint or id name is the given label.
     */
    public View find(String label) {
        View view = find(current.getWindow().getDecorView(), label);
        if (view == null) throw new IllegalArgumentException("nothing on " + current.getClass().getSimpleName() + " is labelled " + label);
        return view;
    }

    private static View find(View view, String label) {
        if (!view.isShown()) return null;
        if (view.getId() != View.NO_ID && label.equals(idName(view))) return view;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (label.equals(text.getText().toString()) || text.getHint() != null && label.equals(text.getHint().toString()))
                return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    public void type(String label, String text) {
        ((EditText) find(label)).setText(text);
    }

    public void click(String label) {
        View view = find(label);
        while (!view.isClickable() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                // A row of a list: the list reports the row's click.
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                step();
                return;
            }
            view = (View) view.getParent();
        }
        view.performClick();
        step();
    }

    /**
     * Logs in through the login screen and returns the main screen it opens.
     */
    public MainActivity login(String username, String password) {
        launch(LoginActivity.class, null);
        type("et_company_id", "10086");
        type("et_username", username);
        type("et_password", password);
        click("btn_sign");
        if (!waitFor(() -> current instanceof MainActivity)) throw new AssertionError("no main screen: " + texts());
        return (MainActivity) current;
    }

    /**
     * A pull on the list, as a finger does it.
     */
    public void pull(SwipeRefreshLayout layout) {
        try {
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            layout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        server.stop();
    }
}
