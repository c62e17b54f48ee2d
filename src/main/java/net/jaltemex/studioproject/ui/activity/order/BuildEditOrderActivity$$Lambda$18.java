/*
 * Maps each Integer in an Rx stream to the result of the static _lambda$packageText$19, together
 * with a list captured at construction. The list is held by reference, so additions made to it
 * later are seen.
 */
package net.jaltemex.studioproject.ui.activity.order;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.ArrayList;

import rx.functions.Func1;

final /* synthetic */ class BuildEditOrderActivity$$Lambda$18 implements Func1 {
    private final ArrayList list;

    private BuildEditOrderActivity$$Lambda$18(ArrayList arrayList) {
        this.list = arrayList;
    }

    private static Func1 get$Lambda(ArrayList arrayList) {
        return new BuildEditOrderActivity$$Lambda$18(arrayList);
    }

    public static Func1 lambdaFactory$(ArrayList arrayList) {
        return new BuildEditOrderActivity$$Lambda$18(arrayList);
    }

    @LambdaForm$Hidden
    public Object call(Object obj) {
        // A non-Integer element fails this cast with ClassCastException before the static method
        // is reached.
        return BuildEditOrderActivity._lambda$packageText$19(this.list, (Integer) obj);
    }
}
