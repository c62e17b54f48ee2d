package net.jaltemex.studioproject.ui.activity.performance;

import javax.inject.Inject;

import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.presenter.OrderPresenter;

public class ForeEndPerformanceActivity extends BaseGraph {

    @Inject
    OrderPresenter mPresenter;
}
