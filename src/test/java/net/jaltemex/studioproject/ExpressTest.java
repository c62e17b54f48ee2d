/*
 * Checks the pick-up and express screens under Robolectric, with a new Host per test, asserting
 * both on-screen text and the server's JSON collections. Here shows and toast return booleans for
 * assertTrue, and shows matches parts inside a single shown string. dialog, item and pick act on
 * the latest dialog or popup, and pickDate feeds a yyyy-MM-dd string into the latest date picker.
 * Pauses of a second separate repeated taps on the same button. The h3000dp qualifier gives a tall
 * screen, so long lists lay out more rows without scrolling.
 */
package net.jaltemex.studioproject;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.jaltemex.studioproject.ui.activity.ScanCodeActivity;
import net.jaltemex.studioproject.ui.activity.express.ArrangeExpressDateActivity;
import net.jaltemex.studioproject.ui.activity.express.ArrangeExpressEngineerActivity;
import net.jaltemex.studioproject.ui.activity.express.ExpressInputNumberActivity;
import net.jaltemex.studioproject.ui.activity.express.ExpressNumberRecordActivity;
import net.jaltemex.studioproject.ui.activity.express.ExpressOrderActivity;
import net.jaltemex.studioproject.ui.activity.express.OutExpressListActivity;
import net.jaltemex.studioproject.ui.activity.express.StockProductActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import zxing.core.CompoundBarcodeView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The pick-up area: the pick-up list's delivery form, outgoing express numbers, the pick-up
 * orders' worker and reserved day, the discarded products, and scanning products in and out of
 * stock from the pick-up worker's screen and the main toolbar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class ExpressTest {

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
     * Today plus offset days as yyyy-MM-dd; the long literal keeps the product in long arithmetic.
     */
    private static String day(int offset) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + offset * 86400000L));
    }

    /**
     * First object in the collection whose key matches value as a string. If none does, it throws
     * AssertionError naming the collection and value.
     */
    private JsonObject row(String collection, String key, String value) {
        for (JsonElement row : host.server.data().getAsJsonArray(collection))
            if (value.equals(row.getAsJsonObject().get(key).getAsString())) return row.getAsJsonObject();
        throw new AssertionError("no " + collection + " " + value);
    }

    /**
     * Some text shown holds all the parts (e.g. a row's couple and its state).
     */
    private boolean shows(String... parts) {
        // Passes when one shown string contains every part. For example, "新娘:李娜" and "取件员:周八" must
        // sit in the same text, so parts from two different rows do not match.
        return host.waitFor(() -> host.texts().stream().anyMatch(text -> {
            for (String part : parts) if (!text.contains(part)) return false;
            return true;
        }));
    }

    private boolean toast(String text) {
        // Exact match against the most recent toast only.
        return host.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private Dialog dialog() {
        // Waits until the latest dialog is showing, so a tap that opens a dialog can be followed
        // directly by this call.
        assertTrue(host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Taps the row of the item dialog now showing.
     */
    private void item(int which) {
        // Treats the dialog as an AlertDialog with an item list; which serves as both position and
        // id.
        ListView list = ((AlertDialog) dialog()).getListView();
        list.performItemClick(list.getAdapter().getView(which, null, list), which, which);
        host.run(100);
    }

    /**
     * Taps the row of the popup last shown whose text is the label.
     */
    private void pick(String label) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Accepts any AdapterView in the popup, not just a ListView.
        AdapterView<?> list = list(popup.getContentView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // Matches a substring of the joined row text. The first match wins; if no row matches,
            // AssertionError is thrown.
            if (texts(row).contains(label)) {
                list.performItemClick(row, i, i);
                host.run(100);
                return;
            }
        }
        throw new AssertionError("no row " + label);
    }

    /**
     * Depth-first; returns null when no AdapterView is found.
     */
    private static AdapterView<?> list(View view) {
        if (view instanceof AdapterView) return (AdapterView<?>) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            AdapterView<?> found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Joins the texts of the tree, adding '|' after each child.
     */
    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder out = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i))).append('|');
        return out.toString();
    }

    private void pickDate(String date) {
        assertTrue(host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog && ShadowDialog.getLatestDialog().isShowing()));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Fixed positions in yyyy-MM-dd: year from 0 to 4, month from 5 to 7 minus one for the
        // picker's zero-based month, day from 8 on. A month part "03" becomes 2.
        picker.updateDate(Integer.parseInt(date.substring(0, 4)), Integer.parseInt(date.substring(5, 7)) - 1, Integer.parseInt(date.substring(8)));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.run(100);
    }

    /**
     * A code read by the scanner of the screen now showing.
     */
    private void scan(String code) {
        // Retries deliver until the scanner on the current screen takes the code.
        assertTrue(host.waitFor(() -> ((CompoundBarcodeView) host.find("compoundBarcodeView")).deliver(code)));
    }

    @Test
    public void theDeliveryFormSendsAnOrderByCourier() {
        host.login("zhangsan", "abc123");
        host.click("取件列表");
        assertTrue(shows("新娘:李娜", "取件员:周八", "取件方式:自取\t\t取件状态:未完成"));
        host.click("订单号:SY20240002");
        Dialog form = dialog();
        // An empty form is refused for the consignee first. Once consignee, address and phone are
        // filled, it is refused for the postcode, and only after that is it accepted.
        form.findViewById(R.id.button_confirm).performClick();
        assertTrue(toast("请输入收货人"));
        ((EditText) form.findViewById(R.id.et_express)).setText("李娜");
        ((EditText) form.findViewById(R.id.et_address)).setText("广州市天河区2号");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13700000002");
        form.findViewById(R.id.button_confirm).performClick();
        assertTrue(toast("请输入邮政编码"));
        ((EditText) form.findViewById(R.id.et_post_code)).setText("510000");
        form.findViewById(R.id.button_confirm).performClick();
        // Accepting switches order 1002 to courier (isems "1") and stores the form's fields on it.
        assertTrue(toast("已改为快递"));
        assertTrue(shows("新娘:李娜", "取件方式:快递"));
        JsonObject order = row("orders", "orderid", "1002");
        assertEquals("1", order.get("isems").getAsString());
        assertEquals("李娜", order.get("consignee").getAsString());
        assertEquals("广州市天河区2号", order.get("address").getAsString());
        assertEquals("13700000002", order.get("phone").getAsString());
        assertEquals("510000", order.get("postcode").getAsString());

        host.current.onBackPressed();
        host.run(300);
        host.click("外发快递");
        // The outgoing list shows phone and address in one text, separated by a newline.
        assertTrue(shows("收件电话:13700000002\n收件地址:广州市天河区2号"));
        assertTrue(shows("订单号:SY20240004"));
    }

    @Test
    public void anOutgoingExpressTakesItsNumberAndKeepsTheRecord() {
        host.login("zhangsan", "abc123");
        host.click("外发快递");
        assertTrue(shows("收件地址:深圳市南山区科技园4号"));
        host.click("订单号:SY20240004");
        // Item 0 of the order's dialog opens number entry; item 1, used later, opens the number
        // record.
        item(0);
        assertTrue(host.waitFor(() -> host.current instanceof ExpressInputNumberActivity));
        assertTrue(shows("深圳市南山区科技园4号"));
        host.click("btn_submit");
        // Validation runs in order: company first, then number.
        assertTrue(toast("请选择物流公司"));
        host.click("tv_express_company");
        pick("中通快递");
        host.run(1000);                                             // taps within a second count once
        host.click("btn_submit");
        assertTrue(toast("请输入快递单号"));
        host.type("tv_express_code", "ZT2000000001");
        host.run(1000);
        host.click("btn_submit");
        assertTrue(host.waitFor(() -> host.current instanceof OutExpressListActivity));
        // The submitted number becomes an express_logs row for order 1004, with the company and
        // the logged-in user's name.
        JsonObject log = row("express_logs", "expressno", "ZT2000000001");
        assertEquals("1004", log.get("orderid").getAsString());
        assertEquals("中通快递", log.get("expressname").getAsString());
        assertEquals("张三", log.get("operator").getAsString());

        host.click("订单号:SY20240004");
        item(1);
        assertTrue(host.waitFor(() -> host.current instanceof ExpressNumberRecordActivity));
        // The record lists the earlier number as well as the new one.
        assertTrue(shows("SF1000000001"));
        assertTrue(shows("ZT2000000001"));
        assertTrue(shows("中通快递"));
    }

    @Test
    public void aPickUpOrderGetsItsWorkerAndAReservedDay() {
        host.login("zhangsan", "abc123");
        host.click("取件订单");
        assertTrue(shows("新娘:李娜", "取件员:周八"));
        assertFalse(host.texts().contains("订单号:SY20240001"));      // picked up already
        host.click("订单号:SY20240002");
        // Item 0 arranges the worker; item 1 arranges the reserved day.
        item(0);
        assertTrue(host.waitFor(() -> host.current instanceof ArrangeExpressEngineerActivity));
        assertTrue(shows("周八"));
        host.click("tv_express_engineer");
        // Picking the placeholder row unassigns the worker, stored as getphotouid "0" and shown as
        // 未安排.
        pick("请选择");
        host.click("btn_submit");
        assertTrue(host.waitFor(() -> host.current instanceof ExpressOrderActivity));
        assertEquals("0", row("orders", "orderid", "1002").get("getphotouid").getAsString());
        assertTrue(shows("新娘:李娜", "取件员:未安排"));

        host.click("订单号:SY20240002");
        item(1);
        assertTrue(host.waitFor(() -> host.current instanceof ArrangeExpressDateActivity));
        assertTrue(host.waitFor(() -> host.find("btn_submit").hasOnClickListeners()));   // the slots came
        host.click("btn_submit");
        assertTrue(toast("请选择预约日期"));
        host.click("tv_date");
        pickDate(day(-1));
        // A past date is refused by toast; three days ahead is accepted.
        assertTrue(toast("不能选择今日之前的日期"));
        host.run(1000);
        host.click("tv_date");
        pickDate(day(3));
        host.run(1000);
        host.click("btn_submit");
        // Submitting without a slot is refused.
        assertTrue(toast("请选择预约时段"));
        host.click("tv_day_area");
        pick("13点00分");
        host.run(1000);
        host.click("btn_submit");
        assertTrue(host.waitFor(() -> host.current instanceof ExpressOrderActivity));
        // Booking writes the date and slot to order 1002, and the list shows both in one text.
        assertTrue(toast("预约成功"));
        JsonObject order = row("orders", "orderid", "1002");
        assertEquals(day(3), order.get("reserveGetphotodate").getAsString());
        assertEquals("13点00分", order.get("reserveGetphotoarea").getAsString());
        assertTrue(shows("新娘:李娜", "预约取件日期:" + day(3) + "\t13点00分"));
    }

    @Test
    public void discardedProductsAreFoundByBarcodeOrOrder() {
        host.login("zhangsan", "abc123");
        host.click("废件查询");
        assertTrue(shows("放大照\t36寸"));
        assertTrue(shows("实木相框\t18寸"));
        host.type("search_input", "SY20240010");
        host.click("查询");
        // Searching by order number keeps HQ1006 and drops HQ1005.
        assertTrue(host.waitFor(() -> host.texts().contains("条码:HQ1006") && !host.texts().contains("条码:HQ1005")));
        host.type("search_input", "HQ9");
        host.run(1000);
        host.click("查询");
        // A barcode fragment with no match shows the empty label.
        assertTrue(shows("暂无废件"));
    }

    @Test
    public void thePickUpWorkerScansProductsInAndOut() {
        // Logs in as the pick-up worker, whose scan screen offers stock in but not 上件.
        host.login("zhouba", "zhouba123");
        host.click("取件员");
        assertTrue(shows("订单号:SY20240009"));
        host.click("扫一扫");
        assertTrue(host.waitFor(() -> host.current instanceof ScanCodeActivity));
        assertTrue(shows("入库"));
        assertFalse(host.texts().contains("上件"));
        scan("HQ9999");
        // Scans follow this order: an unknown code is refused, HQ1001 is stocked in with state
        // "in" and this worker as operator, then the same code is refused as already in.
        assertTrue(toast("条码不存在"));
        scan("HQ1001");
        assertTrue(toast("入库成功"));
        assertTrue(shows("条码:HQ1001\n订单号:SY20240001\n产品名称:水晶相册\n尺寸:12寸"));
        JsonObject item = row("stock_items", "houqicode", "HQ1001");
        assertEquals("in", item.get("state").getAsString());
        assertEquals("周八", item.get("operator").getAsString());
        scan("HQ1001");
        assertTrue(toast("该产品已入库"));

        // In stock-out mode, HQ1002 was never stocked in and is refused, while HQ1001 goes out.
        host.click("出库");
        scan("HQ1002");
        assertTrue(toast("该产品未入库,不能出库"));
        scan("HQ1001");
        assertTrue(toast("出库成功"));
        assertEquals("out", row("stock_items", "houqicode", "HQ1001").get("state").getAsString());
        host.click("今日出库");
        assertTrue(host.waitFor(() -> host.current instanceof StockProductActivity));
        // Today's out list includes HQ1001.
        assertTrue(shows("水晶相册\t12寸"));
        assertTrue(host.texts().contains("条码:HQ1001"));
        assertFalse(host.texts().contains("条码:HQ1004"));      // yesterday's
    }

    @Test
    public void theMainToolbarScansByTheUsersRight() {
        host.login("zhangsan", "abc123");
        ((Toolbar) host.find("toolbar")).getMenu().performIdentifierAction(R.id.action_scan_code, 0);
        assertTrue(host.waitFor(() -> host.current instanceof ScanCodeActivity));
        // zhangsan gets all three modes.
        assertTrue(host.texts().containsAll(java.util.Arrays.asList("上件", "入库", "出库")));
        host.click("入库");
        scan("HQ1002");
        assertTrue(toast("入库成功"));
        assertTrue(shows("产品名称:实木相框"));
        host.click("今日入库");
        assertTrue(host.waitFor(() -> host.current instanceof StockProductActivity));
        assertTrue(shows("实木相框\t24寸"));
        assertFalse(host.texts().contains("条码:HQ1003"));      // yesterday's

        // Logging in again on the same Host switches the user whose rights set the scanner's
        // modes.
        host.login("wangwu", "wangwu123");                         // stock in and out only
        ((Toolbar) host.find("toolbar")).getMenu().performIdentifierAction(R.id.action_scan_code, 0);
        assertTrue(host.waitFor(() -> host.current instanceof ScanCodeActivity));
        assertTrue(shows("入库"));
        assertTrue(host.texts().contains("出库"));
        assertFalse(host.texts().contains("上件"));
    }
}
