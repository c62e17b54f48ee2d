/*
 * Holds the view given at construction and returns that same instance whenever the graph needs a
 * GateContract.View.
 */
package net.jaltemex.studioproject.ui;

import dagger.Provides;

@dagger.Module
public class GateModule {

    private final GateContract.View mView;

    public GateModule(GateContract.View view) {
        mView = view;
    }

    @Provides
    GateContract.View provideGateContractView() {
        return mView;
    }
}
