/*
 * Injects an OrderPresenter into the mPresenter field of an AllOrderActivity, getting it from the
 * supplied Provider each time injection runs.
 */
package net.jaltemex.studioproject.ui.activity.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

public final class AllOrderActivity_MembersInjector implements MembersInjector<AllOrderActivity> {
    private final Provider<OrderPresenter> mPresenterProvider;

    public AllOrderActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AllOrderActivity> create(Provider<OrderPresenter> mPresenterProvider) {
    return new AllOrderActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AllOrderActivity instance) {
        // A null activity is rejected with a NullPointerException before the provider is asked for
        // a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = mPresenterProvider.get();
    }

    /**
     * Static variant takes the provider per call and has no null check on the instance.
     */
    public static void injectMPresenter(AllOrderActivity instance, Provider<OrderPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
