package net.jaltemex.studioproject.ui.activity.customer;

import javax.inject.Inject;

import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.presenter.OrderPresenter;

public class CreateCustomerActivity extends BaseGraph {

    @Inject
    OrderPresenter mPresenter;
}
