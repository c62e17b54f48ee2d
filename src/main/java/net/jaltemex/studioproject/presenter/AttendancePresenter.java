package net.jaltemex.studioproject.presenter;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import common.config.CommonPreferences;
import common.config.CommonService;

import javax.inject.Inject;

/**
 * Clocking in and the attendance records.
 */
public class AttendancePresenter extends RxPresenter {

    @Inject
    public AttendancePresenter(RxAppCompatActivity activity, CommonService service, CommonPreferences preferences) {
        super(activity, service, preferences);
    }
}
