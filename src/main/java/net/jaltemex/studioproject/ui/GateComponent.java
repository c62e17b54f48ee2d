/*
 * Declares the activity-scoped graph that builds a GatePresenter from CommonComponent's bindings
 * plus GateModule.
 */
package net.jaltemex.studioproject.ui;

import common.ActivityScope;
import common.inject.CommonComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = CommonComponent.class, modules = GateModule.class)
public interface GateComponent {
    GatePresenter gatePresenter();
}
