/*
 * Receives a command's final result or error.
 */
package net.daum.android.tvpot.player.command.callback;

public interface CommandCallback<T> {
    void onSuccess(T result);
    void onError(Exception e);
}
