/*
 * Callback that receives two typed values in a single call and extends the Action marker.
 */
package com.kakao.tv.player.network.action;

public interface Action2<T1, T2> extends Action {
    void call(T1 first, T2 second);
}
