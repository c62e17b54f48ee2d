/*
 * Checks the digital-work screens end to end. Each test is logged in by setUp, opens a screen
 * directly or from the Work grid, and acts on the first row. It then reads the result both from a
 * toast and from the stored order row. Each step keeps its done time in its own column, and "0"
 * there means the step is not done, so marking a step and unmarking it are checked by that value.
 * Lists are compared by their "总计N个订单,已加载M个订单" line, where only the first 10 are loaded when there
 * are more orders than that.
 */
package net.jaltemex.studioproject;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.jaltemex.studioproject.ui.activity.ScanCodeActivity;
import net.jaltemex.studioproject.ui.activity.digital.BackEndManageActivity;
import net.jaltemex.studioproject.ui.activity.digital.CheckEditionActivity;
import net.jaltemex.studioproject.ui.activity.digital.CheckFinalModifyActivity;
import net.jaltemex.studioproject.ui.activity.digital.DesignManageActivity;
import net.jaltemex.studioproject.ui.activity.digital.DigitalDivisionActivity;
import net.jaltemex.studioproject.ui.activity.digital.DigitalSchemeActivity;
import net.jaltemex.studioproject.ui.activity.digital.MineUpArticleActivity;
import net.jaltemex.studioproject.ui.activity.digital.QaActivity;
import net.jaltemex.studioproject.ui.activity.digital.QcActivity;
import net.jaltemex.studioproject.ui.activity.digital.SampleDateLockActivity;
import net.jaltemex.studioproject.ui.activity.digital.ScheduleActivity;
import net.jaltemex.studioproject.ui.activity.digital.UpArticleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import zxing.core.CompoundBarcodeView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The digital work: transfer, colour and retouch, checks, design, assignment, check edition,
 * sample-date lock, shelving and the digital dispatch.
 */
@RunWith(RobolectricTestRunner.class)
public class DigitalTest {

    private Host host;

    @Before
    public void setUp() {
        host = new Host();
        // Logging in here means every test in this class starts already signed in.
        host.login("zhangsan", "abc123");
    }

    @After
    public void tearDown() {
        host.stop();
    }

    static JsonObject order(Host host, String id) {
        // Scans the stored orders for the first one whose orderid equals id and returns that
        // object itself, so changes made to it, such as by addProperty, reach the server's data.
        for (JsonElement o : host.server.data().getAsJsonArray("orders")) {
            if (id.equals(o.getAsJsonObject().get("orderid").getAsString())) return o.getAsJsonObject();
        }
        throw new IllegalArgumentException(id);
    }

    private String field(String id, String column) {
        // A missing column throws a NullPointerException rather than returning null.
        return order(host, id).get(column).getAsString();
    }

    private void open(Class<? extends Activity> screen, Intent intent, String shown) {
        // A null intent becomes an empty one, and the failure message is the list of shown texts,
        // which reveals what the screen held instead.
        host.launch(screen, intent == null ? new Intent() : intent);
        assertTrue(host.texts().toString(), host.waitFor(() -> host.texts().contains(shown)));
    }

    /** Taps the first row's view of that id and confirms the dialog it opens. */
    static void confirm(Host host, String label) {
        host.click(label);
        // Only the dialog's showing is waited for; the caller checks the outcome through a toast
        // or a field.
        assertTrue(host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The text of the first shown view of that id (a row's may lie below the screen). */
    private String text(String id) {
        return ((android.widget.TextView) host.find(id)).getText().toString();
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private boolean toast(String text) {
        // The latest toast must equal the text exactly; an earlier toast with the same text that
        // is still the latest also passes.
        return host.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void transferArchivesAreMarkedDoneAndUndoneBySearchAndTab() {
        open(ScheduleActivity.class, null, "总计8个订单,已加载8个订单");
        // Confirming the first row marks 1002 as transferred, so its zhuandangtime is no longer
        // "0".
        confirm(host, "tv_extra_name");
        assertTrue(toast("提交成功"));
        assertNotEquals("0", field("1002", "zhuandangtime"));
        host.click("已完成");
        assertTrue(host.waitFor(() -> host.texts().contains("总计5个订单,已加载5个订单")));
        // Searching in the 已完成 tab finds 1002 again, and confirming there sets its time back to
        // "0".
        host.type("input_keyword", "SY20240002");
        host.click("搜索");
        assertTrue(host.waitFor(() -> host.texts().contains("总计1个订单,已加载1个订单")));
        confirm(host, "tv_extra_name");
        assertTrue(host.waitFor(() -> "0".equals(field("1002", "zhuandangtime"))));
    }

    @Test
    public void colourAndRetouchAreMarkedDoneAndTheFinalRetouchSeen() {
        // One activity serves colour, final retouch and primary retouch, chosen by the
        // ACTIVITY_TITLE string resource, and each kind marks its own column.
        open(BackEndManageActivity.class, new Intent().putExtra("ACTIVITY_TITLE", R.string.home_debugcolor_manage), "调色管理");
        assertTrue(host.waitFor(() -> host.texts().contains("总计8个订单,已加载8个订单")));
        confirm(host, "tv_extra_name");
        assertTrue(toast("操作成功"));
        assertNotEquals("0", field("1002", "tiaosetime"));

        open(BackEndManageActivity.class, new Intent().putExtra("ACTIVITY_TITLE", R.string.home_final_modify_manage), "精修管理");
        assertTrue(host.waitFor(() -> host.texts().contains("总计8个订单,已加载8个订单")));
        confirm(host, "tv_extra_name");
        assertTrue(host.waitFor(() -> !"0".equals(field("1002", "tiaoxiutime2"))));

        open(BackEndManageActivity.class, new Intent().putExtra("ACTIVITY_TITLE", R.string.home_primary_modify_manage), "初修管理");
        assertTrue(host.waitFor(() -> host.texts().contains("总计8个订单,已加载8个订单")));
        // On the primary retouch list, the first row's tv_see_truing changes from 看精修未完成 to 看精修完成
        // once kanjingxiufinishtime is set.
        assertEquals("看精修未完成", text("tv_see_truing"));
        confirm(host, "tv_see_truing");
        assertTrue(toast("提交成功"));
        assertNotEquals("0", field("1002", "kanjingxiufinishtime"));
        assertTrue(host.waitFor(() -> "看精修完成".equals(text("tv_see_truing"))));
    }

    @Test
    public void qualityAndOutputChecksAreMarkedDone() {
        open(QcActivity.class, null, "总计8个订单,已加载8个订单");
        confirm(host, "tv_extra_name");
        assertTrue(toast("提交成功"));
        assertNotEquals("0", field("1002", "pinGuanTime"));

        open(QaActivity.class, null, "总计8个订单,已加载8个订单");
        confirm(host, "tv_extra_name");
        // A confirmed output check leaves the pending list, taking it from 8 to 7; 全部 counts all
        // 12 orders but loads only the first 10.
        assertTrue(host.waitFor(() -> host.texts().contains("总计7个订单,已加载7个订单")));
        assertNotEquals("0", field("1002", "chupianzhijiantime"));
        host.click("全部");
        assertTrue(host.waitFor(() -> host.texts().contains("总计12个订单,已加载10个订单")));
    }

    @Test
    public void designIsMarkedDoneAndUndone() {
        open(DesignManageActivity.class, null, "总计8个订单,已加载8个订单");
        confirm(host, "tv_extra_name");
        // Design works the same way: the 8 pending become 7, and 已完成 lists 5, where confirming the
        // first row, 1001, undoes its design.
        assertTrue(host.waitFor(() -> host.texts().contains("总计7个订单,已加载7个订单")));
        assertNotEquals("0", field("1002", "shejitime"));
        host.click("已完成");
        assertTrue(host.waitFor(() -> host.texts().contains("总计5个订单,已加载5个订单")));
        confirm(host, "tv_extra_name");
        assertTrue(host.waitFor(() -> "0".equals(field("1001", "shejitime"))));
    }

    @Test
    public void digitalWorkIsAssignedInABatch() {
        host.click("数码分工");                                     // the Work grid's cell opens the six kinds
        // The grid cell shows its kinds in a popup grid, and the item click passes no view, only a
        // position.
        GridView kinds = (GridView) popup().getContentView().findViewById(R.id.grid_view);
        kinds.performItemClick(null, 2, 0);                         // 转档师, 调色师, 初修师
        assertTrue(host.waitFor(() -> host.current instanceof DigitalDivisionActivity
                && host.texts().contains("总计12个订单,已加载10个订单")));
        assertTrue(host.texts().contains("数码分工-初修师"));
        host.click("提交");
        // Submitting before any row has changed is refused with a toast.
        assertTrue(toast("未修改任何订单信息,不能提交"));

        host.click("schedule_person");
        ListView list = (ListView) popup().getContentView().findViewById(R.id.single_popup_list);
        list.performItemClick(list.getChildAt(4), 4, 0);          // 未安排, 张三, 李四, 孙七, 王五
        // Picking the fifth name sets the row's label to 样后修片师 王五.
        assertTrue(host.waitFor(() -> "样后修片师:\t王五".equals(text("schedule_person"))));
        host.click("提交");
        assertTrue(toast("提交成功"));
        // The assignment writes the name to both tiaoxiu and chuXiuWorker, and the person's id, 4,
        // to tiaoxiuid.
        assertEquals("王五", field("1001", "tiaoxiu"));
        assertEquals("王五", field("1001", "chuXiuWorker"));
        assertEquals("4", field("1001", "tiaoxiuid"));

        host.click("未安排");
        // Afterwards, the 未安排 filter lists no orders.
        assertTrue(host.waitFor(() -> host.texts().contains("总计0个订单,已加载0个订单")));
    }

    @Test
    public void editionAndFinalRetouchChecksAreDoneOnce() {
        open(CheckEditionActivity.class, null, "订单号:SY20240009");
        confirm(host, "complete_state");
        assertTrue(toast("提交成功"));
        assertNotEquals("0", field("1009", "kanbanfinishtime"));
        // The check is done only once: the row's complete_state reads 已完成 and is disabled, so it
        // cannot be confirmed again.
        assertTrue(host.waitFor(() -> "已完成".equals(text("complete_state")) && !host.find("complete_state").isEnabled()));

        // Copying 1009's compareDate, used here as today's date, into 1005's checktruing puts 1005
        // on the final retouch check list.
        order(host, "1005").addProperty("checktruing", field("1009", "compareDate"));
        open(CheckFinalModifyActivity.class, null, "订单号:SY20240005");
        confirm(host, "complete_state");
        assertTrue(toast("提交成功"));
        assertNotEquals("0", field("1005", "kanjingxiufinishtime"));
        assertTrue(host.waitFor(() -> !host.find("complete_state").isEnabled()));
    }

    @Test
    public void sampleDatesAreLockedOneOrTicked() {
        String today = field("1009", "compareDate");
        // Giving two orders today's selectphotodate makes them the two rows of the lock list.
        order(host, "1002").addProperty("selectphotodate", today);
        order(host, "1003").addProperty("selectphotodate", today);
        open(SampleDateLockActivity.class, null, "总计2个订单,已加载2个订单");
        host.click("批量提交");
        assertTrue(toast("请选择订单"));
        host.run(1000);                                             // the button takes one tap a second
        // Only the first row's box is ticked, so only 1002 becomes locked ("1") and 1003 stays
        // "0".
        host.click("lock_box");
        host.click("批量提交");
        assertTrue(toast("锁定成功"));
        assertEquals("1", field("1002", "islockselectphotodate"));
        assertEquals("0", field("1003", "islockselectphotodate"));
        assertTrue(host.waitFor(() -> "已锁定".equals(text("lock_state"))));
        // Each confirm on lock_state toggles one order: first from locked to unlocked with 已解除锁定,
        // then back to locked.
        confirm(host, "lock_state");
        assertTrue(toast("已解除锁定"));
        assertEquals("0", field("1002", "islockselectphotodate"));
        assertTrue(host.waitFor(() -> "未锁定".equals(text("lock_state"))));
        confirm(host, "lock_state");
        assertTrue(host.waitFor(() -> "1".equals(field("1002", "islockselectphotodate"))));
    }

    @Test
    public void albumsAreShelvedTypedOrScannedAndListedForToday() {
        host.click("上件");                                         // the Work grid's cell
        assertTrue(host.waitFor(() -> host.current instanceof UpArticleActivity));
        // Shelving rejects an empty number and then an unknown one before 1002 succeeds and
        // records who shelved it.
        host.click("btn_submit");
        assertTrue(toast("请输入订单号"));
        host.type("input_order", "9999");
        host.click("btn_submit");
        assertTrue(toast("订单不存在"));
        host.type("input_order", "1002");
        host.click("btn_submit");
        assertTrue(toast("上件成功"));
        assertEquals("1", field("1002", "isgotodigital"));
        assertEquals("张三", field("1002", "gotodigitalWorker"));

        // Delivering a code to the barcode view shelves that order as if it had been scanned, and
        // back returns to the shelving screen.
        host.click("扫码上件");
        assertTrue(host.waitFor(() -> host.current instanceof ScanCodeActivity));
        ((CompoundBarcodeView) host.find("compoundBarcodeView")).deliver("1003");
        assertTrue(host.waitFor(() -> "1".equals(field("1003", "isgotodigital"))));
        host.current.onBackPressed();
        assertTrue(host.waitFor(() -> host.current instanceof UpArticleActivity));

        host.click("今日上件");
        assertTrue(host.waitFor(() -> host.current instanceof MineUpArticleActivity));
        // Today's list counts both shelved orders; containsAll does not check the order they
        // appear in.
        assertTrue(host.texts().containsAll(java.util.Arrays.asList("今日已上件2件", "订单:1003", "订单:1002")));

        // The digital dispatch lists 6 orders, and its search narrows them to SY20240002.
        open(DigitalSchemeActivity.class, null, "总计6个订单,已加载6个订单");
        host.type("input_keyword", "SY20240002");
        host.click("搜索");
        assertTrue(host.waitFor(() -> host.texts().containsAll(java.util.Arrays.asList("总计1个订单,已加载1个订单", "订单号:SY20240002"))));
    }
}
