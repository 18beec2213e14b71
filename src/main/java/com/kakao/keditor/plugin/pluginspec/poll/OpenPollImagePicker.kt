/*
 * Typed plugin request to open an image picker from the activity for the poll entry at
 * pollItemIndex, passing its current sub-items.
 */
package com.kakao.keditor.plugin.pluginspec.poll

import android.app.Activity

import com.kakao.keditor.plugin.itemspec.poll.PollSubItem
import com.kakao.keditor.util.eventbus.PluginSpecRequest

data class OpenPollImagePicker(
    override val type: String,
    val activity: Activity,
    val pollItemIndex: Int,
    val pollImages: List<PollSubItem>
) : PluginSpecRequest(type)
