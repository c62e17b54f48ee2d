package net.jaltemex.studioproject.ui.activity;

import javax.inject.Inject;

import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.presenter.UserPresenter;

public class AlertActivity extends BaseGraph {

    @Inject
    UserPresenter mPresenter;
}
