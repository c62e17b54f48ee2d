/*
 * Appends each String emitted in an Rx stream to the JSONArray captured at construction. Across
 * calls the array fills in emission order.
 */
package net.jaltemex.studioproject.ui.activity.order;


import org.json.JSONArray;

import rx.functions.Action1;

final /* synthetic */ class BuildEditOrderActivity$$Lambda$19 implements Action1 {
    private final JSONArray array;

    private BuildEditOrderActivity$$Lambda$19(JSONArray jsonArray) {
        this.array = jsonArray;
    }

    private static Action1 get$Lambda(JSONArray jsonArray) {
        return new BuildEditOrderActivity$$Lambda$19(jsonArray);
    }

    public static Action1 lambdaFactory$(JSONArray jsonArray) {
        return new BuildEditOrderActivity$$Lambda$19(jsonArray);
    }

    public void call(Object obj) {
        // The cast throws ClassCastException for any non-String element, so the array stays
        // limited to Strings.
        this.array.put((String) obj);
    }
}
