package common;

/**
 * A callback that hands one value to the screen: the reply of a request, or its error message.
 */
public interface Action {
    void call(Object value);
}
