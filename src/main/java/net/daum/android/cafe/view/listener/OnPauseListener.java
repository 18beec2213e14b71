/*
 * Receives a pause notification through one onPause callback that takes no arguments.
 */
package net.daum.android.cafe.view.listener;

public interface OnPauseListener {

	void onPause();

}
