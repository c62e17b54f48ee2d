/*
 * Robolectric tests walk the order-authorization screens. They go from the work grid to the
 * waiting list, into an order's detail, and from there to products, studio and outdoor places,
 * gowns and price, checking each submit against rows of host.server's JSON data. Helpers look up
 * that data by collection and column (rows, order), test the screen for text fragments (shows,
 * waitShows), wait for a given latest toast, and open row actions with a long press. openDetail
 * logs in and launches order 1001's detail directly, and four of the five tests start from it.
 */
package net.jaltemex.studioproject;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.jaltemex.studioproject.ui.activity.order.authorize.AuthorizeAddGoodActivity;
import net.jaltemex.studioproject.ui.activity.order.authorize.AuthorizeGoodActivity;
import net.jaltemex.studioproject.ui.activity.order.authorize.AuthorizeInPlaceActivity;
import net.jaltemex.studioproject.ui.activity.order.authorize.AuthorizeModifyPriceActivity;
import net.jaltemex.studioproject.ui.activity.order.authorize.AuthorizeOutPlaceActivity;
import net.jaltemex.studioproject.ui.activity.order.authorize.AuthorizeWomanDressActivity;
import net.jaltemex.studioproject.ui.activity.order.authorize.OrderAuthorizeActivity;
import net.jaltemex.studioproject.ui.activity.order.authorize.OrderAuthorizeDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Order authorization: the waiting orders, their detail (photo counts, mark, finish), products,
 * studio and outdoor places, gowns and price.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderAuthorizeTest {

    private Host host;

    @Before
    public void setUp() {
        host = new Host();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Some text on the current screen holds part. */
    private boolean shows(String part) {
        // Matches substrings, unlike host.texts().contains, because lines such as the order number
        // hold a prefix and a value in one text.
        for (String text : host.texts()) if (text.contains(part)) return true;
        return false;
    }

    private void waitShows(String part) {
        // On failure, the message lists every text on screen, to show what was there instead.
        assertTrue(part + " not in " + host.texts(), host.waitFor(() -> shows(part)));
    }

    private void waitToast(String text) {
        // Compares only with the latest toast, so a matching toast followed by another one does
        // not count.
        assertTrue("no toast " + text + ": " + host.texts(), host.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast())));
    }

    /** The stand-in's rows of a collection whose column has the value. */
    private List<JsonObject> rows(String collection, String column, String value) {
        // Compares value against each row's column as a string, so numeric JSON values match their
        // decimal text. A row without that column makes get return null, and the call on it
        // throws.
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement row : host.server.data().getAsJsonArray(collection)) {
            if (value.equals(row.getAsJsonObject().get(column).getAsString())) found.add(row.getAsJsonObject());
        }
        return found;
    }

    private String text(String label) {
        return ((TextView) host.find(label)).getText().toString();
    }

    private JsonObject order(String orderid) {
        // Throws IndexOutOfBoundsException when no order has that orderid.
        return rows("orders", "orderid", orderid).get(0);
    }

    /** The detail of order 1001, as its list row opens it for a logged-in user. */
    private void openDetail() {
        host.login("zhangsan", "abc123");
        // Only ORDER_ID is passed, skipping the list. The order number line confirms the detail
        // has loaded.
        host.launch(OrderAuthorizeDetailActivity.class, new Intent().putExtra("ORDER_ID", "1001"));
        waitShows("订单号:SY20240001");
    }

    /** A long press on the row showing text opens its swipe menu; then its button is tapped. */
    private void swipeAction(String text, String action) {
        // The pause between the long press and the click lets the swipe menu's button be on screen
        // to be found.
        host.hold(text);
        host.run(100);
        host.click(action);
    }

    @Test
    public void theWorkGridListsWaitingOrdersWhoseDetailChangesCountsAndMarkAndFinishes() {
        host.login("zhangsan", "abc123");
        // The grid entry opens the waiting list. Order SY20240003 showing means the list has
        // loaded before a row is tapped.
        host.click("订单授权");
        waitShows("订单号:SY20240003");
        host.click("订单号:SY20240001");
        assertTrue(host.waitFor(() -> host.current instanceof OrderAuthorizeDetailActivity && shows("套系:浪漫经典 3999")));
        // The authorize log names the logged-in user, and the photo count field starts at 30.
        assertTrue(text("tv_authorize_log").contains("张三"));
        assertEquals("30", text("et_photo_number"));

        // Each value has its own save button. The photo count is confirmed by a toast, and the
        // refined count and the mark by the server data. At the end the photo count is rechecked
        // as "40".
        host.type("et_photo_number", "40");
        host.click("修改照片张数");
        waitToast("修改成功");
        host.type("et_final_photo_number", "25");
        host.click("修改精修张数");
        assertTrue(host.waitFor(() -> "25".equals(order("1001").getAsJsonObject("orderpackage").get("vipphotonumber").getAsString())));
        host.type("et_mark", "加一组外景");
        host.click("保存备注");
        assertTrue(host.waitFor(() -> "加一组外景".equals(order("1001").get("authorizedescr").getAsString())));
        assertEquals("40", order("1001").getAsJsonObject("orderpackage").get("photonumber").getAsString());

        // Finishing asks for confirmation. After the positive button the detail closes, the list
        // no longer shows 1001, the request's state becomes "2", and the second log row for 1001
        // reads the finish message.
        host.click("完成授权");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(host.waitFor(() -> host.current instanceof OrderAuthorizeActivity && !shows("SY20240001")));
        waitShows("订单号:SY20240003");
        assertEquals("2", rows("authorize_requests", "orderid", "1001").get(0).get("state").getAsString());
        assertEquals("完成授权", rows("authorize_logs", "orderid", "1001").get(1).get("message").getAsString());
    }

    @Test
    public void productsOfThePackageAreSwappedRestoredAddedAndDeleted() {
        openDetail();
        host.click("产品");
        assertTrue(host.waitFor(() -> host.current instanceof AuthorizeGoodActivity && shows("水晶相册")));
        swipeAction("水晶相册", "删除");
        assertTrue(host.waitFor(() -> !shows("水晶相册")));
        // Deleting a package product keeps its row but moves it to bucket 12, so it shows under
        // the deleted products tab. Restoring it moves it to bucket 11.
        assertEquals("12", rows("order_goods", "goodname", "水晶相册").get(0).get("bucket").getAsString());
        host.click("删除的产品");
        waitShows("水晶相册");
        swipeAction("水晶相册", "恢复");
        assertTrue(host.waitFor(() -> "11".equals(rows("order_goods", "goodname", "水晶相册").get(0).get("bucket").getAsString())));

        host.click("增加的产品");
        host.click("添加产品");
        assertTrue(host.waitFor(() -> host.current instanceof AuthorizeAddGoodActivity && shows("皮质相册")));
        // Confirming with nothing picked is refused with a toast. After a tap on 相框, the total
        // line reads one product.
        host.click("确定");
        waitToast("请选择产品");
        host.click("相框");
        assertTrue(host.waitFor(() -> shows("总计1个产品")));
        host.click("实木相框");
        host.click("确定");
        assertTrue(host.waitFor(() -> host.current instanceof AuthorizeGoodActivity && shows("实木相框")));
        // The added product is stored in bucket 41. Deleting it removes its row entirely, unlike a
        // package product.
        assertEquals(1, rows("order_goods", "bucket", "41").size());
        swipeAction("实木相框", "删除");
        assertTrue(host.waitFor(() -> rows("order_goods", "bucket", "41").isEmpty()));
        host.current.finish();
        assertTrue(host.waitFor(() -> host.current instanceof OrderAuthorizeDetailActivity));
    }
    /** The count input of the studio place named name. */
    private EditText placeInput(String name) {
        // Takes the parent of the view showing the place's name and finds et_input_value within
        // it, so the name and its input must share that parent.
        return (EditText) ((View) host.find(name).getParent()).findViewById(R.id.et_input_value);
    }

    @Test
    public void studioAndOutdoorPlacesAreChanged() {
        openDetail();
        host.click("内景");
        assertTrue(host.waitFor(() -> host.current instanceof AuthorizeInPlaceActivity && shows("花园小屋")));
        assertTrue(host.texts().containsAll(java.util.Arrays.asList("欧式内景", "城堡大厅", "2", "白色教堂", "韩式内景")));
        // Clearing one count and setting another to 3 must leave exactly one order_placein row for
        // order 1001: place 3 with number 3. The cleared place is not stored.
        placeInput("城堡大厅").setText("");
        placeInput("花园小屋").setText("3");
        host.click("提交");
        assertTrue(host.waitFor(() -> host.current instanceof OrderAuthorizeDetailActivity));
        List<JsonObject> counts = rows("order_placein", "orderid", "1001");
        assertEquals(1, counts.size());
        assertEquals("3", counts.get(0).get("placein_id").getAsString());
        assertEquals("3", counts.get(0).get("number").getAsString());

        host.click("外景");
        assertTrue(host.waitFor(() -> host.current instanceof AuthorizeOutPlaceActivity && shows("海滩")));
        // Outdoor places are checkboxes found by their text, and one starts checked. Toggling
        // three of them leaves two stored sites, ids 2 and 3 in data order.
        assertTrue(((CheckBox) host.find("温榆河")).isChecked());
        assertFalse(((CheckBox) host.find("海滩")).isChecked());
        host.click("温榆河");
        host.click("海滩");
        host.click("奥森公园");
        host.click("提交");
        assertTrue(host.waitFor(() -> host.current instanceof OrderAuthorizeDetailActivity));
        List<JsonObject> sites = rows("order_sites", "orderid", "1001");
        assertEquals(2, sites.size());
        assertEquals("2", sites.get(0).get("photosite_id").getAsString());
        assertEquals("3", sites.get(1).get("photosite_id").getAsString());
    }

    @Test
    public void gownsAndPriceAreChanged() {
        openDetail();
        host.click("礼服");
        assertTrue(host.waitFor(() -> host.current instanceof AuthorizeWomanDressActivity && shows("[女士礼服]")));
        // Submitting an empty women's gown field is refused with a toast.
        host.click("修改女士礼服");
        waitToast("请输入女士礼服");
        host.type("et_woman_dress", "拖尾婚纱");
        host.click("修改女士礼服");
        waitToast("修改成功");
        host.type("et_man_dress", "白色西服");
        host.click("修改男士礼服");
        // The orderpackage object is fetched once and then polled for the "man" key. The test
        // therefore reads the change in that same object.
        JsonObject orderPackage = order("1001").getAsJsonObject("orderpackage");
        assertTrue(host.waitFor(() -> orderPackage.has("man")));
        assertEquals("拖尾婚纱", orderPackage.get("womanDress").getAsString());
        host.current.finish();
        // Back on the detail, the dress line must include the new men's gown.
        assertTrue(host.waitFor(() -> host.current instanceof OrderAuthorizeDetailActivity && text("tv_dress").contains("男礼服:白色西服")));

        host.click("价格");
        assertTrue(host.waitFor(() -> host.current instanceof AuthorizeModifyPriceActivity && shows("订单金额:3999")));
        // A submit without a price is refused. With a price and a message, the detail shows the
        // new amount, and the log gains an entry with the user, the amount and the message.
        host.click("提交");
        waitToast("请输入新的订单金额");
        host.type("et_price", "4599");
        host.type("et_message", "加外景一组");
        host.click("提交");
        assertTrue(host.waitFor(() -> host.current instanceof OrderAuthorizeDetailActivity && shows("订单金额:4599")));
        assertTrue(text("tv_authorize_log").contains("张三 "));
        assertTrue(text("tv_authorize_log").contains("金额:4599 加外景一组"));
    }

    @Test
    public void emptyCountsAndUnknownOrdersAreRefused() {
        openDetail();
        // An emptied photo count is refused with a toast, and the stored count stays "30".
        host.type("et_photo_number", "");
        host.click("修改照片张数");
        waitToast("请输入照片张数");
        assertEquals("30", order("1001").getAsJsonObject("orderpackage").get("photonumber").getAsString());

        // The unknown id 9999 only shows a toast. Order 1002 loads, but finishing it is refused
        // because it is not waiting for authorization, and the detail stays open.
        host.launch(OrderAuthorizeDetailActivity.class, new Intent().putExtra("ORDER_ID", "9999"));
        waitToast("订单不存在");
        host.launch(OrderAuthorizeDetailActivity.class, new Intent().putExtra("ORDER_ID", "1002"));
        waitShows("订单号:SY20240002");
        host.click("完成授权");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitToast("订单不在待授权中");
        assertFalse(host.current.isFinishing());
    }
}
