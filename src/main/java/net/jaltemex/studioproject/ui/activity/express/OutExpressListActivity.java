package net.jaltemex.studioproject.ui.activity.express;

import javax.inject.Inject;

import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.presenter.OrderPresenter;

public class OutExpressListActivity extends BaseGraph {

    @Inject
    OrderPresenter mPresenter;
}
