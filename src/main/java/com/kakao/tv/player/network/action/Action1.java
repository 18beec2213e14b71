package com.kakao.tv.player.network.action;

/**
 * A one-argument action.
 */
public interface Action1<T> {

    /**
     * Invoked once per event with its argument.
     */
    void call(T t);

}
