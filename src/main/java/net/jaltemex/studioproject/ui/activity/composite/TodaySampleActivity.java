package net.jaltemex.studioproject.ui.activity.composite;

import javax.inject.Inject;

import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.presenter.OrderPresenter;

public class TodaySampleActivity extends BaseGraph {

    @Inject
    OrderPresenter mPresenter;
}
