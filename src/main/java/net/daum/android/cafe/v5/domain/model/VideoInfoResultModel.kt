/*
 * Immutable domain result pairing a video's vid with its duration and thumbnail.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class VideoInfoResultModel(
    val vid: String,
    val durationSec: Int,
    val thumbnail: String,
) : DomainModel
