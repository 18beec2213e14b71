/*
 * Keeps separate cafe and chat listener sets and passes each incoming string to every listener of
 * the matching kind. The overloaded add and remove methods pick the set by the argument's static
 * type.
 */
package net.daum.android.cafe;

import java.util.HashSet;
import java.util.Set;

public class ChatMessageReceiver {

    /**
     * Hash sets, so adding the same listener twice keeps one entry, and the order of delivery is
     * unspecified.
     */
    private final Set<CafeOnReceiveListener> cafeOnReceiveListeners = new HashSet<>();

    private final Set<ChatOnReceiveListener> chatOnReceiveListeners = new HashSet<>();

    public void receiveCafeOn(String payload) {
        // Iterates over a snapshot, so a listener may add or remove listeners inside receive
        // without disturbing this loop.
        Set<CafeOnReceiveListener> cloneSet = new HashSet<>(cafeOnReceiveListeners);
        for (CafeOnReceiveListener cafeOnReceiveListener : cloneSet) {
            cafeOnReceiveListener.receive(payload);
        }
    }

    public void receiveChatOn(String payload) {
        Set<ChatOnReceiveListener> cloneSet = new HashSet<>(chatOnReceiveListeners);
        for (ChatOnReceiveListener chatOnReceiveListener : cloneSet) {
            chatOnReceiveListener.receive(payload);
        }
    }

    /**
     * True only when the cafe set holds exactly this one listener: {a} checked with a is true,
     * while {a, b} or an empty set is false.
     */
    public boolean isOnlyOne(CafeOnReceiveListener cafeOnReceiveListener) {
        return cafeOnReceiveListeners.size() == 1 && cafeOnReceiveListeners.contains(cafeOnReceiveListener);
    }

    public void add(CafeOnReceiveListener cafeOnReceiveListener) {
        cafeOnReceiveListeners.add(cafeOnReceiveListener);
    }

    public void add(ChatOnReceiveListener chatOnReceiveListener) {
        chatOnReceiveListeners.add(chatOnReceiveListener);
    }

    public void remove(ChatOnReceiveListener receiver) {
        chatOnReceiveListeners.remove(receiver);
    }

    public void remove(CafeOnReceiveListener cafeOnReceiveListener) {
        cafeOnReceiveListeners.remove(cafeOnReceiveListener);
    }

    public void removeAllCafeOnReceiveListener() {
        cafeOnReceiveListeners.clear();
    }

    public void removeAllChatOnReceiveListener() {
        chatOnReceiveListeners.clear();
    }

}
