/*
 * Drives the app's gown screens end to end under Robolectric through a Host, which logs in, taps
 * views by label or id, waits on conditions and exposes the server's JSON data. Each test builds a
 * new Host in setUp and stops it in tearDown, so no Host is shared between tests. The helpers fall
 * into two groups. row and text read server collections to check what a screen wrote. shows, has,
 * pick, pickDate and scroll wait for, or act on, what is on screen, including popups and dialogs.
 * Dates are computed relative to today, through day and pickDate.
 */
package net.jaltemex.studioproject;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.jaltemex.studioproject.ui.activity.MainActivity;
import net.jaltemex.studioproject.ui.activity.ScanCodeActivity;
import net.jaltemex.studioproject.ui.activity.dress.ArrangeDressDateActivity;
import net.jaltemex.studioproject.ui.activity.dress.ArrangeDresserActivity;
import net.jaltemex.studioproject.ui.activity.dress.BorrowDressActivity;
import net.jaltemex.studioproject.ui.activity.dress.ChoiceDressActivity;
import net.jaltemex.studioproject.ui.activity.dress.CleanDressActivity;
import net.jaltemex.studioproject.ui.activity.dress.DressDetailActivity;
import net.jaltemex.studioproject.ui.activity.dress.DressDispatchActivity;
import net.jaltemex.studioproject.ui.activity.dress.DressMatchActivity;
import net.jaltemex.studioproject.ui.activity.dress.DressMatchDetailActivity;
import net.jaltemex.studioproject.ui.activity.dress.DressSearchActivity;
import net.jaltemex.studioproject.ui.activity.dress.DresserListActivity;
import net.jaltemex.studioproject.ui.activity.dress.SelectMatchActivity;
import net.jaltemex.studioproject.ui.dialog.CalendarDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import zxing.core.CompoundBarcodeView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Gowns: the dresser's list, the dispatch board (fitting date, dresser), choosing gowns for an order
 * (search, detail, scan, borrow request), scene matching and sharing, borrowed gowns, gowns at the
 * cleaner and the Work grid's scan modes.
 */
@RunWith(RobolectricTestRunner.class)
public class DressTest {

    /**
     * Created again before every test and stopped after it.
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
     * Returns the first object in the named collection whose field, read as a string, equals
     * value, so numeric ids match their string form, e.g. "1002". If nothing matches it throws
     * AssertionError naming the collection and value. Every row scanned before the match must
     * carry the field.
     */
    JsonObject row(String collection, String field, String value) {
        for (JsonElement e : host.server.data().getAsJsonArray(collection)) {
            if (value.equals(e.getAsJsonObject().get(field).getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError("no " + collection + " " + value);
    }

    /**
     * The field's value as a string, whatever its JSON primitive type.
     */
    String text(JsonObject row, String field) {
        return row.get(field).getAsString();
    }

    /** Waits until the screen shows all the texts. */
    void shows(String... texts) {
        // containsAll compares whole strings, so each text must equal one shown text exactly, not
        // just appear inside it. The failure message lists what was on screen when the wait ended.
        if (!host.waitFor(() -> host.texts().containsAll(Arrays.asList(texts))))
            throw new AssertionError(Arrays.asList(texts) + " not in " + host.texts());
    }

    /** Waits for views labelled so, shown though maybe scrolled off the screen. */
    void has(String... labels) {
        // The catch implies host.find throws IllegalArgumentException while a label is absent. The
        // check is retried until every label is found in the same pass.
        if (!host.waitFor(() -> {
            try {
                for (String label : labels) host.find(label);
                return true;
            } catch (IllegalArgumentException e) {
                return false;
            }
        })) throw new AssertionError(Arrays.asList(labels) + " not on " + host.texts());
    }

    /**
     * Taps the row of the popup last shown whose text is label.
     */
    static void pick(String label) {
        // Reads Robolectric's record of the latest popup, so it must follow the tap that opened
        // the popup and come before any other popup appears.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = find(popup.getContentView());
        ListAdapter adapter = list.getAdapter();
        // Rows are built from the adapter rather than read from the screen, so a row counts even
        // if the popup has not laid it out. A row matches when its joined text contains label, and
        // the first match wins.
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            if (label(row).contains(label)) {
                list.performItemClick(row, i, adapter.getItemId(i));
                return;
            }
        }
        throw new AssertionError("no row " + label);
    }

    /**
     * Depth-first search for the first ListView under view; returns null when the tree holds none.
     */
    private static ListView find(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Flattens a view tree into text: a TextView gives its text, and a ViewGroup joins its
     * children's labels, each followed by '|'. For example, a row holding texts A and B gives
     * "A|B|", and any other view gives "".
     */
    private static String label(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(label(((ViewGroup) view).getChildAt(i))).append('|');
        }
        return out.toString();
    }

    /**
     * Today plus offset days as yyyy-MM-dd in the default time zone. The long literal keeps offset
     * * 86400000L in long arithmetic, so -6 gives the date six days back.
     */
    static String day(int offset) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + offset * 86400000L));
    }

    /** Sets the date picker last shown to today + offset days and confirms it. */
    static void pickDate(int offset) {
        // Casts the latest dialog, so the tap that opened the date picker must come first.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months are zero-based, as updateDate expects, so the fields pass straight
        // through.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        dialog.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void dresserListFiltersByDaySearchesAndMarksDressingDone() {
        host.login("zhangsan", "abc123");
        host.click("礼服师");
        assertTrue(host.waitFor(() -> host.current instanceof DresserListActivity));
        // The header counts total and loaded orders separately: 12 orders exist, but the first
        // load brings 10.
        shows("总计12个订单,已加载10个订单");
        host.click("今天");
        shows("总计3个订单,已加载3个订单");
        host.click("明天");
        shows("总计1个订单,已加载1个订单", "订单号:SY20240003");

        // 全部 clears the day filter first, so the keyword search for SY20240002 is not limited to
        // tomorrow.
        host.click("全部");
        host.type("input_keyword", "SY20240002");
        host.click("btn_search");
        shows("订单号:SY20240002");
        has("未完成");
        // The next line confirms the dialog. The label then becomes 已完成, and the server stamps
        // lifushiFinishedtime with a value starting with today's date.
        host.click("未完成");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        has("已完成");
        assertTrue(text(row("orders", "orderid", "1002"), "lifushiFinishedtime").startsWith(day(0)));

        host.click("选择礼服");
        assertTrue(host.waitFor(() -> host.current instanceof ChoiceDressActivity));
        // The ORDER_ID extra carries the order id 1002, not the order number SY20240002 shown on
        // the row.
        assertEquals("1002", host.current.getIntent().getStringExtra("ORDER_ID"));
        shows("LF001\t在库", "LF003\t借用中");
    }

    @Test
    public void dispatchBooksAFittingDateAndSlotAndArrangesTheDresser() {
        host.login("zhangsan", "abc123");
        host.click("礼服调度");
        assertTrue(host.waitFor(() -> host.current instanceof DressDispatchActivity));
        host.click("choice_type");
        // Choosing the photo-date filter from the type popup brings up the grade tabs, and grade B
        // narrows the list to 4 orders.
        pick("拍照日期");
        shows("全部", "A级", "B级", "C级");
        host.click("B级");
        shows("总计4个订单,已加载4个订单", "订单号:SY20240005");

        host.click("预选时间");
        assertTrue(host.waitFor(() -> host.current instanceof ArrangeDressDateActivity));
        // The date screen opens with the order's current booking, six days back, and its morning
        // slot.
        shows(day(-6), "上午");
        host.click("tv_date");
        pickDate(-1);
        // A past date is refused with a toast and not taken.
        shows("(toast) 不能选择今日之前的日期");
        // Lets over a second pass, so the next tap on tv_date is not treated as a repeat tap.
        host.run(1100);
        host.click("tv_date");
        pickDate(2);
        shows(day(2));
        host.run(1100);
        host.click("tv_day_area");
        pick("下午");
        host.click("提交");
        // Submitting returns to the dispatch list, which shows the new date and slot; order 1005
        // stores both.
        assertTrue(host.waitFor(() -> host.current instanceof DressDispatchActivity));
        has("预选礼服日期:\t" + day(2), "预选礼服时间:\t下午");
        JsonObject order = row("orders", "orderid", "1005");
        assertEquals(day(2), text(order, "bookdressdate"));
        assertEquals("下午", text(order, "bookDressDayArea"));

        host.click("安排礼服师");
        assertTrue(host.waitFor(() -> host.current instanceof ArrangeDresserActivity));
        // 周八 is the dresser already on the order.
        shows("周八");
        host.click("提交");
        // Submitting with no dresser chosen only shows a toast and stays on the screen.
        shows("(toast) 请选择礼服师");
        host.click("tv_dresser");
        pick("王五");
        host.run(1100);
        host.click("提交");
        assertTrue(host.waitFor(() -> host.current instanceof DressDispatchActivity));
        // The chosen dresser's name is written to fullDressWorker.
        assertEquals("王五", text(row("orders", "orderid", "1005"), "fullDressWorker"));
    }

    @Test
    public void gownsAreChosenForAnOrderBySearchOrByScanWithABorrowRequest() {
        host.login("zhangsan", "abc123");
        Intent intent = new Intent().putExtra("ORDER_ID", "1002");
        // Opens the choice screen directly with the order id instead of going through the dresser
        // list.
        host.launch(ChoiceDressActivity.class, intent);
        shows("LF001\t在库", "LF003\t借用中");

        host.click("新增礼服");
        assertTrue(host.waitFor(() -> host.current instanceof DressSearchActivity));
        shows("总计12个礼服,已加载10个礼服");
        host.click("搜索");
        // An empty search is refused.
        shows("(toast) 请输入礼服编号");
        host.click("choice_type");
        pick("礼服类别");
        host.click("search_input");
        pick("晚礼服");
        // With the type set to gown category, search_input becomes a popup of categories; evening
        // gowns give 3 results.
        shows("总计3个礼服,已加载3个礼服", "LF004", "LF005");
        // LF006 is the third result, below the first two, and is brought into view before it is
        // tapped.
        scroll(2);
        host.click("LF006");
        host.click("确定");
        assertTrue(host.waitFor(() -> host.current instanceof ChoiceDressActivity));
        // Confirming links dress 6 to order 1002, and the chosen list shows it once scrolled.
        assertEquals("1002", text(row("dresses", "id", "6"), "orderid"));
        assertTrue(host.waitFor(() -> scroll(2).contains("LF006\t在库")));
        host.click("金色晚礼服");
        assertTrue(host.waitFor(() -> host.current instanceof DressDetailActivity));
        shows("礼服编号:\tLF006", "礼服名称:\t金色晚礼服");
        has("礼服状态:\t在库");
        // Finishing the detail screen returns to the choice list.
        host.current.finish();
        assertTrue(host.waitFor(() -> host.current instanceof ChoiceDressActivity));

        host.click("扫码添加");
        assertTrue(host.waitFor(() -> host.current instanceof ScanCodeActivity));
        CompoundBarcodeView scanner = (CompoundBarcodeView) host.find("compoundBarcodeView");
        // Scanned codes are dress ids. 2 is borrowed into order SY20240002 at once, 99 matches no
        // dress, and 4 opens a calendar dialog for a borrow request. The first deliver is asserted
        // directly; later ones are retried through waitFor until deliver returns true.
        assertTrue(scanner.deliver("2"));
        shows("(toast) 礼服已借用并加入订单");
        JsonObject dress = row("dresses", "id", "2");
        assertEquals("borrowed", text(dress, "state"));
        assertEquals("SY20240002", text(dress, "orderpayforkey"));
        assertTrue(host.waitFor(() -> scanner.deliver("99")));
        shows("(toast) 礼服不存在");
        assertTrue(host.waitFor(() -> scanner.deliver("4")));
        assertTrue(host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CalendarDialog));
        // Confirming the calendar sends the request, recorded on dress 4 under the requester's
        // name 张三.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        shows("(toast) 借用申请已发送");
        assertEquals("张三", text(row("dresses", "id", "4"), "questname"));
        host.current.finish();
        assertTrue(host.waitFor(() -> host.current instanceof ChoiceDressActivity));
        shows("LF002\t借用中");
    }

    @Test
    public void scenesAreMatchedToAnOrderDeletedAndShared() {
        host.login("zhangsan", "abc123");
        host.launch(DressMatchActivity.class, new Intent().putExtra("ORDER_ID", "1001"));
        // Order 1001 starts with one unconfirmed match, DP01.
        shows("礼服搭配(未确认)", "DP01", "浪漫白纱");

        host.click("添加搭配");
        assertTrue(host.waitFor(() -> host.current instanceof SelectMatchActivity));
        shows("DP01", "DP02");
        // DP04 lies further down the list, so has is used rather than shows.
        has("DP04");
        // Tapping the image opens the match detail instead of selecting the match.
        host.click("iv_dress");
        assertTrue(host.waitFor(() -> host.current instanceof DressMatchDetailActivity));
        shows("搭配编号:\tDP01", "搭配名称:\t浪漫白纱");
        host.current.finish();
        assertTrue(host.waitFor(() -> host.current instanceof SelectMatchActivity));
        host.click("DP01");
        host.click("确定");
        // Confirming in this state is refused with a toast; once DP02 is tapped, the confirm goes
        // through.
        shows("(toast) 请选择搭配");
        host.click("DP02");
        host.run(1100);
        host.click("确定");
        assertTrue(host.waitFor(() -> host.current instanceof DressMatchActivity));
        // Pull to refresh reloads the matched list.
        host.pull((SwipeRefreshLayout) host.find("swipeRefreshLayout"));
        shows("DP01", "DP02");
        host.click("添加搭配");
        assertTrue(host.waitFor(() -> host.current instanceof SelectMatchActivity));
        shows("DP01", "DP02");
        host.click("确定");
        assertTrue(host.waitFor(() -> host.current instanceof DressMatchActivity));
        // Reopening the selector and confirming again still leaves two order_scenes rows, so a
        // repeat confirm adds none.
        assertEquals(2, host.server.data().getAsJsonArray("order_scenes").size());

        // Delete asks for confirmation. After the positive button, DP01 leaves both the screen and
        // order_scenes.
        host.click("iv_del");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(host.waitFor(() -> !host.texts().contains("DP01")));
        shows("DP02");
        assertEquals(1, host.server.data().getAsJsonArray("order_scenes").size());

        host.click("发送给客户");
        // Sharing needs WeChat, which the test environment lacks, so only the toast is checked.
        shows("(toast) 未安装微信");
    }

    @Test
    public void myBorrowedGownsAnswerARequestAndShowTheirLog() {
        host.login("zhangsan", "abc123");
        host.click("我借用礼服");
        assertTrue(host.waitFor(() -> host.current instanceof BorrowDressActivity));
        // Shows gown LF003 lent into SY20240002, with a pending request from 王五.
        shows("礼服编号:\tLF003", "借用单号:\tSY20240002");
        has("确定借给王五");
        host.click("流转信息");
        // Gives the log popup time to appear before pick reads it.
        host.run(500);
        pick("申请借用");
        host.click("确定借给王五");
        // Agreeing hands dress 3 to the requester: holder_id becomes 4 and orderpayforkey becomes
        // the requester's order, SY20240008.
        shows("(toast) 已借给申请人");
        JsonObject dress = row("dresses", "id", "3");
        assertEquals("4", text(dress, "holder_id"));
        assertEquals("SY20240008", text(dress, "orderpayforkey"));

        host.click("借用记录");
        // The borrow log lists earlier borrows, such as LF006.
        shows("礼服编号:\tLF006");
    }

    @Test
    public void myBorrowedGownsRefuseARequest() {
        host.login("zhangsan", "abc123");
        host.click("我借用礼服");
        assertTrue(host.waitFor(() -> host.current instanceof BorrowDressActivity));
        // A tap reaches only an enabled button.
        assertTrue(host.find("拒绝借给王五").isEnabled());
        host.click("拒绝借给王五");
        // Refusing keeps dress 3 with holder 1 and sets ishavequest to 0.
        shows("(toast) 已拒绝借用");
        JsonObject dress = row("dresses", "id", "3");
        assertEquals("1", text(dress, "holder_id"));
        assertEquals("0", text(dress, "ishavequest"));
    }

    @Test
    public void scanningFromTheWorkGridWashesAndReturnsGownsAsTheListsShow() {
        host.login("zhangsan", "abc123");
        // Each scan depends on the one before it. Dress 6 goes to the wash, and a second wash is
        // refused because it is no longer in stock; then the wash is cancelled. Dress 5 returns
        // from the wash. Dress 3's borrow is cancelled, so the later borrow return is refused.
        scan("礼服送洗", "6", "礼服已送洗");
        scan("礼服送洗", "6", "该礼服不在库中，不能送洗");
        scan("取消送洗", "6", "已取消送洗");
        scan("送洗归还", "5", "送洗礼服已归还");
        scan("取消借用", "3", "已取消借用");
        scan("借用归还", "3", "该礼服不在你的借用中");
        assertEquals("free", text(row("dresses", "id", "3"), "state"));
        assertEquals("free", text(row("dresses", "id", "6"), "state"));

        host.click("我送洗礼服");
        assertTrue(host.waitFor(() -> host.current instanceof CleanDressActivity));
        // No gowns remain out at the cleaner, but the wash log still lists LF005 and, after a
        // scroll, LF007.
        shows("暂无订单");
        host.click("送洗记录");
        shows("礼服编号:\tLF005");
        assertTrue(scroll(1).contains("礼服编号:\tLF007"));
    }

    /** Scrolls the list recyclerView to the row at position; what the screen then shows. */
    private List<String> scroll(int position) {
        ((RecyclerView) host.find("recyclerView")).scrollToPosition(position);
        // Gives the RecyclerView time to bind the rows at the new position before the texts are
        // read.
        host.run(200);
        return host.texts();
    }

    /** Opens the scanner from the Work grid cell, scans code and expects the toast. */
    private void scan(String cell, String code, String toast) {
        host.click(cell);
        assertTrue(host.waitFor(() -> host.current instanceof ScanCodeActivity));
        // The scan screen shows the same label as the Work grid cell that opened it.
        shows(cell);
        CompoundBarcodeView scanner = (CompoundBarcodeView) host.find("compoundBarcodeView");
        // deliver is retried until the scanner accepts the code.
        assertTrue(host.waitFor(() -> scanner.deliver(code)));
        shows("(toast) " + toast);
        // Finishing returns to MainActivity. The pause keeps the next cell tap from landing within
        // a second of this one.
        host.current.finish();
        assertTrue(host.waitFor(() -> host.current instanceof MainActivity));
        host.run(1100);
    }
}
