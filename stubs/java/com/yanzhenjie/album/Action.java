// Stand-in for Album (com.yanzhenjie.album.Action): receives the result of an album request.
package com.yanzhenjie.album;

public interface Action<T> {
    void onAction(T result);
}
