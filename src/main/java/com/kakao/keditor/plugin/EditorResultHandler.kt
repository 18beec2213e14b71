/*
 * Receives an Android activity result code plus optional Intent data, which may be null.
 */
package com.kakao.keditor.plugin

import android.content.Intent

interface EditorResultHandler {

    fun onEditorResult(resultCode: Int, data: Intent?)

}
