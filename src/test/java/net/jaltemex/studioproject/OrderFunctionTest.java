/*
 * Drives the Work grid's order screens through a Host, logging in, tapping labels and then
 * checking both the screen and the JSON data held by the Host's server. Each test gets a new Host
 * from setUp and stops it in tearDown. The helpers read state directly: shows checks the screen's
 * texts once without waiting, order finds a server row by its orderid, and pick chooses a row from
 * a popup list. The waits in the tests combine the screen's class with a text, so an assertion
 * runs only after the screen's data has arrived.
 */
package net.jaltemex.studioproject;

import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import net.jaltemex.studioproject.ui.activity.order.DiscardOrderActivity;
import net.jaltemex.studioproject.ui.activity.order.DiscardOrderManageActivity;
import net.jaltemex.studioproject.ui.activity.order.OrderDetailActivity;
import net.jaltemex.studioproject.ui.activity.order.OrderPreviewActivity;
import net.jaltemex.studioproject.ui.activity.order.PackageUpgradeActivity;
import net.jaltemex.studioproject.ui.activity.order.PackageUpgradeDetailActivity;
import net.jaltemex.studioproject.ui.activity.order.WorkProcessActivity;
import net.jaltemex.studioproject.ui.activity.order.rephotograph.RephotographManageActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The order functions of the Work grid: the work queue, binding, package upgrade, re-shoots and
 * refunds.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderFunctionTest {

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
     * Checks the current texts once, with no waiting, so callers first wait for the screen to
     * load; an entry must equal the text as a whole.
     */
    private boolean shows(String text) {
        return host.texts().contains(text);
    }

    /**
     * Scans the server's orders array for the row whose orderid string equals the argument, and
     * fails the test with an AssertionError when none does; rows are matched by orderid such as
     * 1003, not by the number shown on screen.
     */
    private JsonObject order(String orderid) {
        for (Object row : host.server.data().getAsJsonArray("orders")) {
            if (((JsonObject) row).get("orderid").getAsString().equals(orderid)) return (JsonObject) row;
        }
        throw new AssertionError("no order " + orderid);
    }

    /**
     * The tap on label must open a popup, since the application's latest popup window is taken as
     * its result; the row at position in its single_popup_list is then clicked with the position
     * as its id, so position 0 is the first row.
     */
    private void pick(String label, int position) {
        host.click(label);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ListView) popup.getContentView().findViewById(R.id.single_popup_list)).performItemClick(null, position, position);
    }

    @Test
    public void theWorkQueueListsMyOrdersAndOpensTheirPreview() {
        host.login("zhangsan", "abc123");
        host.click("工作流程");
        // Waiting on both the class and a row means the first orders have arrived, not just the
        // screen.
        assertTrue(host.waitFor(() -> host.current instanceof WorkProcessActivity && shows("订单号:SY20240001")));
        host.type("input_keyword", "李娜");
        host.click("搜索");
        // Both conditions are needed: the search is only proven once the other customer's order
        // has also gone from the list.
        assertTrue(host.waitFor(() -> shows("订单号:SY20240002") && !shows("订单号:SY20240001")));
        host.click("订单号:SY20240002");
        assertTrue(host.waitFor(() -> host.current instanceof OrderPreviewActivity));
    }

    @Test
    public void anOnlineBookingIsBoundToAnOrder() {
        host.login("zhangsan", "abc123");
        host.click("订单绑定");
        host.click("绑定");
        assertEquals("请输入订单号", ShadowToast.getTextOfLatestToast());
        host.type("订单号", "SY20240003");
        // Lets 1100 ms pass so the next tap of 绑定 is separate from the one before; OrdersTest's
        // clickAgain pauses in the same way.
        host.run(1100);
        host.click("绑定");
        assertEquals("请输入交易单号", ShadowToast.getTextOfLatestToast());
        host.type("交易单号", "T0000");
        host.run(1100);
        host.click("绑定");
        // T0000 has no matching transaction on the server, so binding is refused with a toast.
        assertTrue(host.waitFor(() -> "交易单号不存在".equals(ShadowToast.getTextOfLatestToast())));
        host.type("交易单号", "T20240001");
        host.run(1100);
        host.click("绑定");
        assertTrue(host.waitFor(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast())));
        // Order number SY20240003 is the server row with orderid 1003, which now carries the
        // transaction number and an online_money of 500.
        assertEquals("T20240001", order("1003").get("transactionnumber").getAsString());
        assertEquals("500", order("1003").get("online_money").getAsString());
    }

    @Test
    public void aPackageIsUpgraded() {
        host.login("zhangsan", "abc123");
        host.click("套系升级");
        assertTrue(host.waitFor(() -> host.current instanceof PackageUpgradeActivity && shows("订单号:SY20240002")));
        host.click("订单号:SY20240002");
        assertTrue(host.waitFor(() -> host.current instanceof PackageUpgradeDetailActivity
                && "唯美写真 1999".equals(((TextView) host.current.findViewById(R.id.tv_package)).getText().toString())));
        // Package type at index 0, then the package at index 1 of the list that type offers;
        // choosing the package fills tv_grade with its grade.
        pick("tv_package_type", 0);
        pick("tv_package", 1);
        assertEquals("C级", ((TextView) host.find("tv_grade")).getText().toString());
        host.click("提交");
        // Submitting returns to the upgrade list, whose row for SY20240002 now reads the new
        // package and grade.
        assertTrue(host.waitFor(() -> host.current instanceof PackageUpgradeActivity && shows("套系:至尊奢华 8999  拍照级别:C级")));
        assertEquals("8999", order("1002").get("order_price").getAsString());
        assertEquals("s1", order("1002").get("s1").getAsString());
    }

    @Test
    public void reShootsAreListedForManagersOnly() {
        host.login("zhangsan", "abc123");
        host.click("重拍管理");
        assertTrue(host.waitFor(() -> host.current instanceof RephotographManageActivity && shows("订单号:SY20240009")));
        // Checked only after SY20240009 appeared, so the list has loaded and the absence of
        // SY20240002 means something.
        assertFalse(shows("订单号:SY20240002"));
        host.click("订单号:SY20240005");
        assertTrue(host.waitFor(() -> host.current instanceof OrderDetailActivity));

        // Logging in as lisi and launching the screen directly skips the menu, so the permission
        // check on the screen itself is tested.
        host.login("lisi", "lisi123");
        host.launch(RephotographManageActivity.class, null);
        assertTrue(host.waitFor(() -> shows("没有重拍管理权限")));
    }

    @Test
    public void anOrderIsRefunded() {
        host.login("zhangsan", "abc123");
        host.click("退单管理");
        assertTrue(host.waitFor(() -> host.current instanceof DiscardOrderManageActivity && shows("订单号:SY20240001")));
        host.click("订单号:SY20240001");
        assertTrue(host.waitFor(() -> host.current instanceof DiscardOrderActivity && shows("订单号:SY20240001")));
        host.click("确认退单");
        // The empty form is refused before any request, so the toast is read straight after the
        // tap.
        assertEquals("退单原因", ShadowToast.getTextOfLatestToast());
        host.type("退款金额", "1000");
        host.type("退单原因", "客户取消婚期");
        host.run(1100);
        host.click("确认退单");
        // After a refund the screen returns to the management list, whose row shows the amount and
        // the refunded state.
        assertTrue(host.waitFor(() -> host.current instanceof DiscardOrderManageActivity && shows("订单金额:3999  已退单")));
        assertEquals(1, order("1001").get("isrefund").getAsInt());
        assertEquals("客户取消婚期", order("1001").get("refundreason").getAsString());

        // A refunded order shows its state, and the server refuses a second refund.
        host.click("订单号:SY20240001");
        // Matches a substring of the joined texts, so 已退单 may sit inside a longer text, unlike
        // shows.
        assertTrue(host.waitFor(() -> host.current instanceof DiscardOrderActivity && host.texts().toString().contains("已退单")));
        assertFalse(shows("确认退单"));
    }
}
