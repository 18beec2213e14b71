/*
 * Typed plugin request carrying an image picker's result code and possibly null intent, together
 * with the activity and poll adapter they belong to.
 */
package com.kakao.keditor.plugin.pluginspec.poll

import android.app.Activity
import android.content.Intent

import com.kakao.keditor.plugin.pluginspec.poll.creator.PollCreatorAdapter
import com.kakao.keditor.util.eventbus.PluginSpecRequest

data class OnPollImagePickerResult(
    override val type: String,
    val activity: Activity,
    val pollAdapter: PollCreatorAdapter,
    val resultCode: Int,
    val intent: Intent?
) : PluginSpecRequest(type)
