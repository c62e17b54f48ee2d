/*
 * Robolectric tests drive the logged-in main screen through a fresh Host per test, clicking views
 * by name or by shown text and asserting on the screen's texts, the toolbar, dialogs, toasts and
 * the JSON data held by host.server. Each test logs in first, then switches tabs, opens the drawer
 * through openDrawer, or edits host.server's data to set up a newer app version, a new message or
 * a changed session uuid before making the app call the server again. Effects that arrive later
 * are checked through host.waitFor, and host.run is called before checks that need time to pass.
 */
package net.jaltemex.studioproject;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.gson.JsonObject;

import common.CommonApplication;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.jaltemex.studioproject.ui.activity.MainActivity;
import net.jaltemex.studioproject.ui.activity.waiter.RepeatActivity;
import net.jaltemex.studioproject.ui.user.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The main shell after login: tabs, drawer, work grid, version check, sign-out, own photo, and
 * a login elsewhere.
 */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    /**
     * Created in setUp and stopped in tearDown, so each test starts from its own Host.
     */
    private Host host;

    @Before
    public void setUp() {
        host = new Host();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Reads the employee row at index from the server data's "employees" array. Index 0 is the
     * logged-in user in these tests: sign-out checks its uuid, and changing that uuid ends the
     * session.
     */
    private JsonObject employee(int index) {
        return host.server.data().getAsJsonArray("employees").get(index).getAsJsonObject();
    }

    /**
     * The toolbar's navigation button opens the drawer.
     */
    private void openDrawer() {
        // The navigation icon is reached by clicking every ImageButton child of the toolbar rather
        // than by an id. The drawer must then report open at the START edge.
        Toolbar toolbar = (Toolbar) host.find("toolbar");
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(host.waitFor(() -> ((DrawerLayout) host.find("drawerLayout")).isDrawerOpen(Gravity.START)));
    }

    @Test
    public void mainShowsTabsDrawerAndTheWorkGridOfTheUsersMenu() {
        MainActivity main = host.login("zhangsan", "abc123");
        ViewPager pager = (ViewPager) host.find("viewPager");
        Toolbar toolbar = (Toolbar) host.find("toolbar");
        assertEquals(1, pager.getCurrentItem());
        assertTrue(host.texts().containsAll(java.util.Arrays.asList("综合区", "今日选样", "订单区", "消息", "工作", "通讯录", "功能")));
        // The toolbar menu differs per tab: one item on the work tab, the contact option on the
        // contacts tab, and none on the messages tab.
        assertEquals(1, toolbar.getMenu().size());

        host.click("radioContact");
        assertEquals(2, pager.getCurrentItem());
        assertEquals("通讯录", toolbar.getTitle().toString());
        assertTrue(toolbar.getMenu().findItem(R.id.action_contact_option) != null);
        host.click("radioFunction");
        assertTrue(host.waitFor(() -> host.texts().containsAll(java.util.Arrays.asList("业绩", "公告", "考勤", "流程"))));
        host.click("radioMessage");
        assertEquals(0, toolbar.getMenu().size());

        // Back on the work tab, the drawer header shows the logged-in user's name and department.
        host.click("radioWork");
        openDrawer();
        assertEquals("张三", ((TextView) host.find("nav_username")).getText().toString());
        assertEquals("部门-门市部", ((TextView) host.find("nav_department_post")).getText().toString());

        // Back is pressed three times. The first press only closes the open drawer, the second
        // shows the press-again toast, and the third finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertTrue(host.waitFor(() -> !((DrawerLayout) host.find("drawerLayout")).isDrawerOpen(Gravity.START)));
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertEquals(main.getString(R.string.please_press_to_exit), ShadowToast.getTextOfLatestToast());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertTrue(main.isFinishing());
    }

    @Test
    public void aNewerVersionIsOfferedAndDownloaded() throws Exception {
        // Before login, the first app_version row is set to 1.1, so the check made after login
        // offers an update in an AlertDialog.
        host.server.data().getAsJsonArray("app_version").get(0).getAsJsonObject().addProperty("version", "1.1");
        MainActivity main = host.login("zhangsan", "abc123");
        assertTrue(host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button downloads into update.apk under the app's external downloads
        // directory. The file's existence is awaited first, then host.run(300) runs before the
        // whole contents are compared.
        File apk = new File(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk");
        assertTrue(host.waitFor(apk::exists));
        host.run(300);
        assertEquals("app package of version 1.0", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void theSameVersionIsNotOffered() {
        host.login("zhangsan", "abc123");
        // With the version data left as it is, 1000 of host.run passes, and any latest dialog must
        // be absent or not showing.
        host.run(1000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog == null || !dialog.isShowing());
    }

    @Test
    public void signOutEndsTheSessionAndShowsLogin() {
        host.login("zhangsan", "abc123");
        openDrawer();
        // Signing out must both land on LoginActivity and end the session. The app's stored user
        // becomes null and the server row's uuid becomes empty.
        host.click("sign_out");
        assertTrue(host.waitFor(() -> host.current instanceof LoginActivity));
        assertNull(CommonApplication.app.getUser_2().getUser());
        assertEquals("", employee(0).get("uuid").getAsString());
    }

    @Test
    public void aNewPhotoIsUploadedAndBecomesTheUsersPhoto() throws Exception {
        MainActivity main = host.login("zhangsan", "abc123");
        // A three-byte me.png is written into the app's external pictures directory, so the image
        // selector lists it and host.click can find it by that name.
        File pictures = main.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        Files.write(new File(pictures, "me.png").toPath(), new byte[]{1, 2, 3});

        host.click("user_photo");
        assertTrue(host.waitFor(() -> host.current instanceof com.youga.imageselector.ImageActivity));
        host.click("me.png");
        // An imgsrc ending in me.png shows that the upload reached the server. That same URL must
        // then appear in the app's stored user, with the shell back on MainActivity.
        assertTrue(host.waitFor(() -> employee(0).get("imgsrc").getAsString().endsWith("me.png")));
        String url = employee(0).get("imgsrc").getAsString();
        assertTrue(host.waitFor(() -> url.equals(CommonApplication.app.getUser_2().getUser().getImgsrc())));
        assertTrue(host.current instanceof MainActivity);
    }

    @Test
    public void messagesLoadNewestFirstThenOlderAndNewer() {
        host.login("zhangsan", "abc123");
        host.click("radioMessage");
        RecyclerView list = (RecyclerView) host.find("dragRecyclerView");
        assertTrue(host.waitFor(() -> host.texts().contains("系统维护")));

        // Scrolling to the last row asks for older messages. An item count of at least 13 shows
        // that more rows were appended.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(host.waitFor(() -> list.getAdapter().getItemCount() >= 13));

        // A new message for recipient 1 is added to the server data. The list is then scrolled to
        // the top and pulled to refresh, and the new title must appear.
        JsonObject message = new JsonObject();
        message.addProperty("id", "99");
        message.addProperty("recipient", "1");
        message.addProperty("sendername", "系统");
        message.addProperty("title", "新的通知");
        message.addProperty("content", "今天下午开会。");
        message.addProperty("createtime", "2024-05-11 09:00");
        message.addProperty("messagetype", 1);
        host.server.data().getAsJsonArray("messages").add(message);
        list.scrollToPosition(0);
        host.pull((SwipeRefreshLayout) host.find("swipeRefreshLayout"));
        assertTrue(host.waitFor(() -> host.texts().contains("新的通知")));
    }

    @Test
    public void contactsAreSearchedByPinyinAndPickedByDepartment() {
        host.login("zhangsan", "abc123");
        host.click("radioContact");
        assertTrue(host.waitFor(() -> host.texts().contains("李四")));

        // Typing "li" must keep one contact and drop another, so the search matches pinyin input.
        // host.run(300) lets the filter apply before the check.
        host.type("search_input", "li");
        host.run(300);
        assertTrue(host.texts().contains("李四"));
        assertFalse(host.texts().contains("孙七"));
        // The search is cleared so the department picker starts from the full list. The contact
        // option then runs through the toolbar menu, and the row whose text is a department name,
        // a tab and a bracketed count is tapped. Afterwards the department shows and a contact
        // outside it does not.
        host.type("search_input", "");

        ((Toolbar) host.find("toolbar")).getMenu().performIdentifierAction(R.id.action_contact_option, 0);
        host.run(500);
        host.click("后期部\t(1)");
        host.run(500);
        assertTrue(host.texts().contains("后期部"));
        assertFalse(host.texts().contains("李四"));
    }

    @Test
    public void aLoginElsewhereEndsThisSession() {
        host.login("zhangsan", "abc123");
        // Changing the first employee's stored uuid makes the app's session uuid stale. The next
        // server call, made here by pulling to refresh messages, leads to RepeatActivity and a
        // null stored user.
        employee(0).addProperty("uuid", "logged-in-elsewhere");
        host.click("radioMessage");
        host.pull((SwipeRefreshLayout) host.find("swipeRefreshLayout"));
        assertTrue(host.waitFor(() -> host.current instanceof RepeatActivity));
        assertNull(CommonApplication.app.getUser_2().getUser());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming RepeatActivity's dialog leads back to the login screen.
        assertTrue(host.waitFor(() -> host.current instanceof LoginActivity));
    }
}
