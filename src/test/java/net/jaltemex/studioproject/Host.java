package net.jaltemex.studioproject;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import net.jaltemex.studioproject.service.CommonService;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's host: the backend stand-in on 127.0.0.1 with the app's one server setting pointed at
 * it, the permissions a user grants, and the launching of each activity the app starts.
 */
public class Host {

    public final StubServer server = StubServer.start(0);
    public Activity current;

    public Host() {
        System.setProperty("studio.server", server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Binding the app's service gives the service itself, as the system would.
        CommonService service = Robolectric.setupService(CommonService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, CommonService.class), service.onBind(null));
    }

    public <T extends Activity> T launch(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        current = activity;
        return activity;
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
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(current).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            try {
                launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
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
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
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
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    public void stop() {
        server.stop();
    }
}
