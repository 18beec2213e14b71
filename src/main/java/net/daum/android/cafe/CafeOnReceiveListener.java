/*
 * Callback that receives each string passed to ChatMessageReceiver.receiveCafeOn.
 */
package net.daum.android.cafe;

public interface CafeOnReceiveListener {
    void receive(String intent);
}
