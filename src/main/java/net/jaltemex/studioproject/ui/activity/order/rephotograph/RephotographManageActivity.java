package net.jaltemex.studioproject.ui.activity.order.rephotograph;

import javax.inject.Inject;

import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.presenter.OrderPresenter;

public class RephotographManageActivity extends BaseGraph {

    @Inject
    OrderPresenter mPresenter;
}
