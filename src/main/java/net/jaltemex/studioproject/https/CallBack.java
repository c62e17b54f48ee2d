package net.jaltemex.studioproject.https;

/**
 * The parsed reply of a request, or why it failed. Both run on the main thread.
 */
public interface CallBack<T> {
    void onResponse(T response);

    void onFailure(String error);
}
