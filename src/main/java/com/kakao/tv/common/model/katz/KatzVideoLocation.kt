/*
 * Wraps a single required VideoLocation in a kept model class.
 */
package com.kakao.tv.common.model.katz

import androidx.annotation.Keep
import com.kakao.tv.common.model.VideoLocation

@Keep
internal class KatzVideoLocation(
    val videoLocation: VideoLocation
)
