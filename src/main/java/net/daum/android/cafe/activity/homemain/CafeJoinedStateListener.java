/*
 * Callback pair telling a caller whether the user has joined any cafe.
 */
package net.daum.android.cafe.activity.homemain;

public  interface CafeJoinedStateListener {
    void OnJoinedAnyCafes();
    void OnNotJoinedAnyCafes();
}
