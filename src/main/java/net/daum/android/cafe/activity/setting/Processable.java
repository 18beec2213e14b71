/*
 * Callbacks marking a process's start, a retry offer and its end.
 */
package net.daum.android.cafe.activity.setting;

public interface Processable {
    void startProcess();

    void showRetry();

    void finishProcess();
}
