/*
 * View for the push test: process callbacks plus messages for each blocked state, success and
 * retries.
 */
package net.daum.android.cafe.activity.setting;

public interface PushTestView extends Processable {

    void resetViews();

    void showMuteMessage();

    void showNoLoginToastMessage();

    void showPushOffMessage();

    void showRetryOverflow();

    void setTestButton();

    void showSuccess();

    void showGoContactButton();

    void showSystemNotificationOffMessage();
}
