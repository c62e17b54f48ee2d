/*
 * Drives the app's Function tab end to end under Robolectric, with a fresh Host per test. Each
 * test logs in, switches to the tab and opens one tile by its label. Assertions read what the
 * screen shows through texts() and, for notices and attendance, the stub server's stored data.
 * Every wait goes through waitFor, which steps the main looper and launches started screens until
 * the condition holds or 10 s pass.
 */
package net.jaltemex.studioproject;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Arrays;

import net.jaltemex.studioproject.ui.activity.attendance.AttendanceActivity;
import net.jaltemex.studioproject.ui.activity.attendance.AttendanceManageActivity;
import net.jaltemex.studioproject.ui.activity.notice.NoticeListActivity;
import net.jaltemex.studioproject.ui.activity.notice.SendNoticeActivity;
import net.jaltemex.studioproject.ui.activity.performance.ForeEndPerformanceActivity;
import net.jaltemex.studioproject.ui.activity.performance.PerformanceActivity;
import net.jaltemex.studioproject.ui.activity.performance.PerformanceGuestsActivity;
import net.jaltemex.studioproject.ui.activity.performance.PerformanceSatisfactionActivity;
import net.jaltemex.studioproject.ui.activity.performance.SamplePerformanceActivity;
import net.jaltemex.studioproject.ui.activity.performance.SelectRateActivity;
import net.jaltemex.studioproject.ui.activity.process.ProcessActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The Function tab: notices, attendance, performance and the process.
 */
@RunWith(RobolectricTestRunner.class)
public class FunctionTabTest {

    /**
     * Built anew before each test so each one gets its own stub server, which tearDown stops.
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

    private void open(String user, String tile) {
        // The password follows from the user name: one account has a fixed one, any other is the
        // name plus "123", so "wangwu" signs in with "wangwu123".
        host.login(user, user.equals("zhangsan") ? "abc123" : user + "123");
        host.click("radioFunction");
        host.click(tile);
    }

    @Test
    public void aNoticeNeedsTitleAndContentAndThenHeadsTheList() {
        open("zhangsan", "公告");
        assertTrue(host.waitFor(() -> host.current instanceof NoticeListActivity && host.texts().contains("卫生检查")));
        host.click("发布");
        assertTrue(host.waitFor(() -> host.current instanceof SendNoticeActivity));
        // Tapped with both fields empty, the screen stays put and toasts; the title is checked
        // before the content.
        host.click("fab");
        assertTrue(host.texts().contains("(toast) 请输入标题"));
        host.type("标题", "端午放假");
        host.click("fab");
        assertTrue(host.texts().contains("(toast) 请输入内容"));
        host.type("内容", "端午节放假一天。");
        host.click("fab");

        assertTrue(host.waitFor(() -> host.current instanceof NoticeListActivity && host.texts().contains("端午放假")));
        // The new notice heads the list: its index in texts() is lower than the older notice's.
        assertTrue(host.texts().indexOf("端午放假") < host.texts().indexOf("卫生检查"));
        JsonArray notices = host.server.data().getAsJsonArray("notices");
        // The last element of the server's notices is taken as the one just sent, and its creator
        // must match the logged-in account.
        assertEquals("张三", notices.get(notices.size() - 1).getAsJsonObject().get("creator").getAsString());
    }

    @Test
    public void clockingInAddsToMyRecordsAndTheManagerDeletesOne() {
        open("zhangsan", "考勤");
        // The seeded records sit at dates relative to today, so yesterday is derived rather than
        // fixed.
        String yesterday = LocalDate.now().minusDays(1).toString();
        assertTrue(host.waitFor(() -> host.current instanceof AttendanceActivity && host.texts().contains(yesterday + " 08:49")));
        // This time is absent from the user's own list but shows up on the manage screen later.
        assertFalse(host.texts().contains(yesterday + " 09:05"));
        host.click("打卡");
        // The check expects the clock-in to make rows five long, with the new row's createtime
        // shown on screen and its employee_id "1".
        JsonArray rows = host.server.data().getAsJsonArray("attendances");
        assertTrue(host.waitFor(() -> rows.size() == 5 && host.texts().contains(rows.get(4).getAsJsonObject().get("createtime").getAsString())));
        assertEquals("1", rows.get(4).getAsJsonObject().get("employee_id").getAsString());

        host.click("考勤管理");
        assertTrue(host.waitFor(() -> host.current instanceof AttendanceManageActivity && host.texts().contains(yesterday + " 09:05")));
        // Tapping the row raises a confirm dialog, whose positive button is pressed on the next
        // line.
        host.click(yesterday + " 09:05");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(host.waitFor(() -> !host.texts().contains(yesterday + " 09:05")));
        // The row stays in the array and only its del field turns to "1".
        assertEquals("1", rows.get(3).getAsJsonObject().get("del").getAsString());
        // The row from two days earlier is still listed, so only the chosen row went.
        assertTrue(host.texts().containsAll(Arrays.asList("(toast) 删除成功", LocalDate.now().minusDays(2) + " 08:57")));
    }

    @Test
    public void performanceShowsMyRanksAndOpensEachDimension() {
        open("zhangsan", "业绩");
        assertTrue(host.waitFor(() -> host.current instanceof PerformanceActivity && host.texts().contains("前台业绩    第1名")));
        assertTrue(host.texts().containsAll(Arrays.asList("统计时间: 本月    KPI: 92", "选样业绩    第3名", "选片率    第4名")));
        // Each row holds the tap label, the screen class it must open, a summary prefix and a text
        // its list must show.
        Object[][] dimensions = {
                {"fore_end", ForeEndPerformanceActivity.class, "订单数: 12    订单金额: 86800", "SY20240012  至尊奢华 8999"},
                {"guests", PerformanceGuestsActivity.class, "回客件数: 3    回客金额: 15600", "暂无订单"},
                {"sample", SamplePerformanceActivity.class, "选样得分: 88    平均: 85", "暂无订单"},
                {"satisfaction", PerformanceSatisfactionActivity.class, "满意度: 4.8    排名: 第1名", "SY20240006  至尊奢华 8999"},
                {"select_rate", SelectRateActivity.class, "平均选片率: 76%", "暂无订单"}};
        for (Object[] dimension : dimensions) {
            host.click((String) dimension[0]);
            // The summary is matched by prefix, so a line may carry more after it.
            boolean ok = host.waitFor(() -> ((Class<?>) dimension[1]).isInstance(host.current)
                    && host.texts().stream().anyMatch(text -> text.startsWith((String) dimension[2]))
                    && host.texts().contains((String) dimension[3]));
            // On failure the message carries the screen then showing and all its texts.
            assertTrue(host.current + " " + host.texts(), ok);
            // Finishing lets the Host's next step return to PerformanceActivity, so the next tap
            // finds its labels there.
            host.current.finish();
            assertTrue(host.waitFor(() -> host.current instanceof PerformanceActivity));
        }
    }

    @Test
    public void performanceWithoutFiguresSaysSo() {
        // This account has no figures, so the screen shows a failure text along with a toast.
        open("wangwu", "业绩");
        assertTrue(host.waitFor(() -> host.texts().containsAll(Arrays.asList("加载失败", "(toast) 暂无业绩统计"))));
    }

    @Test
    public void theProcessShowsTheStudiosSteps() {
        open("zhangsan", "流程");
        assertTrue(host.waitFor(() -> host.current instanceof ProcessActivity && host.texts().contains("4. 选样: 客户选片")));
    }
}
