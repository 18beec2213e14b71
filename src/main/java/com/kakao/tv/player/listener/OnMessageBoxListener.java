/*
 * Listener for a message box's two answers: confirm or cancel.
 */
package com.kakao.tv.player.listener;

public interface OnMessageBoxListener {
    void onOk();
    void onCancel();
}
