/*
 * Tests the photographer screens reached from the workbench's 我的工作: reviews, works and the shoot
 * calendar, plus what zhangsan's empty lists show. myWork logs in as lisi and walks through the
 * workbench, waiting on each screen's class before the next tap. The calendar test edits one
 * seeded order's photodate before logging in, so the screen sees the change on its first load.
 */
package net.jaltemex.studioproject;

import android.content.Intent;
import android.widget.GridView;

import net.jaltemex.studioproject.ui.activity.NewFunction.AppraiseManagerActivity;
import net.jaltemex.studioproject.ui.activity.NewFunction.CalendarFindActivity;
import net.jaltemex.studioproject.ui.activity.NewFunction.CameramanWorkbenchActivity;
import net.jaltemex.studioproject.ui.activity.NewFunction.ItemProductionActivity;
import net.jaltemex.studioproject.ui.activity.NewFunction.MyProductionActivity;
import net.jaltemex.studioproject.ui.activity.NewFunction.MyWorkActivity;
import net.jaltemex.studioproject.ui.activity.NewFunction.ReviewDetailActivity;
import net.jaltemex.widget.model.DateModel;
import net.jaltemex.widget.utils.Util;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Date;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The photographer's own screens: the comments on the works, the works, the shoots by calendar.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotographerTest {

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
     * The photographer of a studio that books online opens the workbench, then 我的工作.
     */
    private void myWork() {
        host.login("lisi", "lisi123");
        host.click("摄影师");
        assertTrue(host.waitFor(() -> host.current instanceof CameramanWorkbenchActivity));
        host.click("我的工作");
        assertTrue(host.waitFor(() -> host.current instanceof MyWorkActivity));
    }

    @Test
    public void aCommentOpensItsReviewAndTheWorkItIsAbout() {
        myWork();
        host.click("评价管理");
        // Waiting for 小雨 means the reviews have arrived; the rest are then checked at once.
        assertTrue(host.waitFor(() -> host.current instanceof AppraiseManagerActivity && host.texts().contains("小雨")));
        assertTrue(host.texts().containsAll(Arrays.asList("阿杰", "等待时间有点长。", "拍得很用心，照片很美！")));
        host.click("小雨");
        assertTrue(host.waitFor(() -> host.current instanceof ReviewDetailActivity));
        assertTrue(host.texts().containsAll(Arrays.asList("评价详情", "小雨", "非常满意", "拍得很用心，照片很美！")));
        // The work's title is shown with three leading tabs, and the tap must match that text
        // exactly.
        host.click("\t\t\t海边婚纱");
        assertTrue(host.waitFor(() -> host.current instanceof ItemProductionActivity && host.texts().contains("海边婚纱")));
        assertTrue(host.texts().contains("海边外景，白纱与落日。"));
    }

    @Test
    public void myWorksOpenOneByOne() {
        myWork();
        host.click("我的作品");
        assertTrue(host.waitFor(() -> host.current instanceof MyProductionActivity && host.texts().contains("森系写真")));
        assertTrue(host.texts().containsAll(Arrays.asList("(共3)", "海边婚纱", "(共2)")));
        host.click("森系写真");
        assertTrue(host.waitFor(() -> host.current instanceof ItemProductionActivity && host.texts().contains("森系写真")));
        assertTrue(host.texts().contains("林间自然光写真。"));
    }

    /**
     * A phone tall enough to show the day's list under the month.
     */
    @Test
    @Config(qualifiers = "h720dp")
    public void theCalendarListsADaysShoots() {
        // The day is in the current month but never today: on the first of the month it is the
        // second, on any other day the first, so its shoots differ from today's list.
        String month = Util.mMonthFormat.format(new Date());
        String day = month + (Util.mDateFormat.format(new Date()).endsWith("-01") ? "-02" : "-01");
        // The fourth seeded order is moved to that day before login, so the calendar loads it from
        // the start.
        host.server.data().getAsJsonArray("orders").get(3).getAsJsonObject().addProperty("photodate", day);
        myWork();
        host.click("日历查询");
        // The month's marks and the day's list come in two replies, in either order.
        assertTrue(host.waitFor(() -> host.current instanceof CalendarFindActivity && host.texts().contains("王丽 王强")
                && host.current.findViewById(R.id.calendar_grid) != null));
        assertTrue(host.texts().contains("黄婷 黄涛"));

        GridView grid = (GridView) host.find("calendar_grid");
        // Finds the cell whose DateModel date equals day and clicks its item view; getChildAt(i)
        // matches adapter position i only while the grid's first cell is its first child.
        for (int i = 0; i < grid.getCount(); i++) {
            if (day.equals(((DateModel) grid.getItemAtPosition(i)).getDate())) {
                grid.getChildAt(i).findViewById(R.id.item).performClick();
            }
        }
        // The list is replaced: the chosen day's names appear and those listed before are gone.
        assertTrue(host.waitFor(() -> host.texts().contains("刘静 刘洋")));
        assertFalse(host.texts().contains("王丽 王强"));
    }

    @Test
    public void emptyListsAndAnUnknownWorkSaySo() {
        host.login("zhangsan", "abc123");
        // zhangsan has no reviews or works, so both lists show their empty text.
        host.launch(AppraiseManagerActivity.class, null);
        assertTrue(host.waitFor(() -> host.texts().contains("暂无评价")));
        host.launch(MyProductionActivity.class, null);
        assertTrue(host.waitFor(() -> host.texts().contains("暂无作品")));
        // Asked for work 1 with camerid 1 under this login, the screen shows the not-found toast
        // and not the seeded work's description.
        host.launch(ItemProductionActivity.class, new Intent().putExtra("workid", "1").putExtra("camerid", "1"));
        assertTrue(host.waitFor(() -> host.texts().contains("(toast) 作品不存在")));
        assertFalse(host.texts().contains("海边外景，白纱与落日。"));
    }
}
