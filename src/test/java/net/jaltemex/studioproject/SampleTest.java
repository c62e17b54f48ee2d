/*
 * Exercises the sample selection screens, each opened directly through host.launch, after setUp
 * logs in and copies order 1009's compareDate into order 1002's selectphotodate. The tests pick
 * times, samplers and groups on the modify screens and submit them. They check the stored fields
 * of order 1002 and the list texts shown on return. Rows are read and changed through
 * DigitalTest.order, and lock toggles go through DigitalTest.confirm.
 */
package net.jaltemex.studioproject;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import net.jaltemex.studioproject.ui.activity.sample.SampleResultLockActivity;
import net.jaltemex.studioproject.ui.activity.sample.SelectSampleGroupActivity;
import net.jaltemex.studioproject.ui.activity.sample.SelectSampleManageActivity;
import net.jaltemex.studioproject.ui.activity.sample.SelectSampleModifyDateActivity;
import net.jaltemex.studioproject.ui.activity.sample.SelectSampleModifyGroupActivity;
import net.jaltemex.studioproject.ui.activity.sample.SelectSampleWorkActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The sample selection: the teacher's, assistant's and manager's lists, changing a sample date,
 * group or sampler, and locking sample results.
 */
@RunWith(RobolectricTestRunner.class)
public class SampleTest {

    /**
     * A fresh host for each test, logged in as zhangsan before any screen opens.
     */
    private Host host;

    @Before
    public void setUp() {
        host = new Host();
        host.login("zhangsan", "abc123");
        // Order 1002's sample date is today, so the lists' first load shows it.
        DigitalTest.order(host, "1002").addProperty("selectphotodate", field("1009", "compareDate"));
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Reads a column of the row as a string, so numeric fields compare as text, e.g. "4".
     */
    private String field(String id, String column) {
        return DigitalTest.order(host, id).get(column).getAsString();
    }

    /**
     * The view is found by its id name, e.g. "tv_select_time".
     */
    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    private boolean toast(String text) {
        return host.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * A null intent is replaced by an empty one; the shown text must equal a whole screen text,
     * unlike PhotographyTest.shows, which matches substrings.
     */
    private void open(Class<? extends Activity> screen, Intent intent, String shown) {
        host.launch(screen, intent == null ? new Intent() : intent);
        // On failure the message lists every text on screen.
        assertTrue(host.texts().toString(), host.waitFor(() -> host.texts().contains(shown)));
    }

    private void waitFor(Class<? extends Activity> screen, String shown) {
        // Both the activity type and the text must match, so the screen being left cannot satisfy
        // the wait.
        assertTrue(host.texts().toString(), host.waitFor(() -> screen.isInstance(host.current) && host.texts().contains(shown)));
    }

    @Test
    public void theSampleTeacherSeesTodaysOrdersOrTheOneItIsOpenedWith() {
        open(SelectSampleManageActivity.class, null, "总计1个订单,已加载1个订单");
        assertTrue(host.texts().contains("订单号:SY20240002"));
        // An ORDER_ID extra narrows the list to that order instead of today's orders.
        open(SelectSampleManageActivity.class, new Intent().putExtra("ORDER_ID", "1005"), "订单号:SY20240005");
        assertTrue(host.texts().contains("总计1个订单,已加载1个订单"));
    }

    @Test
    public void theAssistantChangesTheSampleTimeAndTheSampler() {
        open(SelectSampleWorkActivity.class, null, "总计1个订单,已加载1个订单");
        host.click("tv_arrange_select_date");
        waitFor(SelectSampleModifyDateActivity.class, "15点30分");
        host.click("提交");
        // Submitting without a time slot is refused with a toast.
        assertTrue(toast("请选择选样时段"));
        host.click("15点30分");
        host.click("提交");
        waitFor(SelectSampleWorkActivity.class, "总计1个订单,已加载1个订单");
        assertEquals("15点30分", field("1002", "selectphotoarea"));
        assertTrue(host.waitFor(() -> "选样时段:15点30分".equals(text("tv_select_time"))));

        host.click("tv_arrange_select");
        waitFor(SelectSampleModifyGroupActivity.class, "选样分工");
        host.click("提交");
        // Submitting without a sampler is refused the same way.
        assertTrue(toast("请选择选样师"));
        host.click("王五");
        host.click("提交");
        waitFor(SelectSampleWorkActivity.class, "总计1个订单,已加载1个订单");
        // The sampler is stored by user id, 4 for 王五.
        assertEquals("4", field("1002", "selectphotouid"));
        assertTrue(host.waitFor(() -> "选样师:王五".equals(text("tv_select_person"))));
    }

    @Test
    public void theManagerSetsTheGroupAndALockedDateStaysUnchanged() {
        open(SelectSampleGroupActivity.class, null, "总计1个订单,已加载1个订单");
        host.click("tv_arrange_group");
        waitFor(SelectSampleModifyGroupActivity.class, "选样二组");
        host.click("选样二组");
        host.click("提交");
        waitFor(SelectSampleGroupActivity.class, "总计1个订单,已加载1个订单");
        assertEquals("2", field("1002", "taskgroupid"));
        assertTrue(host.waitFor(() -> "选样分组:选样二组".equals(text("tv_select_group"))));
        // Filtering to group one now hides order 1002, whose group was just set to 2.
        host.click("选样一组");
        assertTrue(host.waitFor(() -> host.texts().contains("总计0个订单,已加载0个订单")));

        // The lock flag is set on the row directly and read after the "全部" reload.
        DigitalTest.order(host, "1002").addProperty("islockselectphotodate", 1);
        host.click("全部");
        assertTrue(host.waitFor(() -> host.texts().contains("总计1个订单,已加载1个订单")));
        host.click("tv_arrange_select_date");
        assertTrue(toast("订单已锁定,请先解锁"));
        // Opening the date screen directly bypasses the list's lock check, so the refusal must
        // come when the change is saved.
        open(SelectSampleModifyDateActivity.class, new Intent().putExtra("ORDER_ID", "1002"), "9点30分");
        host.click("9点30分");
        host.click("提交");
        assertTrue(toast("选样日期已锁定,不能修改"));
        // The stored slot keeps its earlier value, so nothing was written.
        assertEquals("13点00分", field("1002", "selectphotoarea"));
    }

    @Test
    public void sampleResultsAreLockedAndUnlocked() {
        open(SampleResultLockActivity.class, null, "总计1个订单,已加载1个订单");
        // Each confirmed tap on lock_state flips islock, first to "1" and then back to "0".
        DigitalTest.confirm(host, "lock_state");
        assertTrue(toast("锁定成功"));
        assertEquals("1", field("1002", "islock"));
        assertTrue(host.waitFor(() -> "已锁定".equals(text("lock_state"))));
        DigitalTest.confirm(host, "lock_state");
        assertTrue(toast("已解除锁定"));
        assertEquals("0", field("1002", "islock"));
        assertTrue(host.waitFor(() -> "未锁定".equals(text("lock_state"))));
        // Checking the row's box and submitting in batch locks it again.
        host.click("lock_box");
        host.click("批量提交");
        assertTrue(toast("锁定成功"));
        assertEquals("1", field("1002", "islock"));
        assertTrue(host.waitFor(() -> "已锁定".equals(text("lock_state"))));
    }
}
