package net.jaltemex.studioproject.https;

/**
 * A page of a list and the pagetype it was asked with ("up" for the first page, "down" for the
 * next one). Both run on the main thread.
 */
public interface ListCallBack<T> {
    void onResponse(T response, String type);

    void onFailure(String error, String type);
}
