/*
 * Callback contract that receives an image picker's result code and possibly null data, along with
 * the creator activity and poll adapter to update.
 */
package com.kakao.keditor.plugin.pluginspec.poll

import android.app.Activity
import android.content.Intent

import com.kakao.keditor.plugin.pluginspec.poll.creator.PollCreatorAdapter

interface PollImagePickerResultHandler {
    fun onPollImagePickerResult(pollCreatorActivity: Activity, pollAdapter: PollCreatorAdapter, resultCode: Int, data: Intent?)
}
