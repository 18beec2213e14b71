/*
 * Holds the metadata of a video (size, duration, rotation, file size) and picks one thumbnail URL
 * from its map.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class OcafeVideoInfoResultModel(
    val vid: String,
    val durationSec: Int,
    val width: Int,
    val height: Int,
    val rotate: Int,
    val fileSize: Long,
    val thumbnailUrlMap: Map<String, String>
) : DomainModel {

    /**
     * Keeps the alphabetically smallest non-empty key, e.g. keys "b", "", "a" give "a". An empty
     * key wins only if it is the only key, and an empty map makes reduce throw.
     */
    val representThumbnail: String
        get() = thumbnailUrlMap.keys.reduce { acc, key ->
            if (acc.isEmpty()) {
                key
            } else if (key.isEmpty()) {
                acc
            } else {
                minOf(acc, key)
            }
        }
            .let { key ->
                thumbnailUrlMap[key] ?: ""
            }
}
