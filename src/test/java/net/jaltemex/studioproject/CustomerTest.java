/*
 * Checks the lead screens end to end through a Host. It covers my leads with their tabs, search,
 * remark, edit and paging; all leads searched by phone; a new lead's checks and its place in
 * today's to-dos; the online form with its pickers; and direct launches by order id. Results are
 * read back both from the screen and, through lead, from the server's stored clients rows.
 */
package net.jaltemex.studioproject;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.jaltemex.studioproject.ui.activity.customer.CreateCustomerActivity;
import net.jaltemex.studioproject.ui.activity.customer.CustomerDetailActivity;
import net.jaltemex.studioproject.ui.activity.customer.CustomerMarkActivity;
import net.jaltemex.studioproject.ui.activity.customer.MineCustomerActivity;
import net.jaltemex.studioproject.ui.activity.order.WorkProcessActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static net.jaltemex.studioproject.PhotographyTest.day;
import static net.jaltemex.studioproject.PhotographyTest.pickDate;
import static net.jaltemex.studioproject.PhotographyTest.shows;
import static net.jaltemex.studioproject.PhotographyTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Leads (客资): my leads with their search, remarks, edit and detail; all leads; a new lead from
 * the Work tab and from the online form; today's to-dos.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class CustomerTest {

    private Host host;

    @Before
    public void setUp() {
        // Each test has its own Host, which is stopped after the test even when it fails.
        host = new Host();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    static JsonObject lead(Host host, String field, String value) {
        // Returns the first client row whose field equals value, as the stored object itself, so
        // later reads see what the app has written; a row without that field fails with a
        // NullPointerException.
        for (JsonElement row : host.server.data().getAsJsonArray("clients"))
            if (value.equals(row.getAsJsonObject().get(field).getAsString())) return row.getAsJsonObject();
        throw new AssertionError("no lead " + value);
    }

    /**
     * Confirms the wheels last shown at their first items.
     */
    private void confirmWheels() {
        // The latest popup must hold a wheel_confirm view. Its wheels sit at index 0 after each
        // show, so confirming picks each wheel's first item, such as 网络-大众点评 for the source.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.wheel_confirm).performClick();
        host.run(100);
    }

    @Test
    public void myLeadsAreSearchedRemarkedEditedAndOpened() {
        host.login("zhangsan", "abc123");
        host.click("我的客资");
        assertTrue(shows(host, "总计2个订单"));
        assertTrue(shows(host, "陈晨"));
        // 分配给我的客资 lists 何琳 but not 宋佳, who appears under 我创建的客资.
        host.click("分配给我的客资");
        assertTrue(shows(host, "何琳"));
        assertFalse(host.texts().contains("宋佳"));

        host.click("我创建的客资");
        host.click("搜索客资");
        host.type("search_input", "宋");
        host.click("搜索");
        // Searching 宋 narrows my created leads to one, and that one is fully loaded.
        assertTrue(host.waitFor(() -> host.current instanceof MineCustomerActivity && host.texts().contains("总计1个订单,已加载1个订单")));
        assertTrue(shows(host, "宋佳"));

        host.click("备注");
        assertTrue(host.waitFor(() -> host.current instanceof CustomerMarkActivity));
        assertTrue(shows(host, "马骏"));
        host.type("input_remark", "已约周六到店");
        host.click("提交");
        assertTrue(toast(host, "备注成功"));
        assertTrue(shows(host, "已约周六到店"));
        host.current.onBackPressed();
        host.run(300);

        host.click("编辑");
        assertTrue(host.waitFor(() -> host.current instanceof CreateCustomerActivity && host.texts().contains("门店-老客介绍")));
        host.type("et_groom_phone", "13700009999");
        host.click("提交");
        assertTrue(toast(host, "客资已修改"));
        // The edit lands in the stored row of order 5003, as its mphone.
        assertEquals("13700009999", lead(host, "orderid", "5003").get("mphone").getAsString());

        assertTrue(host.waitFor(() -> host.current instanceof MineCustomerActivity));
        host.click("宋佳");
        assertTrue(host.waitFor(() -> host.current instanceof CustomerDetailActivity));
        assertTrue(shows(host, "来源:\t门店-老客介绍"));
        assertTrue(shows(host, "已约周六到店"));
    }

    @Test
    public void myLeadsLoadTheirSecondPage() {
        for (int i = 0; i < 11; i++) {
            // Each copy is re-parsed from 5003's JSON so that the eleven rows are separate
            // objects; their order ids run from 600 to 6010.
            JsonObject row = new JsonParser().parse(lead(host, "orderid", "5003").toString()).getAsJsonObject();
            row.addProperty("orderid", "60" + i);
            host.server.data().getAsJsonArray("clients").add(row);
        }
        host.login("zhangsan", "abc123");
        host.click("我的客资");
        // With 2 leads already there and 11 added, 13 are counted but the first page loads only
        // 10; scrolling to the last row loads the other 3.
        assertTrue(shows(host, "总计13个订单,已加载10个订单"));
        RecyclerView list = (RecyclerView) host.find("recyclerView");
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(shows(host, "总计13个订单,已加载13个订单"));
    }

    @Test
    public void allLeadsAreSearchedByPhone() {
        host.login("zhangsan", "abc123");
        host.click("全部客资");
        assertTrue(shows(host, "总计7个客资"));
        host.click("搜索客资");
        // Choosing 电话 makes the typed number a phone search, which narrows 7 leads to 1.
        host.type("search_input", "13900005002");
        host.click("电话");
        host.click("搜索");
        assertTrue(shows(host, "总计1个客资"));
        host.click("新娘:何琳\t\t新郎:郑浩");
        assertTrue(host.waitFor(() -> host.current instanceof CustomerDetailActivity));
        assertTrue(shows(host, "当前处理人:\t张三"));
    }

    @Test
    public void aNewLeadNeedsANamePhoneAndSourceAndIsTodaysToDo() {
        host.login("zhangsan", "abc123");
        host.click("新建客资");
        assertTrue(host.waitFor(() -> host.current instanceof CreateCustomerActivity));
        // Each tap of 提交 fails on the next empty rule in turn: names first, then phones, then the
        // source.
        host.click("提交");
        assertTrue(toast(host, "新郎姓名和新娘姓名不能都为空"));
        host.type("新娘姓名", "周敏");
        host.click("提交");
        assertTrue(toast(host, "新郎电话和新娘电话不能都为空"));
        host.type("新娘电话", "13900007777");
        host.click("提交");
        assertTrue(toast(host, "请选择客户来源"));
        host.click("客资来源");
        // The source popup is confirmed at its first item, which the field then shows.
        confirmWheels();
        assertTrue(shows(host, "网络-大众点评"));
        host.click("预约日期");
        pickDate(host, day(0));
        assertTrue(shows(host, day(0)));
        host.click("提交");
        assertTrue(toast(host, "客资已创建"));
        JsonObject lead = lead(host, "wname", "周敏");
        assertEquals("网络-大众点评", lead.get("origin_str").getAsString());
        assertEquals("1", lead.get("creatermemberid").getAsString());

        assertTrue(host.waitFor(() -> !(host.current instanceof CreateCustomerActivity)));
        host.click("今日待办");
        assertTrue(shows(host, "周敏\t13900007777"));
        assertTrue(shows(host, "陈晨\t13900005001"));
        // The row is tapped by its full text, newlines included; the groom's name and phone are
        // empty.
        host.click("新娘:周敏\t13900007777\n新郎:\t\n来源:\t网络-大众点评");
        assertTrue(host.waitFor(() -> host.current instanceof CustomerDetailActivity));
        assertTrue(shows(host, "预约日期:\t" + day(0)));
    }

    @Test
    public void anOnlineLeadIsAddedWithItsPickers() {
        host.login("zhangsan", "abc123");
        host.click("客资新增");
        // The form opens with the region 广东 深圳 南山区 already filled in, and that region is stored
        // with the lead.
        assertTrue(shows(host, "广东 深圳 南山区"));
        host.type("请输入女方姓名", "吴琼");
        host.type("请输入女方电话", "13900008888");
        host.click("tv_order_origin");
        confirmWheels();
        // 电话 marks the lead as having come by phone, which is stored as fromPhone "1".
        host.click("电话");
        host.click("提交");
        assertTrue(host.waitFor(() -> host.current instanceof WorkProcessActivity));
        JsonObject lead = lead(host, "wname", "吴琼");
        assertEquals("网络-大众点评", lead.get("origin_str").getAsString());
        assertEquals("广东 深圳 南山区", lead.get("province_city").getAsString());
        assertEquals("1", lead.get("fromPhone").getAsString());
    }

    @Test
    public void aRemarkNeedsTextAndAnUnknownLeadSaysSo() {
        host.login("zhangsan", "abc123");
        // The remark screen is opened straight from an intent carrying ORDER_ID, without passing
        // through the lists, and it shows 5001's existing remark.
        host.launch(CustomerMarkActivity.class, new Intent().putExtra("ORDER_ID", "5001"));
        assertTrue(shows(host, "已加微信,周末到店"));
        host.click("提交");
        assertTrue(toast(host, "备注内容不能为空"));
        // An order id with no lead, 9999, gives the 客资不存在 toast.
        host.launch(CustomerDetailActivity.class, new Intent().putExtra("ORDER_ID", "9999"));
        assertTrue(toast(host, "客资不存在"));
    }
}
