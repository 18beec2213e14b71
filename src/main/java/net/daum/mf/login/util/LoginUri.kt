package net.daum.mf.login.util

/**
 * A URL that the login web pages navigate to, as [DaumLoginUrls.parse] classifies it.
 */
internal interface LoginUri {

    companion object {
        fun parse(value: String?): LoginUri? = DaumLoginUrls.parse(value)
    }
}
