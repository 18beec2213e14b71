/*
 * Server phases the login SDK can target.
 */
package net.daum.mf.login.model

enum class DaumLoginPhase {
    DEV, SANDBOX, CBT, PRODUCTION;

    companion object {
        /**
         * Matches case-insensitively, so "cbt" yields CBT; any unknown name falls back to
         * PRODUCTION.
         */
        fun fromName(name: String): DaumLoginPhase {
            return entries.firstOrNull { it.name.equals(name, ignoreCase = true) }
                ?: PRODUCTION
        }
    }
}
