/*
 * Exercises the order lists, detail, preview, hand-over, remark, progress and query screens
 * against the Host's server data. Tests log in, open a screen from the menu or by launching it
 * with an ORDER_ID extra, and assert on texts, toasts, dialogs and rows written to the server. Its
 * helpers wait rather than check once: shows and holds poll until a text or label appears and
 * otherwise fail with the screen's name, pick waits for a list dialog and taps by row text, and
 * clickAgain pauses before a button is tapped a second time.
 */
package net.jaltemex.studioproject;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import net.jaltemex.studioproject.ui.activity.order.CashDetailActivity;
import net.jaltemex.studioproject.ui.activity.order.DepartmentOrderActivity;
import net.jaltemex.studioproject.ui.activity.order.DepartmentOrderSearchActivity;
import net.jaltemex.studioproject.ui.activity.order.OrderDetailActivity;
import net.jaltemex.studioproject.ui.activity.order.OrderPreviewActivity;
import net.jaltemex.studioproject.ui.activity.order.ProgressQueryActivity;
import net.jaltemex.studioproject.ui.activity.order.RemarkOrderActivity;
import net.jaltemex.studioproject.ui.activity.order.TransmitOrderActivity;
import net.jaltemex.studioproject.ui.activity.order.WorkLogActivity;
import net.jaltemex.studioproject.ui.activity.waiter.OrderQueryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Orders: my, all and department orders, detail with cash details, preview and hand-over,
 * remarks, progress, the customer-service query and the call from a row.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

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
     * Polls until an entry equals text; it never returns false, and on timeout it fails with the
     * screen class and its texts to show what was there instead.
     */
    private boolean shows(String text) {
        if (host.waitFor(() -> host.texts().contains(text))) return true;
        throw new AssertionError("no " + text + " on " + host.current.getClass().getSimpleName() + ": " + host.texts());
    }

    /** Shown somewhere on the screen, scrolled into view or not. */
    private boolean holds(String label) {
        // Looks the label up with find rather than in texts, so a view not yet scrolled into view
        // still counts.
        if (host.waitFor(() -> {
            try {
                return host.find(label) != null;
            } catch (IllegalArgumentException e) {
                return false;
            }
        })) return true;
        throw new AssertionError("nothing labelled " + label + " on " + host.current.getClass().getSimpleName());
    }

    /** A button takes one tap a second. */
    private void clickAgain(String label) {
        // Without this pause the repeated tap would fall within the same second as the earlier
        // one.
        host.run(1000);
        host.click(label);
    }

    private String text(String label) {
        return ((TextView) host.find(label)).getText().toString();
    }

    /**
     * Finds the server row whose orderid equals the argument, such as 1002 for the order shown as
     * SY20240002, or fails the test.
     */
    private JsonObject order(String orderid) {
        for (JsonElement o : host.server.data().getAsJsonArray("orders")) {
            if (o.getAsJsonObject().get("orderid").getAsString().equals(orderid)) return o.getAsJsonObject();
        }
        throw new AssertionError("no order " + orderid);
    }

    /** Taps the row of the dialog's list that reads item. */
    private void pick(String item) {
        // Waits until the latest dialog is a showing AlertDialog, so the tap that opens it has
        // taken effect.
        assertTrue(host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Rows are compared by toString, so item must equal a row's full text, tabs included;
            // every matching row is tapped, and when none matches nothing is tapped and no error
            // is raised.
            if (item.equals(list.getAdapter().getItem(i).toString())) list.performItemClick(null, i, i);
        }
        // Gives the choice 200 ms to take effect before the next step.
        host.run(200);
    }

    /** Chooses the search type at position in the screen's type drop-down. */
    private void searchType(int position) {
        // Tapping choice_type must open a popup; its order_search_list row at position is clicked,
        // so position 3 on the 我的服务 tab picks 拍照日期.
        host.click("choice_type");
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ListView) popup.getContentView().findViewById(R.id.order_search_list)).performItemClick(null, position, position);
    }

    @Test
    public void myOrdersByTabDateRangeAndLoadMore() {
        host.login("zhangsan", "abc123");
        host.click("我的订单");
        // The footer reads total and loaded counts; equal numbers mean the first page held every
        // order.
        assertTrue(shows("总计6个订单,已加载6个订单"));
        host.click("我的邀约");
        assertTrue(shows("总计3个订单,已加载3个订单"));

        host.click("我的预约");
        // Twelve orders with ten loaded shows a first page of ten; scrolling to the last row loads
        // the remaining two.
        assertTrue(shows("总计12个订单,已加载10个订单"));
        RecyclerView list = (RecyclerView) host.find("dragRecyclerView");
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(shows("总计12个订单,已加载12个订单"));
        // The footer asks once more and learns there is nothing further.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // waitFor is used directly here, so a missing end marker fails through assertTrue rather
        // than through shows' error.
        assertTrue(host.waitFor(() -> host.texts().contains("没有更多了")));

        host.click("我的服务");
        assertTrue(shows("总计6个订单,已加载6个订单"));
        searchType(3);
        assertEquals("拍照日期", text("choice_type"));
        host.click("搜索");
        // The date search is refused until a start date is set.
        assertEquals("请输入起始日期", ShadowToast.getTextOfLatestToast());
        ((TextView) host.find("tv_start_time")).setText(LocalDate.now().toString());
        ((TextView) host.find("tv_end_time")).setText(LocalDate.now().plusDays(2).toString());
        clickAgain("搜索");
        assertTrue(shows("总计4个订单,已加载4个订单"));
    }

    @Test
    public void rowActionsOpenProgressRemarksAndTheCall() {
        host.login("zhangsan", "abc123");
        host.click("我的订单");
        assertTrue(shows("订单号:SY20240001"));
        // Tapping the phone number opens a dialog listing the order's contacts, one row per
        // number.
        host.click("13900000001");
        pick("女士:\t\t13900000001");
        Intent dial = shadowOf(host.current).getNextStartedActivity();
        // The dial intent goes to the number, and the call is logged on the server against order
        // 1001.
        assertEquals("tel:13900000001", dial.getDataString());
        JsonObject call = host.server.data().getAsJsonArray("call_logs").get(0).getAsJsonObject();
        assertEquals("1001", call.get("orderid").getAsString());
        assertEquals("工作日志", call.get("type").getAsString());

        host.click("progress_query");
        assertTrue(host.waitFor(() -> host.current instanceof ProgressQueryActivity));
        assertTrue(shows("摄影师"));
        assertTrue(host.texts().toString(), host.waitFor(() -> host.texts().containsAll(java.util.Arrays.asList("订单号:SY20240001", "预约", "李四", "王五"))));

        // Finishing the progress screen returns to WorkLogActivity, where the row's mark button
        // opens the remarks.
        host.current.finish();
        assertTrue(host.waitFor(() -> host.current instanceof WorkLogActivity));
        host.click("mark");
        assertTrue(host.waitFor(() -> host.current instanceof RemarkOrderActivity));
        assertTrue(shows("客户希望上午拍摄"));
    }

    @Test
    public void allOrdersAreSearchedByNumber() {
        host.login("zhangsan", "abc123");
        host.click("全部订单");
        assertTrue(shows("总计12个订单,已加载10个订单"));
        host.click("搜索");
        // An empty keyword is refused before any search.
        assertEquals("请输入订单号", ShadowToast.getTextOfLatestToast());
        host.type("input_keyword", "SY20240005");
        clickAgain("搜索");
        assertTrue(shows("总计1个订单,已加载1个订单"));
        assertTrue(host.texts().contains("陈洁"));
    }

    @Test
    public void departmentOrdersByTabAndAdvancedSearch() {
        host.login("zhangsan", "abc123");
        host.click("部门订单");
        assertTrue(shows("总计12个订单,已加载10个订单"));
        host.click("部门邀约订单");
        assertTrue(shows("总计3个订单,已加载3个订单"));

        host.click("部门服务订单");
        assertTrue(shows("总计12个订单,已加载10个订单"));
        // Tapping the search frame opens the advanced search screen rather than searching in
        // place.
        host.click("input_frame");
        assertTrue(host.waitFor(() -> host.current instanceof DepartmentOrderSearchActivity));
        host.click("搜索");
        // The advanced search is refused until at least one condition is chosen.
        assertEquals("请输入搜索条件", ShadowToast.getTextOfLatestToast());
        host.click("服务人员");
        pick("周八");
        // clickAgain, because 搜索 was already tapped on this screen.
        clickAgain("搜索");
        assertTrue(host.waitFor(() -> host.current instanceof DepartmentOrderActivity));
        assertTrue(shows("总计6个订单,已加载6个订单"));
        // The chosen condition comes back to the results screen as its keyword text.
        assertEquals("服务人员:周八", text("input_keyword"));
    }

    @Test
    public void orderDetailShowsGoodsGownsStaffAndCashDetails() {
        host.login("zhangsan", "abc123");
        host.click("我的订单");
        assertTrue(shows("订单号:SY20240001"));
        host.click("订单号:SY20240001");
        assertTrue(host.waitFor(() -> host.current instanceof OrderDetailActivity));
        // The number label holds a tab between caption and number, so the whole text is compared.
        assertTrue(host.waitFor(() -> "订单号:\tSY20240001".equals(text("tv_order_number"))));
        assertEquals("客户要求加拍一组外景", text("tv_order_mark"));
        assertEquals("李四", text("tv_photography"));
        assertTrue(host.find("水晶相册") != null && host.find("拖尾婚纱") != null);

        host.click("现金明细");
        assertTrue(host.waitFor(() -> host.current instanceof CashDetailActivity));
        assertTrue(shows("订单总价:3999"));
        // Each cash row's texts are checked as whole entries, tabs included.
        assertTrue(host.texts().containsAll(java.util.Arrays.asList("订单款\t现金", "1000", "付款人:王强\t收款人:张三")));
    }

    @Test
    public void aPreviewedOrderIsHandedOver() {
        host.login("zhangsan", "abc123");
        // Launched directly with ORDER_ID 1002, whose number on screen is SY20240002.
        host.launch(OrderPreviewActivity.class, new Intent().putExtra("ORDER_ID", "1002"));
        assertTrue(host.waitFor(() -> "订单号:\tSY20240002".equals(text("tv_order_number"))));
        assertEquals("自行到店", text("customerType"));
        host.click("预览无误-转交");
        assertTrue(host.waitFor(() -> host.current instanceof TransmitOrderActivity));
        assertTrue(shows("上报人:张三"));

        host.click("转交");
        // Handing over is refused until a recipient is chosen.
        assertEquals("请选择转交人", ShadowToast.getTextOfLatestToast());
        // The department is picked before the recipient.
        host.click("选择部门");
        pick("摄影部");
        host.click("选择转交人");
        pick("李四");
        // The customer-type button is labelled with its current value, so tapping 自行到店 opens the
        // choice that changes it.
        host.click("自行到店");
        pick("网络预约");
        // clickAgain, because 转交 was already tapped once.
        clickAgain("转交");
        // A successful hand-over finishes the screen.
        assertTrue(host.waitFor(() -> host.current.isFinishing()));
        assertEquals("转交成功", ShadowToast.getTextOfLatestToast());
        // The server row now names the recipient as current member, the reporter as previous user
        // and the new customer type.
        assertEquals("李四", order("1002").get("currentmember").getAsString());
        assertEquals("张三", order("1002").get("pre_user").getAsString());
        assertEquals("网络预约", order("1002").get("customtypename").getAsString());
    }

    @Test
    public void aRemarkIsAddedAndAnEmptyOneRefused() {
        host.login("zhangsan", "abc123");
        host.launch(RemarkOrderActivity.class, new Intent().putExtra("ORDER_ID", "1001"));
        // holds, not shows, because an earlier remark may sit outside the visible part of the
        // list.
        assertTrue(holds("已确认外景地点"));
        // A remark of only spaces counts as empty.
        host.type("input_remark", "  ");
        host.click("rl_submit");
        assertEquals("备注内容不能为空", ShadowToast.getTextOfLatestToast());

        host.type("input_remark", "请提前半小时到店");
        host.click("rl_submit");
        assertTrue(holds("请提前半小时到店"));
        // The new message is read at index 2 of order_messages, so a change to the seeded messages
        // moves it.
        JsonObject remark = host.server.data().getAsJsonArray("order_messages").get(2).getAsJsonObject();
        assertEquals("1001", remark.get("orderid").getAsString());
        assertEquals("张三", remark.get("creator").getAsString());

        // From photography dispatch the remark is the order's photography-control remark.
        host.launch(RemarkOrderActivity.class, new Intent().putExtra("ORDER_ID", "1002")
                .putExtra("ACTIVITY_TITLE", R.string.home_photography_dispatch));
        assertTrue(shows("订单号:SY20240002"));
        host.type("input_remark", "外景改到下午");
        host.click("rl_submit");
        assertTrue(shows("外景改到下午"));
        // That remark is stored in order 1002's cameraman field, and is checked there.
        assertEquals("外景改到下午", order("1002").get("cameraman").getAsString());
    }

    @Test
    public void aRemarkScreenWhoseOrderFailsToLoadSaysSoAndSendsNothing() {
        host.login("zhangsan", "abc123");
        // The message count is taken first, to prove afterwards that the submit wrote nothing.
        int remarks = host.server.data().getAsJsonArray("order_messages").size();
        host.launch(RemarkOrderActivity.class, new Intent().putExtra("ORDER_ID", "9999"));
        assertTrue(shows("加载失败"));
        host.type("input_remark", "请提前半小时到店");
        host.click("rl_submit");
        // The screen stays open after the refused submit.
        assertTrue(host.current instanceof RemarkOrderActivity && !host.current.isFinishing());
        assertEquals(remarks, host.server.data().getAsJsonArray("order_messages").size());
    }

    @Test
    public void customerServiceQueriesOrders() {
        host.login("zhangsan", "abc123");
        host.click("订单查询");
        assertTrue(host.waitFor(() -> host.current instanceof OrderQueryActivity));
        // Before any search the list asks for a condition.
        assertTrue(shows("请输入查询条件"));
        host.click("搜索");
        assertEquals("请输入订单号", ShadowToast.getTextOfLatestToast());
        // Position 1 of the type drop-down searches by a field other than the order number, so the
        // name 孙悦 finds SY20240012.
        searchType(1);
        host.type("input_keyword", "孙悦");
        clickAgain("搜索");
        assertTrue(shows("订单号:SY20240012"));
        host.click("订单号:SY20240012");
        assertTrue(host.waitFor(() -> host.current instanceof OrderDetailActivity));
    }

    @Test
    public void anUnknownOrderIsReported() {
        host.login("zhangsan", "abc123");
        host.launch(OrderPreviewActivity.class, new Intent().putExtra("ORDER_ID", "9999"));
        assertTrue(host.waitFor(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast())));
        // Clears the first toast so the next wait can only pass on a toast from the hand-over
        // screen.
        ShadowToast.reset();
        host.launch(TransmitOrderActivity.class, new Intent().putExtra("ORDER_ID", "9999"));
        assertTrue(host.waitFor(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast())));
        host.click("选择部门");
        // With no order loaded, 选择部门 opens no showing dialog.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }
}
