package unnamed

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat
import java.io.Serializable

/**
 * The Parcelable under key; throws when it is missing.
 */
fun <T : Parcelable> Bundle.requireParcelableCompat(key: String, clazz: Class<T>): T =
    requireNotNull(BundleCompat.getParcelable(this, key, clazz)) { "No $key in the arguments" }

/**
 * The Serializable under key; throws when it is missing.
 */
fun <T : Serializable> Bundle.requireSerializableCompat(key: String, clazz: Class<T>): T {
    val value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        clazz.cast(getSerializable(key))
    }
    return requireNotNull(value) { "No $key in the arguments" }
}
