/*
 * Receives an activity result code plus nullable Intent data for a picker's outcome.
 */
package com.kakao.keditor.plugin

import android.content.Intent

interface PickerResultHandler {

    fun onPickerResult(resultCode: Int, data: Intent?)

}
