package net.jaltemex.studioproject.ui.activity.digital;

import java.util.HashMap;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.model.entity.Entity;
import net.jaltemex.studioproject.model.entity.Order;

/**
 * 质检: the orders whose output check is done or not, by tab; a row's button marks it done or
 * undoes it.
 */
public class QaActivity extends BaseStepDoneActivity {

    private static final String URL = "https://api.example/index.php?g=cgapit&m=orderManager&a=";

    @Override
    int title() {
        return R.string.qa;
    }

    @Override
    String listUrl() {
        return URL + "zhijianindex";
    }

    @Override
    String completeUrl() {
        return URL + "updateorderstatus";
    }

    /**
     * Marks the check done (optype 1) or undone (0).
     */
    @Override
    void putCompleteParams(HashMap<String, String> params, boolean undone) {
        params.put("type", "3");
        params.put("optype", undone ? "1" : "0");
    }

    @Override
    String doneTime(Order order) {
        return order.getChupianzhijiantime();
    }

    @Override
    String doneMessage(Entity entity) {
        return "提交成功";
    }

    @Override
    void bindStep(StepAdapter.ItemViewHolder holder, Order order) {
        holder.mTvFinalRepair.setText(getString(R.string.final_modify_point) + order.getJingXiuWorker());
        holder.mTvQuality.setText(getString(R.string.qa_point) + order.getChupianzhijian());
    }
}
