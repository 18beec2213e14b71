/*
 * Generic callback that takes no input and returns a map on request.
 */
package com.kakao.tv.player.listener;

import java.util.Map;

public interface OnMapCallback<K,V> {
    Map<K, V> callback();
}
