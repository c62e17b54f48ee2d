/*
 * Drives the photography screens through a Host and checks both what they show and the order rows
 * in host.server.data(). Each test gets a fresh Host in setUp, which tearDown stops. Most tests
 * log in first. A few first change an order row so that a refusal path is taken. The static
 * helpers turn dates into calendar cells and work the latest date picker, alert dialog or popup
 * list. Several are reused by position as well as by label.
 */
package net.jaltemex.studioproject;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.jaltemex.studioproject.ui.activity.NewFunction.CameramanWorkbenchActivity;
import net.jaltemex.studioproject.ui.activity.NewFunction.MyWorkActivity;
import net.jaltemex.studioproject.ui.activity.photography.ArrangeScheduleActivity;
import net.jaltemex.studioproject.ui.activity.photography.ForeEndManageActivity;
import net.jaltemex.studioproject.ui.adapter.CalendarAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Photography (on a tall screen, which shows the long rows whole): the control table, shooting dates, dispatch, staff assignment, the work lists, the
 * cameraman's workbench, and the dispatcher and driver.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class PhotographyTest {

    /**
     * Replaced before every test, so no screen or server data carries over between tests.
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

    /**
     * Offsets are whole days from the current clock, formatted yyyy-MM-dd; the L suffix makes
     * offset * 86400000L a long product, so large offsets cannot overflow int.
     */
    static String day(int offset) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + offset * 86400000L));
    }

    /**
     * Returns the row held in the array itself, so addProperty on the result or removing it
     * changes the data the app then reads; a missing id fails the test with an AssertionError.
     */
    static JsonObject order(Host host, String orderid) {
        for (JsonElement row : host.server.data().getAsJsonArray("orders"))
            if (orderid.equals(row.getAsJsonObject().get("orderid").getAsString())) return row.getAsJsonObject();
        throw new AssertionError("no order " + orderid);
    }

    /**
     * Matches by substring, so a part such as "SY20240012" hits a text like "订单号:SY20240012".
     */
    static boolean shows(Host host, String part) {
        return host.waitFor(() -> host.texts().stream().anyMatch(text -> text.contains(part)));
    }

    /**
     * Only the latest toast is compared, and the whole text must be equal.
     */
    static boolean toast(Host host, String text) {
        return host.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Sets the date picker now showing to the date and confirms it.
     */
    static void pickDate(Host host, String date) {
        // The picker must be both the latest dialog and still showing, so an already dismissed
        // picker is not reused.
        assertTrue(host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog && ShadowDialog.getLatestDialog().isShowing()));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month passed to updateDate is zero-based, so "2024-03-07" becomes updateDate(2024,
        // 2, 7); substring(8) takes the day.
        dialog.updateDate(Integer.parseInt(date.substring(0, 4)), Integer.parseInt(date.substring(5, 7)) - 1, Integer.parseInt(date.substring(8)));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static void confirm(Host host) {
        assertTrue(host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Taps the row of the popup last shown whose texts hold the label.
     */
    static void pick(Host host, String label) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Popup layouts may wrap the list in other groups, so the first AdapterView found
        // depth-first is used.
        AdapterView<?> list = list(popup.getContentView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A new row view is built from the adapter for each position just to read its texts,
            // so rows outside the visible area can be matched too.
            View row = list.getAdapter().getView(i, null, list);
            if (label(row).contains(label)) {
                // The position is passed as the item id as well.
                list.performItemClick(row, i, i);
                host.run(100);
                return;
            }
        }
        throw new AssertionError("no row " + label);
    }

    /**
     * Searches depth-first and returns the first AdapterView, or null when the tree has none.
     */
    static AdapterView<?> list(View view) {
        if (view instanceof AdapterView) return (AdapterView<?>) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            AdapterView<?> found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Joins every text under the view with '|' after each, so a row with "李四" and "摄影" gives
     * "李四|摄影|"; a view that is neither text nor group gives "".
     */
    static String label(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder out = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            out.append(label(((ViewGroup) view).getChildAt(i))).append('|');
        return out.toString();
    }

    /**
     * The calendar's cell of the date, after going on to its month.
     */
    static View cell(Host host, String date) {
        // "2024-03-07" becomes "2024年03月", the form the month header is compared in.
        String month = date.substring(0, 4) + "年" + date.substring(5, 7) + "月";
        String shown = ((TextView) host.find("calendar_month")).getText().toString();
        // Zero-padded year-month strings sort like dates, so compareTo picks the direction; only
        // one step is taken, so the date must lie in the shown month or the next or previous one.
        if (!month.equals(shown)) host.click(month.compareTo(shown) > 0 ? "calendar_next" : "calendar_previous");
        GridView grid = (GridView) host.find("calendar_grid");
        CalendarAdapter adapter = (CalendarAdapter) grid.getAdapter();
        // Adapter positions are turned into child indexes by subtracting the first visible
        // position.
        for (int i = 0; i < adapter.getCount(); i++)
            if (date.equals(adapter.getItem(i).getDate())) return grid.getChildAt(i - grid.getFirstVisiblePosition());
        throw new AssertionError("no day " + date);
    }

    /**
     * The day's cell comes to show the text (the calendar is hidden while a month loads).
     */
    static boolean cellShows(Host host, String date, String text) {
        // A lookup that throws IllegalArgumentException while the month reloads counts as not yet
        // shown rather than failing the test.
        return host.waitFor(() -> {
            try {
                return text.equals(((TextView) cell(host, date).findViewById(R.id.text_bottom)).getText().toString());
            } catch (IllegalArgumentException e) {
                return false;
            }
        });
    }

    @Test
    public void controlTableShowsTheShootsOfThePickedDay() {
        host.login("zhangsan", "abc123");
        host.click("摄控查询");
        assertTrue(shows(host, "SY20240012"));
        // The date field's label holds a tab and today's date, and tapping it opens the date
        // picker.
        host.click("拍照日期:\t" + day(0));
        pickDate(host, day(1));
        assertTrue(shows(host, "拍照日期:\t" + day(1)));
        // The old day's order must vanish before the new day's order is looked for.
        assertTrue(host.waitFor(() -> !host.texts().stream().anyMatch(t -> t.contains("SY20240012"))));
        assertTrue(shows(host, "SY20240003"));
    }

    @Test
    public void aShootIsArrangedOnAFreeSlotOfTheCalendar() {
        host.login("zhangsan", "abc123");
        host.click("安排拍照日期");
        assertTrue(shows(host, "订单号:SY20240009"));
        host.click("安排档期");
        assertTrue(host.waitFor(() -> host.current instanceof ArrangeScheduleActivity));
        // C级 has three places a day and SY20240003 takes one of tomorrow's.
        assertTrue(cellShows(host, day(1), "余2"));
        // Tapping the day opens the slot popup; the chosen slot is then confirmed in an alert.
        cell(host, day(1)).performClick();
        pick(host, "13点00分");
        confirm(host);
        assertTrue(toast(host, "档期安排成功"));
        // Order row 1009 is the one listed as SY20240009; its date and the chosen slot are stored
        // in photodate and arrivearea.
        assertEquals(day(1), order(host, "1009").get("photodate").getAsString());
        assertEquals("13点00分", order(host, "1009").get("arrivearea").getAsString());
        // Taking the slot lowers the free count from 2 to 1.
        assertTrue(cellShows(host, day(1), "余1"));

        host.current.onBackPressed();
        assertTrue(shows(host, "到店时间:13点00分"));
    }

    @Test
    public void arrangingNeedsALevelAndAnOrderThatStillExists() {
        // Set before login, so the list loads the order already without a level and arranging is
        // refused with a toast.
        order(host, "1009").addProperty("photolevelid", "");
        host.login("zhangsan", "abc123");
        host.click("安排拍照日期");
        assertTrue(shows(host, "订单号:SY20240009"));
        host.click("安排档期");
        assertTrue(toast(host, "该订单无拍摄等级,请先设置拍摄等级"));

        // Removed after the list has loaded, so the row is still shown and the refusal comes only
        // when the slot is saved.
        host.server.data().getAsJsonArray("orders").remove(order(host, "1006"));
        View row = host.find("订单号:SY20240006");
        while (row.findViewById(R.id.tv_arrange_schedule) == null) row = (View) row.getParent();
        row.findViewById(R.id.tv_arrange_schedule).performClick();
        assertTrue(host.waitFor(() -> host.current instanceof ArrangeScheduleActivity));
        // Day two has no shoot yet, so all three places are free.
        assertTrue(cellShows(host, day(2), "余3"));
        cell(host, day(2)).performClick();
        pick(host, "9点30分");
        confirm(host);
        assertTrue(toast(host, "订单不存在"));
    }

    @Test
    public void dispatchMarksAShootStartedAndDone() {
        host.login("zhangsan", "abc123");
        host.click("摄影调度");
        assertTrue(shows(host, "订单号:SY20240002"));
        // Each status button asks for confirmation first; a started or finished shoot stores a
        // time other than "0".
        host.click("未开始拍摄");
        confirm(host);
        assertTrue(toast(host, "已开始拍摄"));
        assertFalse("0".equals(order(host, "1002").get("customarrivetime1").getAsString()));
        host.click("未完成");
        confirm(host);
        assertTrue(toast(host, "提交成功"));
        assertFalse("0".equals(order(host, "1002").get("finishphotodate").getAsString()));
    }

    @Test
    public void photographersAreAssignedThroughTheChildModules() {
        host.login("zhangsan", "abc123");
        host.click("安排摄影化妆");
        pick(host, "摄影化妆分工");
        assertTrue(shows(host, "订单号:SY20240006"));
        // Submitting with no change is refused before any assignment is made.
        host.click("提交安排");
        assertTrue(toast(host, "未修改任何订单信息,不能提交"));

        host.click("摄影师:\t未安排");
        pick(host, "李四");
        assertTrue(shows(host, "摄影师:\t李四"));
        host.click("提交安排");
        assertTrue(toast(host, "安排成功"));
        JsonObject first = order(host, "1006");
        // Both the photographer's id and name are written to the order.
        assertEquals("2", first.get("cameramandid").getAsString());
        assertEquals("李四", first.get("cameramand").getAsString());
    }

    @Test
    public void anAssistantMarksAShootDoneAndSearchesTheList() {
        host.login("sunqi", "sunqi123");
        host.click("摄影师助理");
        assertTrue(host.waitFor(() -> host.current instanceof ForeEndManageActivity));
        // The assistant's list counts six orders before any search.
        assertTrue(shows(host, "总计6个订单"));
        host.click("未完成");
        confirm(host);
        assertTrue(toast(host, "订单状态已更改"));
        assertFalse("0".equals(order(host, "1012").get("camer2FinishedTime").getAsString()));

        // An empty keyword is refused before any search is run.
        host.click("搜索");
        assertTrue(toast(host, "搜索关键字不能为空"));
        host.type("input_keyword", "SY20240004");
        host.run(1000);
        host.click("搜索");
        assertTrue(shows(host, "总计1个订单"));
        assertTrue(shows(host, "订单号:SY20240004"));
    }

    @Test
    public void theWorkbenchShowsTheOwnScheduleAndOpensADaysShoots() {
        host.login("lisi", "lisi123");
        host.click("摄影师");
        assertTrue(host.waitFor(() -> host.current instanceof CameramanWorkbenchActivity));
        // Two shoots a day, and none yet on day 6; day 1 has SY20240003.
        assertTrue(cellShows(host, day(6), "余2"));
        // Tapping a day opens the order list filtered to that day.
        cell(host, day(1)).performClick();
        assertTrue(host.waitFor(() -> host.current instanceof ForeEndManageActivity));
        assertTrue(shows(host, "总计1个订单"));
        assertTrue(shows(host, "订单号:SY20240003"));

        host.current.onBackPressed();
        host.run(300);
        host.click("我的工作");
        assertTrue(host.waitFor(() -> host.current instanceof MyWorkActivity));
    }

    @Test
    public void theDispatcherAndTheDriverOfAShootAreStored() {
        host.login("zhangsan", "abc123");
        host.click("安排调度员");
        assertTrue(shows(host, "订单号:SY20240002"));
        host.click("订单号:SY20240002");
        // Choosing "未安排" stores diaoduid "0" rather than clearing the field.
        pick(host, "未安排");
        assertTrue(toast(host, "调度员安排成功"));
        assertEquals("0", order(host, "1002").get("diaoduid").getAsString());
        assertTrue(shows(host, "调度员:未安排"));

        host.current.onBackPressed();
        host.run(300);
        host.click("安排司机");
        assertTrue(shows(host, "订单号:SY20240002"));
        host.click("订单号:SY20240002");
        pick(host, "周八");
        assertTrue(toast(host, "司机安排成功"));
        // The driver is stored by name in siji.
        assertEquals("周八", order(host, "1002").get("siji").getAsString());
        assertTrue(shows(host, "司机:周八"));
    }
}
