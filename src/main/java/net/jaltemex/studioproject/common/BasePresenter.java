/*
 * Contract for presenters: a single start method with no arguments or result.
 */
package net.jaltemex.studioproject.common;

public interface BasePresenter {
    void start();
}
