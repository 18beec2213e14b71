package unnamed

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

/**
 * Records a caught error in the crash reports; a failure to record it is ignored.
 */
object ErrorLogSender {
    fun sendErrorLog(e: Throwable) {
        runCatching { Firebase.crashlytics.recordException(e) }
    }
}
