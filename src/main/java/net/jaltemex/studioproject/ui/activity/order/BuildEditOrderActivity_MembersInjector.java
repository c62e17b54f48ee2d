/*
 * Supplies BuildEditOrderActivity with its OrderPresenter by pulling one from the held Provider
 * into the activity's presenter field on each injection.
 */
package net.jaltemex.studioproject.ui.activity.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.jaltemex.studioproject.presenter.OrderPresenter;

public final class BuildEditOrderActivity_MembersInjector implements MembersInjector<BuildEditOrderActivity> {
    private final Provider<OrderPresenter> presenterProvider;

    public BuildEditOrderActivity_MembersInjector(Provider<OrderPresenter> provider) {
        // This null check runs only when Java assertions are enabled; otherwise a null provider
        // fails later at get().
        assert provider != null;
        this.presenterProvider = provider;
    }

    public static MembersInjector<BuildEditOrderActivity> create(Provider<OrderPresenter> provider) {
        return new BuildEditOrderActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(BuildEditOrderActivity buildEditOrderActivity) {
        if (buildEditOrderActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Whether repeated injections share one presenter depends on the provider; this just
        // stores what get returns.
        buildEditOrderActivity.presenter = this.presenterProvider.get();
    }

    /**
     * Unlike injectMembers, this static helper has no null check on the activity.
     */
    public static void injectPresenter(BuildEditOrderActivity buildEditOrderActivity, Provider<OrderPresenter> provider) {
        buildEditOrderActivity.presenter = provider.get();
    }
}
