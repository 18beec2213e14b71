package net.daum.mf.login.util

/**
 * An `intent:` URL that a login page opens to launch another app.
 */
internal data class IntentLaunchUri(
    val intentUri: String
) : LoginUri
