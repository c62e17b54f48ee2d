package net.jaltemex.studioproject.ui.activity.order.authorize;

import javax.inject.Inject;

import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.presenter.OrderPresenter;

public class OrderAuthorizeDetailActivity extends BaseGraph {

    @Inject
    OrderPresenter mPresenter;
}
