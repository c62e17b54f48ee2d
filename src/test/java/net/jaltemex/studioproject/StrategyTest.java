/*
 * Opens an order's shooting strategy on StrategyEdit, as lisi, and follows its lines and scenes.
 * Orders 1001 and 1004 lead scenes to different screens: picture pages in ViewPagerActivity for
 * 1001, and a web page in LandWebActivity for 1004, loaded from the server's base URL. Order 1002
 * has no strategy. Changing the logged-in uuid on the server sends the app to RepeatActivity.
 */
package net.jaltemex.studioproject;

import android.content.Intent;
import android.webkit.WebView;

import net.jaltemex.studioproject.ui.activity.NewFunction.OutDoorActivity;
import net.jaltemex.studioproject.ui.activity.strategy.LandWebActivity;
import net.jaltemex.studioproject.ui.activity.strategy.StrategyEdit;
import net.jaltemex.studioproject.ui.activity.strategy.ViewPagerActivity;
import net.jaltemex.studioproject.ui.activity.waiter.RepeatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An order's shooting strategy: its lines and scenes, a line's outdoor scenes, and the scenes'
 * picture pages or web pages.
 */
@RunWith(RobolectricTestRunner.class)
public class StrategyTest {

    private Host host;

    @Before
    public void setUp() {
        host = new Host();
        host.login("lisi", "lisi123");
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private void strategy(String orderid) {
        // The order is passed as the "orderid" extra of the launch intent.
        host.launch(StrategyEdit.class, new Intent().putExtra("orderid", orderid));
    }

    private String loadedUrl() {
        // Robolectric's shadow records the last URL the WebView was told to load.
        return shadowOf((WebView) host.find("webView")).getLastLoadedUrl();
    }

    @Test
    public void linesAndScenesOpenTheirPicturePages() {
        strategy("1001");
        // The line tab's texts must appear before its tabs are tapped.
        assertTrue(host.waitFor(() -> host.texts().containsAll(Arrays.asList("温榆河", "已选", "芦苇荡与河岸栈道，适合傍晚拍摄。"))));
        host.click("场景");
        // After switching to the scene tab the counts are checked at once, each scene followed by
        // its picture total.
        assertTrue(host.texts().containsAll(Arrays.asList("森林", "(共2)", "教堂", "(共1)")));
        host.click("森林");
        assertTrue(host.waitFor(() -> host.current instanceof ViewPagerActivity));
        // "(1/2)" marks the first of the scene's two pictures.
        assertTrue(host.texts().containsAll(Arrays.asList("森林", "(1/2)", "林间光影，清新自然。")));

        strategy("1001");
        assertTrue(host.waitFor(() -> host.texts().contains("温榆河")));
        host.click("温榆河");
        assertTrue(host.waitFor(() -> host.current instanceof OutDoorActivity && host.texts().contains("河岸栈道")));
        assertTrue(host.texts().containsAll(Arrays.asList("外景", "芦苇荡", "(共3)", "(共2)")));
        host.click("河岸栈道");
        assertTrue(host.waitFor(() -> host.current instanceof ViewPagerActivity));
        assertTrue(host.texts().containsAll(Arrays.asList("河岸栈道", "(1/2)", "木栈道沿河而建。")));
    }

    @Test
    public void scenesOfTheNewerFormatOpenTheirWebPages() {
        strategy("1004");
        assertTrue(host.waitFor(() -> host.texts().contains("温榆河")));
        host.click("场景");
        assertTrue(host.texts().containsAll(Arrays.asList("海滩", "(共6)")));
        host.click("海滩");
        assertTrue(host.waitFor(() -> host.current instanceof LandWebActivity));
        assertTrue(host.texts().contains("海滩"));
        // The page URL is the server base plus a path relative to it.
        assertEquals(host.server.baseUrl() + "raiders/beach.html", loadedUrl());

        strategy("1004");
        assertTrue(host.waitFor(() -> host.texts().contains("温榆河")));
        host.click("温榆河");
        assertTrue(host.waitFor(() -> host.current instanceof OutDoorActivity && host.texts().contains("(共8)")));
        host.click("芦苇荡");
        assertTrue(host.waitFor(() -> host.current instanceof LandWebActivity));
        assertTrue(host.texts().contains("芦苇荡"));
        assertEquals(host.server.baseUrl() + "raiders/reed.html", loadedUrl());
    }

    @Test
    public void anOrderWithoutAStrategyShowsNone() {
        strategy("1002");
        assertTrue(host.waitFor(() -> host.texts().contains("暂未选择")));
        host.click("场景");
        assertTrue(host.texts().contains("暂未选择"));

        // Opened directly with lineId, orderid and isnew extras, since no line is listed for an
        // order without a strategy.
        host.launch(OutDoorActivity.class, new Intent().putExtra("lineId", "1").putExtra("orderid", "1002").putExtra("isnew", "0"));
        assertTrue(host.waitFor(() -> host.texts().contains("客户还没有制作攻略!")));
    }

    @Test
    public void aLoginElsewhereEndsTheSession() {
        // Changing the second employee's stored uuid after login makes the next request fail the
        // session check.
        host.server.data().getAsJsonArray("employees").get(1).getAsJsonObject().addProperty("uuid", "elsewhere");
        strategy("1001");
        assertTrue(host.waitFor(() -> host.current instanceof RepeatActivity));
        // Toasts appear among the host's texts with a "(toast) " prefix.
        assertTrue(host.texts().contains("(toast) 你的账号已在其它设备登录"));
    }
}
