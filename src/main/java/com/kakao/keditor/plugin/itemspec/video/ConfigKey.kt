/*
 * Declares a single internal string constant, VIDEO_STYLE, visible only inside this module.
 */
package com.kakao.keditor.plugin.itemspec.video

internal const val VIDEO_STYLE = "video_style"
