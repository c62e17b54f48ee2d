/*
 * A Func1 with no state over BuildOrder.Seokeywords that delegates to the static
 * _lambda$prefixSuccess$37 and returns its result.
 */
package net.jaltemex.studioproject.ui.activity.order;

import net.jaltemex.studioproject.model.entity.BuildOrder;

import rx.functions.Func1;

final /* synthetic */ class PrefixSuccessSeokeywordsFunc implements Func1 {
    /**
     * A single shared instance, reused by every lambdaFactory$ call.
     */
    private static final PrefixSuccessSeokeywordsFunc instance = new PrefixSuccessSeokeywordsFunc();

    private PrefixSuccessSeokeywordsFunc() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return BuildEditOrderActivity._lambda$prefixSuccess$37((BuildOrder.Seokeywords) obj);
    }
}
