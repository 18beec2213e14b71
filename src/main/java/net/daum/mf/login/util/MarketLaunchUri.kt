package net.daum.mf.login.util

/**
 * A `market:` URL that a login page opens to show an app in the store.
 */
internal data class MarketLaunchUri(
    val marketUri: String
) : LoginUri
