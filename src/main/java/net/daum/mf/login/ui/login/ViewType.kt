/*
 * A fixed set of view kinds, with Unknown listed first.
 */
package net.daum.mf.login.ui.login

enum class ViewType {
    Unknown,
    LoggedIn,
    Error,
    SimpleAccountHeader,
    SimpleAccountItem,
    SimpleAccountFooter,
}
