/*
 * Sends the attendance requests. Each of the four methods runs the caller's map through the
 * inherited params helper, takes the matching call from mService and hands it to request with the
 * success and failure actions. The presenter declares no fields of its own, so the calls do not
 * depend on one another or on their order.
 */
package net.jaltemex.studioproject.presenter;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import common.Action;
import common.config.CommonPreferences;
import common.config.CommonService;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Clocking in and the attendance records.
 */
public class AttendancePresenter extends RxPresenter {

    @Inject
    public AttendancePresenter(RxAppCompatActivity activity, CommonService service, CommonPreferences preferences) {
        // All three dependencies go to RxPresenter; mService is inherited, not declared here.
        super(activity, service, preferences);
    }

    /**
     * My own clock-ins.
     */
    public void attendancePrefix(HashMap<String, String> params, Action success, Action failure) {
        // The map is passed on as given, so any keys the server needs must already be in it.
        request(mService.attendancePrefix(params(params)), success, failure);
    }

    /**
     * Clocks in; the server stamps the time.
     */
    public void signState(HashMap<String, String> params, Action success, Action failure) {
        request(mService.signState(params(params)), success, failure);
    }

    /**
     * Everybody's clock-ins, for the manager.
     */
    public void attendanceList(HashMap<String, String> params, Action success, Action failure) {
        request(mService.attendanceList(params(params)), success, failure);
    }

    /**
     * Removes a clock-in (id).
     */
    public void completeAttendance(HashMap<String, String> params, Action success, Action failure) {
        request(mService.completeAttendance(params(params)), success, failure);
    }
}
