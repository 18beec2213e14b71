package com.kakao.adfit.device

import android.net.Uri
import com.kakao.adfit.network.AdIdStore

/**
 * Which cookies the ad SDK looks after: those of the ad server's domain (the host of
 * [AdIdStore.getAdId] and its subdomains), and the ad identity ([IdentifierType.AID]) and its
 * timestamp ([IdentifierType.AID_TS]) that the server sets there.
 */
internal object CookieFilter {

    enum class IdentifierType(val cookieName: String) {
        AID("aid"),
        AID_TS("aid_ts"),
    }

    private val adDomain: String? by lazy {
        val host = runCatching { Uri.parse(AdIdStore.getAdId()).host }.getOrNull()?.lowercase()
        // The registrable part of the host: its last two labels.
        host?.split('.')?.takeLast(2)?.joinToString(".")
    }

    fun isAllowedHost(host: String): Boolean {
        val domain = adDomain ?: return false
        val name = host.lowercase()
        return name == domain || name.endsWith(".$domain")
    }

    /** A cookie is usable when it is not blank and carries the ad identity. */
    fun isValid(cookie: String?): Boolean {
        if (cookie.isNullOrBlank()) return false
        return cookie.split(';').any { parseIdentifier(it)?.first == IdentifierType.AID }
    }

    /** The identifier that a set-cookie value sets (its first name=value pair), if it is one of ours. */
    fun parseIdentifier(value: String): Pair<IdentifierType, String>? {
        val pair = value.split(';').firstOrNull()?.trim() ?: return null
        val index = pair.indexOf('=')
        if (index <= 0) return null
        val name = pair.substring(0, index).trim()
        val id = pair.substring(index + 1).trim()
        if (id.isEmpty()) return null
        val type = IdentifierType.entries.firstOrNull { it.cookieName.equals(name, ignoreCase = true) } ?: return null
        return type to id
    }
}
