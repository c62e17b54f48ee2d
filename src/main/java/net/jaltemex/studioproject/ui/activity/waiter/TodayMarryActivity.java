package net.jaltemex.studioproject.ui.activity.waiter;

import javax.inject.Inject;

import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.presenter.OrderPresenter;

public class TodayMarryActivity extends BaseGraph {

    @Inject
    OrderPresenter mPresenter;
}
