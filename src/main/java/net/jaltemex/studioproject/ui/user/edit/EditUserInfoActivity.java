package net.jaltemex.studioproject.ui.user.edit;

import javax.inject.Inject;

import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.presenter.UserPresenter;

public class EditUserInfoActivity extends BaseGraph {

    @Inject
    UserPresenter mPresenter;
}
