/*
 * Checks the customer-service screens end to end through a Host. It covers the evaluation counts
 * as the period and type filters change, the evaluation list leading to a lead's detail, star
 * counts per department, and the birthday and wedding lists searched by date. Birthdays are picked
 * on the wheels of an AlertDialog, found by walking the dialog's view tree; weddings use the
 * shared pickDate helper.
 */
package net.jaltemex.studioproject;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.jaltemex.studioproject.ui.activity.customer.CustomerDetailActivity;
import net.jaltemex.studioproject.ui.activity.waiter.EvaluateListActivity;
import net.jaltemex.studioproject.ui.activity.waiter.EvaluateManageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static net.jaltemex.studioproject.PhotographyTest.day;
import static net.jaltemex.studioproject.PhotographyTest.pickDate;
import static net.jaltemex.studioproject.PhotographyTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Customer service (客服区): the evaluation overview, its lists and statistics, today's birthdays
 * and today's weddings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class CustomerServiceTest {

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
     * The four counts, from 非常满意 down to 不满意.
     */
    private boolean counts(String... counts) {
        // Ids pair with counts by position, so at least four counts must be passed, and all four
        // must match in the same check.
        String[] ids = {"more_satisfy_count", "very_satisfy_count", "satisfy_count", "not_satisfy_count"};
        return host.waitFor(() -> {
            // For counts("2条", "1条", "1条", "1条"), more_satisfy_count must read 2条 and the other
            // three must read 1条.
            for (int i = 0; i < ids.length; i++)
                if (!counts[i].equals(((TextView) host.find(ids[i])).getText().toString())) return false;
            return true;
        });
    }

    private static void pickers(View view, List<NumberPicker> into) {
        // Collects pickers depth first in child order, so the list follows the dialog's layout
        // order.
        if (view instanceof NumberPicker) into.add((NumberPicker) view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            pickers(((ViewGroup) view).getChildAt(i), into);
    }

    @Test
    public void evaluationsAreCountedByPeriodAndTypeAndListed() {
        host.login("zhangsan", "abc123");
        host.click("评价管理");
        assertTrue(counts("1条", "1条", "0条", "0条"));
        // 一个月 widens the period and adds one 不满意; 一年 adds one more 非常满意 and one 满意; 服务 then keeps
        // only that type's evaluations.
        host.click("一个月");
        assertTrue(counts("1条", "1条", "0条", "1条"));
        host.click("一年");
        assertTrue(counts("2条", "1条", "1条", "1条"));
        host.click("服务");
        assertTrue(counts("1条", "0条", "1条", "1条"));

        host.click("非常满意");
        assertTrue(host.waitFor(() -> host.current instanceof EvaluateListActivity));
        assertTrue(shows(host, "服务很周到"));
        assertTrue(shows(host, "电话:13900000001\t13700000001"));
        // The order row's text joins the order number with a time two days back, so the tap names
        // the whole text.
        host.click("订单号:SY20240001\t" + day(-2) + " 10:30");
        assertTrue(host.waitFor(() -> host.current instanceof CustomerDetailActivity));
        assertTrue(shows(host, "订单号:SY20240001\t已转订单"));

        host.current.onBackPressed();
        host.run(300);
        host.current.onBackPressed();
        host.run(300);
        // Two backs, one from the lead's detail and one from the list, return to the overview.
        assertTrue(host.current instanceof EvaluateManageActivity);
        host.current.onBackPressed();
        host.run(300);
        host.click("评价统计");
        assertTrue(shows(host, "员工满意度统计"));
    }

    @Test
    public void evaluationStarsAreCountedByDepartment() {
        host.login("zhangsan", "abc123");
        host.click("评价统计");
        // Joining all shown texts with '|' makes the department name and its five star counts
        // match only when they are adjacent and in this order.
        assertTrue(host.waitFor(() -> String.join("|", host.texts()).contains("门市部|一星:|0|二星:|0|三星:|0|四星:|0|五星:|1")));
        // After 评价产生时间 is tapped, the counts include a 摄影部 row and one more four-star 门市部
        // evaluation.
        host.click("评价产生时间");
        assertTrue(host.waitFor(() -> String.join("|", host.texts())
                .contains("门市部|一星:|0|二星:|0|三星:|0|四星:|1|五星:|1|摄影部|一星:|0|二星:|0|三星:|1|四星:|0|五星:|1")));
    }

    @Test
    public void birthdaysAreFoundByMonthAndDayAndWeddingsByDate() {
        host.login("zhangsan", "abc123");
        host.click("今日生日");
        host.click("search_input");
        assertTrue(host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        pickers(dialog.getWindow().getDecorView(), wheels);
        // The first wheel takes 6 and the second takes 4, which finds the 1992-06-04 birthday by
        // month and day whatever the year.
        wheels.get(0).setValue(6);
        wheels.get(1).setValue(4);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(shows(host, "总计1个订单"));
        assertTrue(shows(host, "生日:\t1992-06-04"));
        // The matching birthday row's text must be drawn in custom_red.
        assertEquals(host.current.getResources().getColor(R.color.custom_red),
                ((TextView) host.find("生日:\t1992-06-04")).getCurrentTextColor());

        host.current.onBackPressed();
        host.run(300);
        host.click("今日婚期");
        host.click("search_input");
        pickDate(host, day(65));
        assertTrue(shows(host, "婚期:\t" + day(65)));
        assertTrue(shows(host, "新娘:李娜\t\t新郎:李伟"));
    }
}
