package net.jaltemex.studioproject.ui.activity.NewFunction;

import javax.inject.Inject;

import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.presenter.OrderPresenter;

public class ScanCodeLoginActivity extends BaseGraph {

    @Inject
    OrderPresenter mPresenter;
}
