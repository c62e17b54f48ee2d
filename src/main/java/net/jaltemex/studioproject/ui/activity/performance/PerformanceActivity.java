/*
 * Makes one request for the current figures and shows the counted period, the KPI and a rank per
 * dimension. Each of the five rows opens its dimension's screen. The rows and the two arrays are
 * matched by index, so all three must keep the same order.
 */
package net.jaltemex.studioproject.ui.activity.performance;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.HashMap;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.https.CallBack;
import net.jaltemex.studioproject.https.okhttp.GsonRequest;
import net.jaltemex.studioproject.model.Performance;
import net.jaltemex.studioproject.model.entity.OrderForm;
import net.jaltemex.studioproject.ui.BaseActivity;

/**
 * 业绩: my figures of the counted period (paiming), with my rank in each dimension; each row opens
 * the screen of that dimension.
 */
public class PerformanceActivity extends BaseActivity {

    /**
     * Entry i here, SCREENS[i] and items[i] all describe the same dimension, so they must stay the
     * same length and order.
     */
    private static final String[] NAMES = {"前台业绩", "回客业绩", "选样业绩", "满意度", "选片率"};
    private static final Class<?>[] SCREENS = {ForeEndPerformanceActivity.class, PerformanceGuestsActivity.class,
            SamplePerformanceActivity.class, PerformanceSatisfactionActivity.class, SelectRateActivity.class};

    @Bind(R.id.tv_count_time)
    TextView tvCountTime;
    @Bind({R.id.fore_end, R.id.guests, R.id.sample, R.id.satisfaction, R.id.select_rate})
    TextView[] items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance, "业绩");
        ButterKnife.bind(this);
        for (int i = 0; i < items.length; i++) {
            // A per-iteration local is needed because the lambda cannot capture the changing loop
            // index.
            Class<?> screen = SCREENS[i];
            items[i].setOnClickListener(v -> startActivity(new Intent(mContext, screen)));
        }
        showLoad();
        String url = "https://api.example/index.php?g=cgapit&m=Performance&a=index";
        // The request goes straight through GsonRequest, not a presenter. The reply is parsed as
        // OrderForm.
        new GsonRequest(mContext).function(url, new HashMap<>(), OrderForm.class, new CallBack<OrderForm>() {
            @Override
            public void onResponse(OrderForm orderForm) {
                // Any code other than 1 is sent through onFailure, so the server's message appears
                // as a failure.
                if (orderForm.getCode() != 1) {
                    onFailure(orderForm.getMessage());
                    return;
                }
                Performance p = orderForm.getPaiming();
                tvCountTime.setText("统计时间: " + p.getCounttime() + "    KPI: " + p.getKpi());
                // Listed in NAMES order, from front desk to selection rate.
                String[] ranks = {p.getOrderpaiming(), p.getHuikepaiming(), p.getLastpaiming(), p.getManyipaiming(), p.getPhotoratepaiming()};
                // For example, rank "2" at index 0 gives "前台业绩    第2名".
                for (int i = 0; i < items.length; i++) items[i].setText(NAMES[i] + "    第" + ranks[i] + "名");
                showContent();
            }

            @Override
            public void onFailure(String error) {
                showError();
                showToast(error);
            }
        });
    }
}
