package com.kakao.tv.player.network.async;

/**
 * {@link AsyncErrorAction} 정의
 *
 */
public interface AsyncErrorAction {

    /**
     * @param exception {@link Throwable}
     */
    void onError(Throwable exception);

}
