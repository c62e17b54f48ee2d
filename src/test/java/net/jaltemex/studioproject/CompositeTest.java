/*
 * Checks the composite screens end to end through a Host that logs in, taps views by their text or
 * id, and reads what they show. It covers the three schedule calendars and their day popups, the
 * three today lists and their date search, and the retry offered when the server is stopped. The
 * lookups and waits on cells, lists, dates and toasts come from PhotographyTest's helpers.
 */
package net.jaltemex.studioproject;

import android.widget.AdapterView;
import android.widget.PopupWindow;

import net.jaltemex.studioproject.ui.activity.order.OrderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static net.jaltemex.studioproject.PhotographyTest.cell;
import static net.jaltemex.studioproject.PhotographyTest.cellShows;
import static net.jaltemex.studioproject.PhotographyTest.day;
import static net.jaltemex.studioproject.PhotographyTest.label;
import static net.jaltemex.studioproject.PhotographyTest.list;
import static net.jaltemex.studioproject.PhotographyTest.pickDate;
import static net.jaltemex.studioproject.PhotographyTest.shows;
import static net.jaltemex.studioproject.PhotographyTest.toast;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The composite area: the schedule calendars with a day's levels, and today's samples, shoots and
 * pick-ups.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class CompositeTest {

    private Host host;

    @Before
    public void setUp() {
        // Each test gets its own Host, and tearDown stops it after every test, whether it passed
        // or failed.
        host = new Host();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * The day popup last shown: its title and rows.
     */
    private boolean popupShows(String text) {
        return host.waitFor(() -> {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // A missing or dismissed popup counts as not shown.
            if (popup == null || !popup.isShowing()) return false;
            StringBuilder shown = new StringBuilder(label(popup.getContentView()));
            AdapterView<?> rows = list(popup.getContentView());
            // Rows are built from the adapter with no recycled view, so rows that are not laid out
            // count too; each row ends in '|', which is why the expected row text ends in '|'.
            for (int i = 0; i < rows.getAdapter().getCount(); i++) shown.append(label(rows.getAdapter().getView(i, null, rows))).append('|');
            return shown.toString().contains(text);
        });
    }

    @Test
    public void theSchedulesShowFreePlacesAndADaysLevels() {
        host.login("zhangsan", "abc123");
        host.click("档期查询");
        // Nine shoots a day (three a level); SY20240003 (C级) is tomorrow's.
        assertTrue(cellShows(host, day(1), "可约"));
        cell(host, day(1)).performClick();
        assertTrue(popupShows("拍摄档期\t" + day(1)));
        // C级 reads 余2 because tomorrow's one C级 shoot takes one of its three places.
        assertTrue(popupShows("A级\t余3|B级\t余3|C级\t余2|"));

        // Two selections a slot; three orders choose in a week, two of them at 13点00分.
        host.click("选样档期");
        // The cell's 余3 is the day's free places added up: 1 at 9点30分, 0 at 13点00分 and 2 at
        // 15点30分.
        assertTrue(cellShows(host, day(7), "余3"));
        cell(host, day(7)).performClick();
        assertTrue(popupShows("9点30分\t余1|13点00分\t已满|15点30分\t余2|"));

        host.click("取件档期");
        assertTrue(cellShows(host, day(30), "余3"));
    }

    @Test
    public void todaysListsShowTheOrdersOfTheirDay() {
        host.login("zhangsan", "abc123");
        host.click("今日拍照");
        assertTrue(shows(host, "总计3个订单"));
        assertTrue(shows(host, "订单号:SY20240008"));
        host.click("订单号:SY20240008");
        assertTrue(host.waitFor(() -> host.current instanceof OrderDetailActivity));
        host.current.onBackPressed();
        host.run(300);

        // The second back leaves the shoots list for the screen that holds 今日选样.
        host.current.onBackPressed();
        host.run(300);
        host.click("今日选样");
        assertTrue(shows(host, "暂无订单"));
        // Today's selection list is empty, so the date is moved to day(7) through the search_input
        // date picker; that day holds the three orders.
        host.click("search_input");
        pickDate(host, day(7));
        assertTrue(shows(host, "总计3个订单"));
        assertTrue(shows(host, "选样日期:" + day(7) + "\t13点00分"));

        host.current.onBackPressed();
        host.run(300);
        host.click("今日取件");
        host.click("search_input");
        pickDate(host, day(30));
        assertTrue(shows(host, "取件日期:" + day(30) + "\t15点30分"));
    }

    @Test
    public void aScheduleThatCannotLoadOffersARetry() {
        host.login("zhangsan", "abc123");
        // Stopping the server before the schedule opens makes its load fail, which gives the error
        // toast and the 重新加载 button.
        host.server.stop();
        host.click("档期查询");
        assertTrue(toast(host, "网络请求错误"));
        assertTrue(shows(host, "重新加载"));
    }
}
