/*
 * Broadcast receiver that turns each received push intent into a Notify and opens AlertActivity
 * with it as a new task.
 */
package net.jaltemex.studioproject.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import net.jaltemex.studioproject.model.Notify;
import net.jaltemex.studioproject.ui.activity.AlertActivity;

/**
 * Receives the push service's custom messages: each becomes a Notify (title, message, and the uuid
 * and type its extras JSON names) shown by AlertActivity.
 */
public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String extra = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
        // Missing extras give an empty object, so uuid and type then become null instead of
        // throwing.
        JsonObject json = extra == null ? new JsonObject() : new Gson().fromJson(extra, JsonObject.class);
        // Arguments are passed in the order title, uuid, type, message; a key absent from the JSON
        // gives null.
        Notify notify = new Notify(intent.getStringExtra(JPushInterface.EXTRA_TITLE),
                json.has("uuid") ? json.get("uuid").getAsString() : null,
                json.has("type") ? json.get("type").getAsString() : null,
                intent.getStringExtra(JPushInterface.EXTRA_MESSAGE));
        // NEW_TASK is set because a receiver's context is not an activity.
        context.startActivity(new Intent(context, AlertActivity.class)
                .putExtra("NOTIFY", notify)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
