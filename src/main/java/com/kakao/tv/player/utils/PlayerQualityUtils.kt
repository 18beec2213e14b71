/*
 * Splits a quality label at its first uppercase "P": "1080P HD" gives quality "1080" and badge
 * "HD". A label without "P" is its own quality and has an empty badge.
 */
package com.kakao.tv.player.utils

internal object PlayerQualityUtils {

    fun getQualityFromLabel(label: String): String {
        val qualityTagStartIndex = label.indexOf(
            "P"
        )
        if (qualityTagStartIndex > -1) {
            return label.substring(0, qualityTagStartIndex)
        }
        return label
    }

    fun getBadgeFromLabel(label: String): String {
        var badge = ""
        val qualityTagStartIndex = label.indexOf(
            "P"
        )
        if (qualityTagStartIndex > -1) {
            badge = label.substring(qualityTagStartIndex + 1, label.length).trim()
        }
        return badge
    }
}
