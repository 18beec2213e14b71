/*
 * Lists the URL schemes the nda code recognizes. fromKey resolves a scheme string to one of them,
 * ignoring case.
 */
package com.naver.gfpsdk.internal.mediation.nda

enum class NetworkScheme constructor(val key: String) {

    MRAID("mraid"),
    GFP_TAG("gfptag"),
    GLAD_MEDIATOR("glad"),
    GLAD_AD_MUTE("gladAdMute"),
    DATA_URL("data"),
    NOT_SUPPORTED("");

    companion object {

        /**
         * A linear, case-insensitive match. For example, "GLADADMUTE" gives GLAD_AD_MUTE, and any
         * unrecognized scheme falls back to NOT_SUPPORTED.
         */
        @JvmStatic
        fun fromKey(key: String): NetworkScheme {
            return values().firstOrNull { networkScheme ->
                networkScheme.key.equals(
                    key,
                    ignoreCase = true
                )
            }
                ?: NOT_SUPPORTED
        }
    }
}
