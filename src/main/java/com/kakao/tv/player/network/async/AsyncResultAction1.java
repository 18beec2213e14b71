package com.kakao.tv.player.network.async;

/**
 * {@link AsyncResultAction1} 정의
 *
 */
public interface AsyncResultAction1<ActionResult> {

    /**
     * @param result OK response result
     */
    void onResult(final ActionResult result);

}
