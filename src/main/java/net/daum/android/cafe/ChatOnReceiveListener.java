/*
 * Callback that receives each string passed to ChatMessageReceiver.receiveChatOn.
 */
package net.daum.android.cafe;

public interface ChatOnReceiveListener {
    void receive(String alarm);
}
