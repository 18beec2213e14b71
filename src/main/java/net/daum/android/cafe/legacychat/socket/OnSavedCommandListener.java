/*
 * Receives each command that ChatOnSocketConnector held back because its connect-failed flag was
 * set.
 */
package net.daum.android.cafe.legacychat.socket;

public interface OnSavedCommandListener {
	void onSavedCommand(String command);
}
