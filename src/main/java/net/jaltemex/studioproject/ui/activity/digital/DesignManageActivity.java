package net.jaltemex.studioproject.ui.activity.digital;

import java.util.HashMap;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.model.entity.Entity;
import net.jaltemex.studioproject.model.entity.Order;

/**
 * 设计管理: the orders whose design is done or not, by tab; a row's button marks it done or
 * undoes it.
 */
public class DesignManageActivity extends BaseStepDoneActivity {

    private static final String URL = "https://studio.example/index.php?g=cgapit&m=Orderlist&a=";

    @Override
    int title() {
        return R.string.design;
    }

    @Override
    String listUrl() {
        return URL + "shejiindex";
    }

    @Override
    String completeUrl() {
        return URL + "over_tiaoxiuindex";
    }

    /**
     * Marks the design done ("do" empty) or undone ("not").
     */
    @Override
    void putCompleteParams(HashMap<String, String> params, boolean undone) {
        params.put("tiaoxiutime", "shejitime");
        params.put("do", undone ? "" : "not");
    }

    @Override
    String doneTime(Order order) {
        return order.getShejitime();
    }

    @Override
    String doneMessage(Entity entity) {
        return entity.getMessage();
    }

    @Override
    void bindStep(StepAdapter.ItemViewHolder holder, Order order) {
        holder.mTvEarlyRepair.setText(getString(R.string.assigned_date_point) + order.getSetshejitime());
        holder.mTvQuality.setText(getString(R.string.designer_point) + order.getSheJiWorker());
    }
}
