/*
 * Marker interface with no methods; callback interfaces such as Action2 extend it.
 */
package com.kakao.tv.player.network.action;

public interface Action {
}
