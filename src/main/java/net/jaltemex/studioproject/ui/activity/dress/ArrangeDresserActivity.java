package net.jaltemex.studioproject.ui.activity.dress;

import javax.inject.Inject;

import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.presenter.OrderPresenter;

public class ArrangeDresserActivity extends BaseGraph {

    @Inject
    OrderPresenter mPresenter;
}
