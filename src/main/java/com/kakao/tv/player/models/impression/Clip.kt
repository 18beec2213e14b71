package com.kakao.tv.player.models.impression

import android.os.Parcelable
import androidx.annotation.Keep
import com.kakao.tv.common.model.AgeType
import com.kakao.tv.player.models.Output
import kotlinx.parcelize.Parcelize

/**
 * A video clip as the metadata server sends it; duration is in seconds.
 */
@Keep
@Parcelize
data class Clip(
    val id: Long = 0,
    val thumbnailUrl: String? = null,
    val coverThumbnailUrl: String? = null,
    val adultThumbnail: Boolean = false,
    val isVertical: Boolean = false,
    val videoOutputList: List<Output>? = null,
    val ageLimit: AgeType? = null,
    val wasLive: Boolean = false,
    val duration: Long = 0,
    val playCount: Long = 0,
    val createTime: String? = null,
    val commentCount: Long = 0
) : Parcelable
