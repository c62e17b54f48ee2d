package net.jaltemex.studioproject.ui.activity.digital;

import javax.inject.Inject;

import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.presenter.OrderPresenter;

public class MineUpArticleActivity extends BaseGraph {

    @Inject
    OrderPresenter mPresenter;
}
