/*
 * Tests the drawer's own-account screens: editing name and phone, changing the password, settings
 * and confirming a scanned web login. Each test logs in through fromDrawer, which opens the drawer
 * from the toolbar's navigation button and taps an entry. Results are checked on the screen, in
 * toasts that appear in the Host's texts as "(toast) ..." entries, in the user kept by
 * CommonApplication and in the employees or web_logins rows on the server. me reads the first
 * employee row, the one the zhangsan login changes in these tests.
 */
package net.jaltemex.studioproject;

import android.app.Instrumentation;
import android.content.DialogInterface;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.widget.ImageButton;

import com.google.gson.JsonObject;

import common.CommonApplication;

import java.util.Arrays;

import net.jaltemex.studioproject.ui.activity.MainActivity;
import net.jaltemex.studioproject.ui.activity.NewFunction.ScanCodeLoginActivity;
import net.jaltemex.studioproject.ui.activity.NewFunction.SettingPersonInfoActivity;
import net.jaltemex.studioproject.ui.activity.SettingActivity;
import net.jaltemex.studioproject.ui.user.edit.EditUserInfoActivity;
import net.jaltemex.studioproject.utils.Tools;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import zxing.core.CompoundBarcodeView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The user's own screens from the drawer: information, password, settings and scan-code login.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnScreensTest {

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
     * The first employee row is the one the zhangsan login edits, as the assertions on its name
     * and password show.
     */
    private JsonObject me() {
        return host.server.data().getAsJsonArray("employees").get(0).getAsJsonObject();
    }

    /**
     * Logs in, opens the drawer with the toolbar's navigation button and taps the entry.
     */
    private void fromDrawer(String entry) {
        host.login("zhangsan", "abc123");
        Toolbar toolbar = (Toolbar) host.find("toolbar");
        // The navigation button is reached as an ImageButton child of the toolbar; every such
        // child is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        // The entry is tapped only once the drawer is open, so it is on screen.
        assertTrue(host.waitFor(() -> ((DrawerLayout) host.find("drawerLayout")).isDrawerOpen(Gravity.START)));
        host.click(entry);
    }

    @Test
    public void myInformationNeedsANameAndIsKeptByTheLogin() {
        fromDrawer("edit_information");
        assertTrue(host.waitFor(() -> host.current instanceof EditUserInfoActivity && host.texts().containsAll(Arrays.asList("修改个人信息", "张三", "13800000001"))));
        // A name of a single space counts as missing.
        host.type("et_name", " ");
        host.click("btn_submit");
        // Checked straight after the tap, with no waiting, because the name is refused on the
        // screen itself.
        assertTrue(host.texts().contains("(toast) 请输入姓名"));
        host.type("et_name", "张三丰");
        host.type("et_phone", "13900000001");
        host.click("btn_submit");
        assertTrue(host.waitFor(() -> host.current instanceof MainActivity));
        // The change reaches both the user kept by the application and the server's employee row.
        assertEquals("张三丰", CommonApplication.app.getUser_2().getUser().getName());
        assertEquals("13900000001", CommonApplication.app.getUser_2().getUser().getPhone());
        assertEquals("张三丰", me().get("name").getAsString());
    }

    @Test
    public void thePasswordChangesWithTheOldOneToOneLoginAccepts() {
        fromDrawer("edit_password");
        assertTrue(host.waitFor(() -> host.current instanceof EditUserInfoActivity && host.texts().contains("修改密码")));
        host.type("原密码", "abc123");
        // 123456 has six characters but no letter, so it is refused; xyz789 later passes that
        // check.
        host.type("新密码", "123456");
        host.type("确认新密码", "123456");
        host.click("btn_submit");
        assertTrue(host.texts().contains("(toast) 新密码至少6位且须含字母"));
        host.type("新密码", "xyz789");
        host.click("btn_submit");
        assertTrue(host.texts().contains("(toast) 两次输入的新密码不一致"));
        host.type("确认新密码", "xyz789");
        host.type("原密码", "abc124");
        host.click("btn_submit");
        // A wrong old password is only found by the server, so this toast is awaited.
        assertTrue(host.waitFor(() -> host.texts().contains("(toast) 原密码错误")));

        host.type("原密码", "abc123");
        host.click("btn_submit");
        assertTrue(host.waitFor(() -> host.current instanceof MainActivity));
        // The server keeps the MD5 of the new password made by Tools.encryptPasswordMD5, and the
        // final login proves it is accepted.
        assertEquals(Tools.encryptPasswordMD5("xyz789"), me().get("password_md5").getAsString());
        host.login("zhangsan", "xyz789");
    }

    @Test
    public void settingsLeadToMyInformationWhichShowsItsChange() {
        fromDrawer("setting");
        assertTrue(host.waitFor(() -> host.current instanceof SettingActivity));
        host.click("个人信息设置");
        assertTrue(host.waitFor(() -> host.current instanceof SettingPersonInfoActivity
                && host.texts().contains("姓名: 张三\n电话: 13800000001\n部门: 门市部")));
        host.click("修改个人信息");
        assertTrue(host.waitFor(() -> host.current instanceof EditUserInfoActivity));
        host.type("et_phone", "13900000009");
        host.click("btn_submit");
        assertTrue(host.waitFor(() -> host.current instanceof SettingPersonInfoActivity));
        // The screen shown again is resumed, as the system does.
        new Instrumentation().callActivityOnResume(host.current);
        assertTrue(host.texts().contains("姓名: 张三\n电话: 13900000009\n部门: 门市部"));
    }

    @Test
    public void aScannedWebLoginIsConfirmedOnce() {
        fromDrawer("扫码登录");
        assertTrue(host.waitFor(() -> host.current instanceof ScanCodeLoginActivity && host.texts().contains("扫码登录")));
        CompoundBarcodeView scanner = (CompoundBarcodeView) host.find("compoundBarcodeView");
        // A product barcode is not a login code and is refused with a toast after 100 ms.
        scanner.deliver("6901234567892");
        host.run(100);
        assertTrue(host.texts().contains("(toast) 不是登录二维码"));

        String code = "https://studio.example/index.php?g=cgapit&m=weblogin&a=scanlogin&code=PC20240501";
        scanner.deliver(code);
        // A login code asks for confirmation in a dialog before the login is confirmed.
        confirm();
        assertTrue(host.waitFor(() -> host.current instanceof MainActivity));
        JsonObject login = host.server.data().getAsJsonArray("web_logins").get(0).getAsJsonObject();
        // Confirming sets the first web login's state to 1 and its employee_id to 1.
        assertEquals("1", login.get("state").getAsString());
        assertEquals("1", login.get("employee_id").getAsString());

        // The same code again: the page's login is used up.
        host.launch(ScanCodeLoginActivity.class, null);
        ((CompoundBarcodeView) host.find("compoundBarcodeView")).deliver(code);
        confirm();
        assertTrue(host.waitFor(() -> host.texts().contains("(toast) 二维码已失效,请刷新网页后重新扫描")));
    }

    /**
     * Taps the positive button of the latest dialog, which must be an AlertDialog already shown.
     */
    private void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
