/*
 * Pairs the gate presenter, which also inherits Config constants, with a view offering three
 * navigation targets: welcome, login and main.
 */
package net.jaltemex.studioproject.ui;

import net.jaltemex.studioproject.common.BasePresenter;
import net.jaltemex.studioproject.common.BaseView;
import net.jaltemex.studioproject.config.Config;

public interface GateContract {

    interface Presenter extends BasePresenter,  Config {

    }

    interface View extends BaseView<Presenter> {

        void gotoWelcome();
        void gotoLogin();
        void gotoMain();
    }
}
