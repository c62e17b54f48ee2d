package net.jaltemex.studioproject;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

import net.jaltemex.studioproject.service.CommonService;
import net.jaltemex.studioproject.ui.activity.MainActivity;
import net.jaltemex.studioproject.ui.user.LoginActivity;

import stubserver.StubServer;
import zxing.core.CompoundBarcodeView;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's host: the backend stand-in on 127.0.0.1 with the app's one server setting pointed at
 * it, the permissions a user grants, and the launching of each activity the app starts.
 */
public class Host {

    public final StubServer server = StubServer.start(0);
    public Activity current;
    /**
     * The last intent to another app.
     */
    public Intent outside;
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
     * Runs the app until its replies have come: the server has been quiet for 300 ms (at most 3 s).
     */
    public Activity settle() {
        long start = System.currentTimeMillis();
        while (System.currentTimeMillis() - start < 3000
                && !(System.currentTimeMillis() - start >= 300 && server.quietFor(300))) {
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
        if (next != null && next.intent.getComponent() == null) {
            // Another app's screen, such as the dialler: the host only tells of it.
            outside = next.intent;
        } else if (next != null) {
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
     * The windows a person sees, top-most first: the current screen's dialogs and popups, then the
     * screen itself.
     */
    private List<View> windows() {
        View screen = current.getWindow().getDecorView();
        List<View> all = WindowManagerGlobal.getInstance().getWindowViews();
        List<View> windows = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--)
            if (all.get(i) != screen && all.get(i).isShown() && owner(all.get(i).getContext()) == current) windows.add(all.get(i));
        windows.add(screen);
        return windows;
    }

    private static Activity owner(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) context = ((ContextWrapper) context).getBaseContext();
        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * The texts the current screen shows (an empty field by its hint in brackets), then those of
     * the dialog or popup on top of it, the last intent to another app and the last toast.
     */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        List<View> windows = windows();
        collect(windows.get(windows.size() - 1), texts);
        List<View> bars = new ArrayList<>();
        collect(windows.get(windows.size() - 1), view -> view instanceof Toolbar && onScreen(view), bars);
        if (!bars.isEmpty()) {
            // The toolbar's items, those behind its overflow button too.
            List<String> items = new ArrayList<>();
            Menu menu = ((Toolbar) bars.get(0)).getMenu();
            for (int i = 0; i < menu.size(); i++) if (menu.getItem(i).isVisible()) items.add(String.valueOf(menu.getItem(i).getTitle()));
            if (!items.isEmpty()) texts.add("(menu) " + String.join("|", items));
        }
        if (windows.size() > 1) {
            texts.add("(on top)");
            collect(windows.get(0), texts);
        }
        if (outside != null) texts.add("(opens another app) " + outside.getAction() + " " + outside.getData());
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) texts.add("(toast) " + toast);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown() || !onScreen(view)) return;
        if (view instanceof NumberPicker) {
            // A wheel by the value it is turned to, then all it holds (a long run of years: the value alone).
            NumberPicker wheel = (NumberPicker) view;
            List<String> values = new ArrayList<>();
            for (int value = wheel.getMinValue(); value <= wheel.getMaxValue(); value++) values.add(shown(wheel, value));
            texts.add("(wheel) " + shown(wheel, wheel.getValue()) + (values.size() > 50 ? "" : " of " + String.join("|", values)));
            return;
        }
        if (view instanceof EditText && ((EditText) view).getText().length() == 0) {
            CharSequence hint = ((EditText) view).getHint();
            if (hint != null) texts.add("[" + hint + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0 && visible((TextView) view)) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /**
     * A text drawn in a see-through colour (a calendar's days of other months) is not seen.
     */
    private static boolean visible(TextView text) {
        return Color.alpha(text.getCurrentTextColor()) > 0;
    }

    /**
     * The shown view whose text, hint or id name is the given label (a run of spaces, tabs and line
     * breaks counting as one space), looked for in the top-most window first; "LABEL#N" is the
     * N-th such view.
     */
    public View find(String label) {
        int n = 1;
        if (label.matches(".+#\\d+")) {
            n = Integer.parseInt(label.substring(label.lastIndexOf('#') + 1));
            label = label.substring(0, label.lastIndexOf('#'));
        }
        String name = plain(label);
        List<View> found = views(view -> view.getId() != View.NO_ID && name.equals(idName(view))
                || view instanceof TextView && visible((TextView) view) && (name.equals(plain(((TextView) view).getText()))
                || name.equals(plain(((TextView) view).getHint()))));
        if (found.size() < n) throw new IllegalArgumentException("nothing on " + current.getClass().getSimpleName() + " is labelled " + label + (n > 1 ? "#" + n : ""));
        return found.get(n - 1);
    }

    /**
     * A text with its runs of spaces, tabs and line breaks as one space.
     */
    private static String plain(CharSequence text) {
        return text == null ? null : text.toString().replaceAll("\\s+", " ").trim();
    }

    /**
     * The shown views that pass the test, in the windows' order.
     */
    private List<View> views(Predicate<View> test) {
        List<View> views = new ArrayList<>();
        for (View window : windows()) collect(window, test, views);
        return views;
    }

    private static void collect(View view, Predicate<View> test, List<View> into) {
        if (!view.isShown()) return;
        if (test.test(view)) into.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), test, into);
        }
    }

    /**
     * The first view on screen of the given kind.
     */
    private <T> T first(Class<T> kind) {
        List<View> views = views(view -> kind.isInstance(view) && onScreen(view));
        if (views.isEmpty()) throw new IllegalArgumentException("no " + kind.getSimpleName() + " on " + current.getClass().getSimpleName());
        return kind.cast(views.get(0));
    }

    private static String idName(View view) {
        return idName(view.getId());
    }

    public void type(String label, String text) {
        ((EditText) find(label)).setText(text);
    }

    public void click(String label) {
        press(label, false);
    }

    /**
     * A long press.
     */
    public void hold(String label) {
        press(label, true);
    }

    private void press(String label, boolean hold) {
        View view = find(label);
        View top = windows().get(0);
        if (view.getRootView() != top) {
            // A tap outside the dialog or popup on top, which it may take as its cue to close.
            long now = SystemClock.uptimeMillis();
            top.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        }
        while (!(hold ? view.isLongClickable() : view.isClickable()) && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                // A row of a list: the list reports the row's click or long press.
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                if (!hold) list.performItemClick(view, position, list.getItemIdAtPosition(position));
                else if (list.getOnItemLongClickListener() != null)
                    list.getOnItemLongClickListener().onItemLongClick(list, view, position, list.getItemIdAtPosition(position));
                step();
                return;
            }
            view = (View) view.getParent();
        }
        if (hold) view.performLongClick();
        else view.performClick();
        step();
    }

    /**
     * A toolbar item by its title or id name, as its tap does; "navigation" is the toolbar's
     * navigation button.
     */
    public void menu(String label) {
        Toolbar toolbar = first(Toolbar.class);
        if (label.equals("navigation")) {
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                if (toolbar.getChildAt(i) instanceof ImageButton) {
                    toolbar.getChildAt(i).performClick();
                    break;
                }
            }
        } else {
            MenuItem item = item(toolbar.getMenu(), label);
            if (item == null) throw new IllegalArgumentException("no menu item " + label + " on " + current.getClass().getSimpleName());
            ((MenuBuilder) toolbar.getMenu()).performItemAction(item, 0);
        }
        step();
    }

    private static MenuItem item(Menu menu, String label) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (label.equals(String.valueOf(item.getTitle())) || label.equals(idName(item.getItemId()))) return item;
            MenuItem inner = item.hasSubMenu() ? item(item.getSubMenu(), label) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    private static String idName(int id) {
        try {
            return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Sets the date of the top-most dialog's date picker (or its month and day wheels) to
     * yyyy-MM-dd and confirms it.
     */
    public void date(String date) {
        String[] part = date.split("-");
        int month = Integer.parseInt(part[part.length - 2]), day = Integer.parseInt(part[part.length - 1]);
        View window = windows().get(0);
        List<View> pickers = new ArrayList<>();
        collect(window, view -> view instanceof DatePicker, pickers);
        if (!pickers.isEmpty()) {
            ((DatePicker) pickers.get(0)).updateDate(Integer.parseInt(part[0]), month - 1, day);
        } else {
            collect(window, view -> view instanceof NumberPicker, pickers);
            if (pickers.size() < 2) throw new IllegalArgumentException("no date picker on top");
            turn((NumberPicker) pickers.get(0), month);
            turn((NumberPicker) pickers.get(1), day);
        }
        View ok = window.findViewById(android.R.id.button1);
        if (ok == null || !ok.isShown()) ok = find("确定");
        ok.performClick();
        step();
    }

    /**
     * Turns the top-most window's wheel that holds the label to it.
     */
    public void wheel(String label) {
        List<View> wheels = new ArrayList<>();
        collect(windows().get(0), view -> view instanceof NumberPicker, wheels);
        for (View view : wheels) {
            NumberPicker wheel = (NumberPicker) view;
            for (int value = wheel.getMinValue(); value <= wheel.getMaxValue(); value++) {
                if (label.equals(shown(wheel, value))) {
                    turn(wheel, value);
                    step();
                    return;
                }
            }
        }
        throw new IllegalArgumentException("no wheel holds " + label);
    }

    private static String shown(NumberPicker wheel, int value) {
        String[] shown = wheel.getDisplayedValues();
        return shown != null ? shown[value - wheel.getMinValue()] : String.valueOf(value);
    }

    /**
     * What a finger's turn of the wheel does: the value changes and its listener hears it.
     */
    private static void turn(NumberPicker wheel, int value) {
        try {
            java.lang.reflect.Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
            set.setAccessible(true);
            set.invoke(wheel, value, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Scrolls the first scrollable list or page on screen to its end.
     */
    public void scroll() {
        List<View> views = views(view -> view.canScrollVertically(1) && onScreen(view));
        if (views.isEmpty()) return;
        View view = views.get(0);
        if (view instanceof RecyclerView) ((RecyclerView) view).scrollToPosition(((RecyclerView) view).getAdapter().getItemCount() - 1);
        else if (view instanceof AbsListView) ((AbsListView) view).setSelection(((AbsListView) view).getCount() - 1);
        else view.scrollTo(0, Integer.MAX_VALUE);
        step();
    }

    /**
     * A pull on the first list on screen that refreshes.
     */
    public void pull() {
        pull(first(SwipeRefreshLayout.class));
        step();
    }

    /**
     * The camera reads the code.
     */
    public void scan(String code) {
        first(CompoundBarcodeView.class).deliver(code);
        step();
    }

    /**
     * The back key a user presses, to the top-most window.
     */
    public void back() {
        View top = windows().get(0);
        // A person has touched the screen, so it is in touch mode: no tab or list holds the focus
        // and takes the key.
        top.getViewRootImpl().touchModeChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        step();
    }

    /**
     * A message pushed to the device, as the push SDK broadcasts it.
     */
    public void push(String title, String text) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(JPushInterface.EXTRA_TITLE, title)
                .putExtra(JPushInterface.EXTRA_MESSAGE, text));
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
