package net.jaltemex.studioproject.ui.activity.NewFunction;

import javax.inject.Inject;

import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.presenter.UserPresenter;

public class AppraiseManagerActivity extends BaseGraph {

    @Inject
    UserPresenter mPresenter;
}
