/*
 * Checks where GateActivity leads and how login validates input. A first launch shows the welcome
 * screen and a later launch goes to login. A launch soon after login goes to the main screen until
 * the stored login time is one day old. When permissions are missing the gate waits for them to be
 * granted. Login refuses empty or simple entries locally and a wrong password after the server
 * replies.
 */
package net.jaltemex.studioproject;

import android.Manifest;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import common.CommonApplication;
import common.config.CommonPreferences;

import net.jaltemex.studioproject.model.entity.UserForm;
import net.jaltemex.studioproject.ui.GateActivity;
import net.jaltemex.studioproject.ui.activity.MainActivity;
import net.jaltemex.studioproject.ui.user.LoginActivity;
import net.jaltemex.studioproject.ui.welcome.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The launch and the login.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Host host;

    @Before
    public void setUp() {
        // Each test starts from a new host, so the welcome screen shows again on its first launch.
        host = new Host();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void launchShowsWelcomeOnceThenLogin() {
        host.launch(GateActivity.class, null);
        assertTrue(host.waitFor(() -> host.current instanceof WelcomeActivity));
        host.click("开始使用");
        assertTrue(host.waitFor(() -> host.current instanceof LoginActivity));

        // The second launch skips the welcome screen once it has been passed.
        host.launch(GateActivity.class, null);
        assertTrue(host.waitFor(() -> host.current instanceof LoginActivity));
    }

    @Test
    public void aFirstLaunchGoesOnOnceThePermissionsAreGranted() {
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // Denied first, so the gate has to ask for them.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(permissions);
        GateActivity gate = host.launch(GateActivity.class, null);
        ShadowActivity.PermissionsRequest request = shadowOf(gate).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        // A new int array is all zeros, which equals PackageManager.PERMISSION_GRANTED, so every
        // permission reports granted.
        gate.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
        assertTrue(host.waitFor(() -> host.current instanceof WelcomeActivity));
    }

    @Test
    public void launchOpensMainWithinADayOfLoginThenLoginAgain() {
        host.launch(GateActivity.class, null);
        host.waitFor(() -> host.current instanceof WelcomeActivity);
        host.click("开始使用");
        host.login("zhangsan", "abc123");

        host.launch(GateActivity.class, null);
        assertTrue(host.waitFor(() -> host.current instanceof MainActivity));

        CommonPreferences preferences = CommonApplication.app.getUser_2();
        UserForm userForm = preferences.getUserFrom();
        // Moves the stored login back exactly 86400000 ms; a login that old sends the next launch
        // to the login screen.
        userForm.getUser().setLoginTime(System.currentTimeMillis() - 86400000);
        preferences.setUserForm(userForm);
        host.launch(GateActivity.class, null);
        assertTrue(host.waitFor(() -> host.current instanceof LoginActivity));
    }

    @Test
    public void loginStoresTheUserTheServerLoggedIn() {
        host.login("zhangsan", "abc123");

        // The first employee's uuid from the server is what the app keeps for the user.
        String uuid = host.server.data().getAsJsonArray("employees").get(0).getAsJsonObject().get("uuid").getAsString();
        assertEquals(uuid, CommonApplication.app.getUser_2().getUser().getUuid());
        assertEquals("张三", CommonApplication.app.getUser_2().getUser().getName());
    }

    @Test
    public void loginRefusesEmptyFieldsSimplePasswordsAndWrongPasswords() {
        LoginActivity login = host.launch(LoginActivity.class, null);
        EditText password = (EditText) host.find("et_password");

        // With every field empty, the company id is reported first.
        password.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(login.getString(R.string.companyId_not_empty), ShadowToast.getTextOfLatestToast());

        host.type("et_company_id", "10086");
        host.type("et_username", "zhangsan");
        // Both "abcde" and "123456" are rejected as too simple before anything is sent.
        host.type("et_password", "abcde");
        password.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("你得密码过于简单,请联系管理员修改密码", ShadowToast.getTextOfLatestToast());
        host.type("et_password", "123456");
        password.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("你得密码过于简单,请联系管理员修改密码", ShadowToast.getTextOfLatestToast());

        // A password that passes the local checks reaches the server, so its refusal has to be
        // waited for.
        host.type("et_password", "abc124");
        password.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(host.waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast())));
        // After a failed login the sign button is enabled again and the screen stays open.
        assertTrue(host.find("btn_sign").isEnabled());
        assertTrue(host.current instanceof LoginActivity);
    }
}
