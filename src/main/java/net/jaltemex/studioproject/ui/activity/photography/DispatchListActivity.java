package net.jaltemex.studioproject.ui.activity.photography;

import javax.inject.Inject;

import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.presenter.OrderPresenter;

public class DispatchListActivity extends BaseGraph {

    @Inject
    OrderPresenter mPresenter;
}
