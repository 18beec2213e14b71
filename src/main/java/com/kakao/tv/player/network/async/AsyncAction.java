package com.kakao.tv.player.network.async;

/**
 * {@link AsyncAction} 수행을 위한 인터페이스
 *
 */
public interface AsyncAction<ActionResult> {

    /**
     * Runs the work and returns its result to the caller.
     */
    ActionResult doAsync();

}
