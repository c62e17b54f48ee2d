/*
 * Robolectric tests fill in BuildEditOrderActivity, both for a new order from the work grid and
 * for an existing order. They then check the stored row in host.server's "orders" array and the
 * screen reached next. Choices go through the app's popups: pick taps a row of the single-choice
 * list popup, and pickOrigin sets the origin popup's second wheel and confirms. Introducers are
 * chosen on separate picker screens that return to the form. Validation is checked one rule at a
 * time through the latest toast.
 */
package net.jaltemex.studioproject;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import net.jaltemex.studioproject.ui.activity.MainActivity;
import net.jaltemex.studioproject.ui.activity.order.AllOrderActivity;
import net.jaltemex.studioproject.ui.activity.order.BuildEditOrderActivity;
import net.jaltemex.studioproject.ui.activity.order.WorkProcessActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Creating and editing an order: the form's choices from the stand-in, the introducers, the
 * validation messages, and the order stored.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderEditTest {

    private Host host;

    @Before
    public void setUp() {
        host = new Host();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private PopupWindow popup() {
        // Robolectric's application shadow holds the latest PopupWindow, which pick and pickOrigin
        // read right after their click opens it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Picks a row of the single-choice popup that the label opens. */
    private void pick(String label, int position) {
        // performItemClick is called with a null view and position used as both position and id.
        host.click(label);
        ((ListView) popup().getContentView().findViewById(R.id.single_popup_list)).performItemClick(null, position, position);
    }

    /** The origin wheel: the first origin (网络) and its child at childPosition. */
    private void pickOrigin(int childPosition) {
        // Only wheel_options2 is set, so the first wheel stays on its first entry, then
        // wheel_confirm applies the choice.
        host.click("tv_origin");
        ((NumberPicker) popup().getContentView().findViewById(R.id.wheel_options2)).setValue(childPosition);
        popup().getContentView().findViewById(R.id.wheel_confirm).performClick();
    }

    private String text(String label) {
        return ((TextView) host.find(label)).getText().toString();
    }

    /** The form's bride name once the order is loaded (the form is hidden while it loads). */
    private boolean loaded(String brideName) {
        // Looked up on host.current at each call, since the current activity changes. A null view
        // means the form is not on screen yet.
        TextView name = (TextView) host.current.findViewById(R.id.et_bride_name);
        return name != null && brideName.equals(name.getText().toString());
    }

    private JsonObject order(String orderid) {
        // Searches linearly by orderid and throws an AssertionError naming the id instead of
        // returning null.
        for (Object row : host.server.data().getAsJsonArray("orders")) {
            if (((JsonObject) row).get("orderid").getAsString().equals(orderid)) return (JsonObject) row;
        }
        throw new AssertionError("no order " + orderid);
    }

    private boolean shows(String text) {
        // Needs an exact match of a whole text, not a substring.
        return host.texts().contains(text);
    }

    @Test
    public void anOrderCreatedFromTheWorkGridIsStoredAndListed() {
        host.login("zhangsan", "abc123");
        host.click("新建订单");
        // The form is ready once the default region line shows.
        assertTrue(host.waitFor(() -> host.current instanceof BuildEditOrderActivity && shows("广东 深圳 南山区")));
        host.type("et_bride_name", "林小雨");
        host.type("et_bride_phone", "13912345678");
        // Child 1 of the first origin shows in tv_origin as parent and child joined by a tab,
        // while the stored origin_str joins them with a hyphen.
        pickOrigin(1);
        assertEquals("网络\t微信", text("tv_origin"));
        // Choosing the first package type and then the first package fills in the grade, read
        // after host.run(300).
        pick("tv_package_type", 0);
        pick("tv_package", 0);
        host.run(300);
        assertEquals("A级", text("tv_grade"));
        // The change button opens an AlertDialog list, and row 1 swaps the product. Finding the
        // new product by name is the check that it shows.
        host.click("更换");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        host.run(100);
        host.find("皮质相册");
        host.click("赠品2");
        host.click("温榆河");

        host.click("tv_extra_introduction_person");
        assertTrue(host.waitFor(() -> shows("刘芳")));
        host.click("刘芳");
        assertTrue(host.waitFor(() -> host.current instanceof BuildEditOrderActivity));
        // After picking, the extra introducer field shows that person's phone number, not the
        // name.
        assertEquals("13600000001", text("tv_extra_introduction_person"));
        // Tapping the person already chosen clears the choice.
        host.run(1100);
        host.click("tv_extra_introduction_person");
        assertTrue(host.waitFor(() -> shows("已选,点击取消")));
        host.click("刘芳");
        assertTrue(host.waitFor(() -> host.current instanceof BuildEditOrderActivity));
        assertEquals("", text("tv_extra_introduction_person"));
        host.run(1100);
        host.click("tv_extra_introduction_person");
        assertTrue(host.waitFor(() -> shows("陈静")));
        host.click("陈静");
        assertTrue(host.waitFor(() -> host.current instanceof BuildEditOrderActivity));
        host.click("tv_introduction_person1");
        assertTrue(host.waitFor(() -> shows("李四")));
        host.click("李四");
        // This picker returns only after 完成 is pressed, whereas the extra introducer screen
        // returns on the tap itself.
        host.click("完成");
        assertTrue(host.waitFor(() -> host.current instanceof BuildEditOrderActivity));

        host.click("提交");
        assertTrue(host.waitFor(() -> host.current instanceof WorkProcessActivity && shows("新娘:林小雨  新郎:")));
        // There are 12 orders before the submit, so the new order is looked up as 1013.
        JsonObject stored = order("1013");
        assertEquals("网络-微信", stored.get("origin_str").getAsString());
        assertEquals("浪漫经典 3999", stored.get("s2_name").getAsString());
        assertEquals("2", stored.getAsJsonArray("ordergoods").get(0).getAsJsonObject().get("id").getAsString());
        // giftids is compared as JSON text: the package product's id, with the chosen gift's id in
        // orderextragoods.
        assertEquals("[{\"id\":\"2\",\"orderextragoods\":[\"5\"]}]", stored.get("giftids").toString());
        assertEquals("温榆河", stored.getAsJsonArray("photosites").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("陈静", stored.get("creditsname").getAsString());
        assertEquals("李四", stored.get("introducer").getAsString());
        // creatermember records the logged-in user.
        assertEquals("张三", stored.get("creatermember").getAsString());

        host.current.finish();
        assertTrue(host.waitFor(() -> host.current instanceof MainActivity));
        host.click("全部订单");
        assertTrue(host.waitFor(() -> host.current instanceof AllOrderActivity && shows("订单号:1013")));
    }

    @Test
    public void theFormSaysWhatIsMissing() {
        host.login("zhangsan", "abc123");
        host.click("新建订单");
        assertTrue(host.waitFor(() -> shows("广东 深圳 南山区")));
        host.click("提交");
        // Each submit reports only the first rule that fails. The fields are therefore filled in
        // order: a name, a phone, the origin, then an email that is not well formed.
        assertEquals("新郎姓名和新娘姓名不能都为空", ShadowToast.getTextOfLatestToast());
        host.type("et_groom_name", "赵磊");
        host.run(1100);
        host.click("提交");
        assertEquals("新郎电话和新娘电话不能都为空", ShadowToast.getTextOfLatestToast());
        host.type("et_groom_phone", "13800001111");
        host.run(1100);
        host.click("提交");
        assertEquals("请选择客户来源", ShadowToast.getTextOfLatestToast());
        pickOrigin(0);
        host.type("et_bride_email", "not-an-email");
        host.run(1100);
        host.click("提交");
        assertEquals("女士邮箱格式不正确", ShadowToast.getTextOfLatestToast());
        // Still 12 orders, so no refused submit stored anything.
        assertEquals(12, host.server.data().getAsJsonArray("orders").size());
    }

    @Test
    public void anOrderIsEditedFromTheWorkQueueWithItsFieldsFilledIn() {
        host.login("zhangsan", "abc123");
        host.click("工作流程");
        assertTrue(host.waitFor(() -> shows("订单号:SY20240001")));
        // 修改订单 on the queue row opens the form. loaded waits for the bride name, since the fields
        // are filled in only after the order arrives.
        host.click("修改订单");
        assertTrue(host.waitFor(() -> host.current instanceof BuildEditOrderActivity && loaded("王丽")));
        assertEquals("网络\t大众点评", text("tv_origin"));
        assertEquals("婚纱套系", text("tv_package_type"));
        assertEquals("浪漫经典 3999", text("tv_package"));
        assertEquals("A级", text("tv_grade"));
        assertEquals("自行到店", text("tv_customer_type"));
        assertEquals("婚纱摄影", text("tv_SuperSearch"));
        pickOrigin(1);
        host.type("et_groom_phone", "13700009999");
        host.run(1100);
        host.click("提交");
        // The order is collected by its own driver, so the place must be filled in.
        assertEquals("请输入外景地址", ShadowToast.getTextOfLatestToast());
        host.type("et_driver_place", "深圳湾公园");
        host.run(1100);
        host.click("提交");
        assertTrue(host.waitFor(() -> host.current instanceof WorkProcessActivity && !(host.current.isFinishing())));
        assertEquals("13700009999", order("1001").get("mphone").getAsString());
        // orderpayforkey keeps the order number, while the new groom phone, origin and place are
        // saved.
        assertEquals("SY20240001", order("1001").get("orderpayforkey").getAsString());
        assertEquals("网络-微信", order("1001").get("origin_str").getAsString());
        assertEquals("深圳湾公园", order("1001").get("place").getAsString());
    }

    @Test
    public void onlyItsCreatorChangesAnOrdersOriginAndAMissingOrderSaysSo() {
        // As a user who did not create order 1001, tapping the origin is refused with a toast.
        host.login("lisi", "lisi123");
        host.launch(BuildEditOrderActivity.class, new Intent().putExtra("ORDER_ID", "1001"));
        assertTrue(host.waitFor(() -> loaded("王丽")));
        host.click("tv_origin");
        assertEquals("非订单创建人无法修改订单来源", ShadowToast.getTextOfLatestToast());

        // An unknown ORDER_ID shows a not-found message on the screen.
        host.launch(BuildEditOrderActivity.class, new Intent().putExtra("ORDER_ID", "9999"));
        assertTrue(host.waitFor(() -> shows("订单不存在")));
    }
}
