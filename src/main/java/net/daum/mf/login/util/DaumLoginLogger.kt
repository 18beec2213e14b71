package net.daum.mf.login.util

import android.util.Log

/**
 * The login SDK's log: warnings and errors always, information only in debug mode.
 */
internal object DaumLoginLogger {

    private const val TAG = "DaumLoginSdk"

    @Volatile
    private var debugMode = false

    fun setDebugMode(enabled: Boolean) {
        debugMode = enabled
    }

    fun i(message: String) {
        if (debugMode) {
            Log.i(TAG, message)
        }
    }

    fun w(message: String) {
        Log.w(TAG, message)
    }

    fun e(message: String, throwable: Throwable? = null) {
        Log.e(TAG, message, throwable)
    }
}
