package com.kakao.kphotopicker.util

import android.util.Log

/** The picker's debug log: every message goes out under one tag. */
object Logger {
    private const val TAG = "KPhotoPicker"

    fun log(message: String) {
        Log.d(TAG, message)
    }
}
