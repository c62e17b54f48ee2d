package net.jaltemex.studioproject.ui.activity.order;

import javax.inject.Inject;

import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.presenter.OrderPresenter;

public class DiscardOrderActivity extends BaseGraph {

    @Inject
    OrderPresenter mPresenter;
}
