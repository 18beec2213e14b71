package com.kakao.tv.player.network.async;

/**
 * {@link AsyncCancelAction} 정의
 *
 */
public interface AsyncCancelAction {

    /**
     * Called when the action is cancelled instead of completing.
     */
    void onCanceled();

}
