/*
 * Listener for live chat messages, join and close events, and rewards.
 */
package com.kakao.tv.player.listener;

public interface OnLiveChattingListener {
    void onMessage(String message);
    void onJoinedChat();
    void onChatClose();
    void onReward(String goodsId, int quantity, String customData);
}
