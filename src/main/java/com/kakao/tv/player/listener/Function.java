/*
 * Generic one-method callback mapping an input of one type to a result.
 */
package com.kakao.tv.player.listener;

public interface Function<IN, OUT> {
    OUT callback(IN in);
}
