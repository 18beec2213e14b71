/*
 * Wraps the Daum id produced by mail creation as a Parcelable stored under one private key, in
 * either a Bundle or an Intent. toBundle and toIntent write it, and the matching parse overloads
 * read it back with that same key, so both sides must go through this class.
 */
package net.daum.mf.login.model

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import kotlinx.parcelize.Parcelize

@Parcelize
data class DaumLoginMailCreationResult(
    val daumId: String,
) : Parcelable {
    fun toBundle(): Bundle = Bundle().apply { putParcelable(KEY, this@DaumLoginMailCreationResult) }

    fun toIntent(): Intent = Intent().apply { putExtra(KEY, this@DaumLoginMailCreationResult) }

    companion object {
        private const val KEY = "key.mail.creation.result"

        /**
         * Returns null for a null bundle, and also when the key is absent.
         */
        fun parse(bundle: Bundle?): DaumLoginMailCreationResult? {
            bundle ?: return null
            return BundleCompat.getParcelable(bundle, KEY, DaumLoginMailCreationResult::class.java)
        }

        fun parse(intent: Intent?): DaumLoginMailCreationResult? {
            intent ?: return null
            return IntentCompat.getParcelableExtra(intent, KEY, DaumLoginMailCreationResult::class.java)
        }
    }
}
