/*
 * Robolectric tests, each with its own Host, cover message details, colleague details with dialing
 * and texting, the employee picker used for an order form's introducer, and pushed alerts. Screens
 * are opened either by clicking through after login or directly with host.launch and an Intent
 * carrying ids. Results are read through Robolectric shadows: started intents, result codes and
 * result extras. A push is simulated by sending the JPush message-received broadcast to the app's
 * own package, with the extra JSON holding a session uuid.
 */
package net.jaltemex.studioproject;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import common.CommonApplication;

import net.jaltemex.studioproject.model.entity.Contacts;
import net.jaltemex.studioproject.ui.activity.AlertActivity;
import net.jaltemex.studioproject.ui.activity.MainActivity;
import net.jaltemex.studioproject.ui.activity.MessageInfoActivity;
import net.jaltemex.studioproject.ui.contact.ChoiceEmployeeActivity;
import net.jaltemex.studioproject.ui.contact.ContactDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Messages, colleagues, picking an employee and pushed alerts.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesContactsTest {

    private Host host;

    @Before
    public void setUp() {
        host = new Host();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void aMessageOpensFromTheListAndOnlyTheRecipientReadsIt() {
        host.login("zhangsan", "abc123");
        host.click("radioMessage");
        assertTrue(host.waitFor(() -> host.texts().contains("系统维护")));
        // Tapping the message row opens MessageInfoActivity. Its body text is awaited, and the
        // detail title is checked with it.
        host.click("系统维护");
        assertTrue(host.waitFor(() -> host.current instanceof MessageInfoActivity && host.texts().contains("本周日凌晨系统维护一小时。")));
        assertTrue(host.texts().contains("消息详情"));

        // Message 14 is 李四's.
        host.launch(MessageInfoActivity.class, new Intent().putExtra("MESSAGE_ID", "14"));
        // Opening another recipient's message shows a failure text and a toast, which host.texts
        // lists as "(toast) " followed by its text. The other recipient's message body must not
        // appear.
        assertTrue(host.waitFor(() -> host.texts().containsAll(Arrays.asList("加载失败", "(toast) 消息不存在"))));
        assertFalse(host.texts().contains("明天上午内景两组。"));
    }

    @Test
    public void aColleagueOpensFromContactsAndTheWorkHeaderToBeCalledOrTexted() {
        host.login("zhangsan", "abc123");
        host.click("radioContact");
        assertTrue(host.waitFor(() -> host.texts().contains("李四")));
        host.click("李四");
        assertTrue(host.waitFor(() -> host.current instanceof ContactDetailActivity));
        assertTrue(host.texts().containsAll(Arrays.asList("李四", "摄影部", "13800000002")));

        // The call and text buttons only start intents, read from the shadow's started activities:
        // ACTION_DIAL with a tel: URI, then ACTION_SENDTO with an smsto: URI, both for the
        // contact's phone.
        host.find("btn_call").performClick();
        Intent dial = shadowOf(host.current).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());
        host.run(100);
        host.find("btn_message").performClick();
        Intent text = shadowOf(host.current).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, text.getAction());
        assertEquals("smsto:13800000002", text.getDataString());

        // Finishing the detail returns to MainActivity. From the work tab, userFrame opens the
        // same detail screen for the logged-in user's own entry.
        host.current.finish();
        assertTrue(host.waitFor(() -> host.current instanceof MainActivity));
        host.click("radioWork");
        host.click("userFrame");
        assertTrue(host.waitFor(() -> host.current instanceof ContactDetailActivity));
        assertTrue(host.texts().containsAll(Arrays.asList("张三", "13800000001")));
    }

    @Test
    public void theOrderFormsIntroducerIsPickedBySearchOrKept() {
        host.login("zhangsan", "abc123");
        // An empty EMPLOYEE_ID opens the picker with no employee preselected. The ACTIVITY_TITLE
        // extra appears among the screen's texts.
        Activity screen = pick("");
        assertTrue(host.texts().containsAll(Arrays.asList("回客介绍人\u2160", "李四", "孙七")));
        // A pinyin search of "sun" hides one employee. The remaining one is tapped and confirmed
        // with btn_complete.
        host.type("et_contact_search", "sun");
        host.run(300);
        assertFalse(host.texts().contains("李四"));
        host.click("孙七");
        host.click("btn_complete");
        // Completing finishes with RESULT_OK and puts the chosen Employee as a serializable extra
        // under EMPLOYEE.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("孙七", picked(screen).getName());

        // The introducer already chosen is checked; completing keeps them.
        screen = pick("2");
        host.click("btn_complete");
        assertEquals("2", picked(screen).getId());
    }

    /**
     * Launches ChoiceEmployeeActivity with a fixed title and the given preselected id. It waits
     * until a known name shows, meaning the list has loaded, then returns the activity so its
     * result can be read after completion.
     */
    private Activity pick(String employeeId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChoiceEmployeeActivity.class)
                .putExtra("ACTIVITY_TITLE", "回客介绍人\u2160").putExtra("EMPLOYEE_ID", employeeId);
        Activity screen = host.launch(ChoiceEmployeeActivity.class, intent);
        assertTrue(host.waitFor(() -> host.texts().contains("孙七")));
        return screen;
    }

    /**
     * Reads the result intent's EMPLOYEE extra. A missing result intent makes this throw, and a
     * value of another type fails the cast.
     */
    private static Contacts.Department.Employee picked(Activity screen) {
        return (Contacts.Department.Employee) shadowOf(screen).getResultIntent().getSerializableExtra("EMPLOYEE");
    }

    @Test
    public void aPushedAlertShowsOverTheAppOnlyForTheCurrentLogin() {
        host.login("zhangsan", "abc123");
        // The current session's uuid is read after login so the second push can carry it.
        String uuid = CommonApplication.app.getUser_2().getUser().getUuid();
        // A push whose uuid is not the current session's must be ignored: after host.run(300) the
        // foreground screen is still not AlertActivity.
        push("{\"uuid\":\"an-earlier-login\"}", "旧提醒");
        host.run(300);
        assertFalse(host.current instanceof AlertActivity);

        // A push with the matching uuid and type "1" opens AlertActivity, whose dialog shows the
        // pushed message body. Confirming it returns to MainActivity.
        push("{\"uuid\":\"" + uuid + "\",\"type\":\"1\"}", "选片提醒");
        assertTrue(host.waitFor(() -> host.current instanceof AlertActivity));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("客户陈静明天下午来选片。", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(host.waitFor(() -> host.current instanceof MainActivity));
    }

    /**
     * Sends the JPush message-received broadcast, limited to the app's package, with the given
     * title and extra JSON and a fixed message body.
     */
    private void push(String extra, String title) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(JPushInterface.EXTRA_TITLE, title)
                .putExtra(JPushInterface.EXTRA_MESSAGE, "客户陈静明天下午来选片。")
                .putExtra(JPushInterface.EXTRA_EXTRA, extra));
    }
}
