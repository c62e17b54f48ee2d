/*
 * View half of a presenter pair; it receives its presenter of type T through setPresenter.
 */
package net.jaltemex.studioproject.common;

public interface BaseView<T> {
    void setPresenter(T presenter);
}
