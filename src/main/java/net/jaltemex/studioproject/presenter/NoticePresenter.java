/*
 * Loads the notices. noticeList runs the caller's map through the inherited params helper and
 * hands mService.noticeList, with both actions, to request.
 */
package net.jaltemex.studioproject.presenter;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import common.Action;
import common.config.CommonDBHelper;
import common.config.CommonPreferences;
import common.config.CommonService;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * The studio's notices.
 */
public class NoticePresenter extends RxPresenter {

    @Inject
    public NoticePresenter(RxAppCompatActivity activity, CommonService service, CommonPreferences preferences, CommonDBHelper dbHelper) {
        // Only activity, service and preferences reach RxPresenter; the CommonDBHelper argument is
        // not kept.
        super(activity, service, preferences);
    }

    public void noticeList(HashMap<String, String> params, Action success, Action failure) {
        request(mService.noticeList(params(params)), success, failure);
    }
}
