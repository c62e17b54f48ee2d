package com.android.internal.util;

/**
 * Fresco 0.12 loads this framework interface, which SDK 35 no longer has.
 */
public interface Predicate<T> {
    boolean apply(T t);
}
