/*
 * Describes one draft video by seq, key and thumbnail URL; playtime is 0 when omitted.
 */
package net.daum.android.cafe.activity.write.article.data.dto.article

import java.io.Serializable

data class MovieFileFromDraft(
    val seq: Int,
    val movieKey: String,
    val thumbnailUrl: String,
    val playtime: Int = 0,
) : Serializable
