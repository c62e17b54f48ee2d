package net.jaltemex.studioproject.ui.activity.NewFunction;

import javax.inject.Inject;

import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.presenter.OrderPresenter;

public class CalendarFindActivity extends BaseGraph {

    @Inject
    OrderPresenter mPresenter;
}
