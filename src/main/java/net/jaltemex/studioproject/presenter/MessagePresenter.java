package net.jaltemex.studioproject.presenter;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import common.config.CommonDBHelper;
import common.config.CommonPreferences;
import common.config.CommonService;

import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.studioproject.model.entity.Messages;

import rx.functions.Action2;

/**
 * The user's messages, newest first, paged by message id.
 */
public class MessagePresenter extends RxPresenter {

    @Inject
    public MessagePresenter(RxAppCompatActivity activity, CommonService service, CommonPreferences preferences, CommonDBHelper dbHelper) {
        super(activity, service, preferences);
    }

    /**
     * Both callbacks get the request's type ("null" for the first load, "up" for newer, "down"
     * for older messages): success with the messages, failure with the error message.
     */
    public void messageList(HashMap<String, String> params, Action2<Object, String> success, Action2<Object, String> failure) {
        String type = params.get("type");
        request(mService.messageList(params(params)),
                value -> success.call(((Messages) value).getList(), type),
                value -> failure.call(value, type));
    }
}
