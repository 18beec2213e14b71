/*
 * Tags a login request with a string key that travels in an Intent extra or a SavedStateHandle
 * under one private name. The private constructor limits where keys come from. The factories wrap
 * a random UUID as AutoRefreshing(...) or Unspecified(...). Parse reuses a stored string, or mints
 * a fresh Unspecified key when none is found.
 */
package net.daum.mf.login.model

import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import java.util.UUID

@JvmInline
value class DaumLoginRequestKey private constructor(
    val value: String,
) {
    /**
     * Classifies by text pattern alone, so a parsed value matching neither pattern reports false
     * for both flags.
     */
    val isAutoRefreshing: Boolean
        get() = Regex("""^AutoRefreshing\(.*\)$""").matches(value)

    val isUnspecified: Boolean
        get() = Regex("""^Unspecified\(.*\)$""").matches(value)

    internal fun put(intent: Intent?) {
        intent?.putExtra(KEY, value)
    }

    companion object {
        private const val KEY = "daum_login_request_key"

        internal fun unspecified(): DaumLoginRequestKey =
            DaumLoginRequestKey("Unspecified(${UUID.randomUUID()})")

        internal fun parse(intent: Intent?): DaumLoginRequestKey {
            val value = intent?.getStringExtra(KEY)
            return if (value != null) {
                DaumLoginRequestKey(value)
            } else {
                unspecified()
            }
        }

        internal fun parse(savedStateHandle: SavedStateHandle?): DaumLoginRequestKey {
            val value = savedStateHandle?.get<String>(KEY)
            return if (value != null) {
                DaumLoginRequestKey(value)
            } else {
                unspecified()
            }
        }

        internal fun autoRefreshing() =
            DaumLoginRequestKey("AutoRefreshing(${UUID.randomUUID()})")
    }
}
