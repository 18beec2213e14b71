/*
 * Names the two accepted URL schemes and matches a scheme string against them, ignoring case.
 */
package com.naver.ads.network.raw

enum class HttpScheme {
    HTTP, HTTPS;

    companion object {
        @JvmStatic
        fun isSupportedHttpScheme(scheme: String?): Boolean =
            HttpScheme.values().find { it.name.equals(scheme, true) } != null
    }
}
