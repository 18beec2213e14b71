/*
 * Asks for more data, passing any number of untyped arguments.
 */
package net.daum.android.cafe.view.listener;

public interface OnRequestMoreDataListener {

    void onRequestMoreData(Object... objects);

}
