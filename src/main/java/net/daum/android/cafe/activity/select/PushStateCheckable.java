/*
 * Contract for flagging a screen to show a push-off alert.
 */
package net.daum.android.cafe.activity.select;

public interface PushStateCheckable {
    void setNeedPushOffAlert();
}
