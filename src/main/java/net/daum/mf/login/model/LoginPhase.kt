/*
 * Lists the server phases a login can target, from development to production.
 */
package net.daum.mf.login.model

enum class LoginPhase {
    DEV,

    SANDBOX,

    CBT,

    PRODUCTION,
    ;

    internal companion object
}
