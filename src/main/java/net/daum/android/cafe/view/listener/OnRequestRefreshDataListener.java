/*
 * Asks for the data to be refreshed; the callback takes no arguments.
 */
package net.daum.android.cafe.view.listener;

public interface OnRequestRefreshDataListener {

    void onRequestRefreshData();

}
