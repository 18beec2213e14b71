package net.daum.mf.login.util

/**
 * A login URL that carries the page to return to once the login is done.
 */
internal interface RedirectableUri : LoginUri {
    val redirectUrl: String
}
