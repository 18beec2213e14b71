/*
 * Callback interface with one no-argument method that the caller runs to perform a single action.
 */
package net.daum.android.cafe.activity.homemain.view;

public interface SingleActionListener {
    void action();
}
