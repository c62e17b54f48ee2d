package net.jaltemex.studioproject.ui.activity.attendance;

import javax.inject.Inject;

import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.presenter.AttendancePresenter;

public class AttendanceManageActivity extends BaseGraph {

    @Inject
    AttendancePresenter mPresenter;
}
