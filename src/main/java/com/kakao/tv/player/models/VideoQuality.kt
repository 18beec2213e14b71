/*
 * Describes one quality choice: display name, VideoProfile, and whether it is selected and
 * playing.
 */
package com.kakao.tv.player.models

import com.kakao.tv.common.model.VideoProfile

class VideoQuality(val name: String,
                   val isSelected: Boolean,
                   val isPlaying: Boolean,
                   val videoProfile: VideoProfile)
