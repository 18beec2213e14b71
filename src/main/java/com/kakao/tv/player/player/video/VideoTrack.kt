/*
 * One quality option: its video profile and whether it is currently selected.
 */
package com.kakao.tv.player.player.video

import com.kakao.tv.common.model.VideoProfile

interface VideoTrack {
    val videoProfile: VideoProfile
    val isSelected: Boolean
}
