/*
 * Each check throws the standard exception for its case (NullPointerException,
 * IllegalArgumentException or IllegalStateException) and uses a fixed default text when no message
 * is given. The composite checks are built from the three basic ones.
 */
package unnamed

import android.os.Looper

/**
 * Argument and state checks of the ad SDK: each returns the checked value, or throws with the given
 * message.
 */
object Validate {
    @JvmStatic
    @JvmOverloads
    fun <T> checkNotNull(value: T?, message: String? = null): T {
        if (value == null) {
            throw NullPointerException(message ?: "Required value was null.")
        }
        return value
    }

    @JvmStatic
    @JvmOverloads
    fun checkArgument(expression: Boolean, message: String? = null) {
        if (!expression) {
            throw IllegalArgumentException(message ?: "Failed requirement.")
        }
    }

    @JvmStatic
    @JvmOverloads
    fun checkState(expression: Boolean, message: String? = null) {
        if (!expression) {
            throw IllegalStateException(message ?: "Check failed.")
        }
    }

    @JvmStatic
    fun <C : Collection<*>> checkCollectionNotEmpty(collection: C?, name: String): C {
        // A null collection named "slots" fails with NullPointerException "slots must not be
        // null."; an empty one fails with IllegalArgumentException "slots must not be empty.".
        val checked = checkNotNull(collection, "$name must not be null.")
        checkArgument(checked.isNotEmpty(), "$name must not be empty.")
        return checked
    }

    @JvmStatic
    @JvmOverloads
    fun checkStringNotBlank(value: String?, message: String? = null): String {
        // One given message serves both failures; without one, null and blank get different
        // default texts.
        val checked = checkNotNull(value, message)
        checkArgument(checked.isNotBlank(), message ?: "The string must not be blank.")
        return checked
    }

    @JvmStatic
    fun checkNotMainThread() {
        checkState(Looper.myLooper() != Looper.getMainLooper(), "This must not be called on the main thread.")
    }
}
