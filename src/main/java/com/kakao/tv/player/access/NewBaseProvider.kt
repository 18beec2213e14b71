/*
 * Subclasses of this HttpProvider must each supply a hostName string.
 */
package com.kakao.tv.player.access

abstract class NewBaseProvider : HttpProvider() {
    abstract val hostName: String
}
