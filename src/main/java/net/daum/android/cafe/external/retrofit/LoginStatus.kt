/*
 * Tells the header interceptor whether to wait for login first; from maps true to NEED_LOGIN.
 */
package net.daum.android.cafe.external.retrofit

enum class LoginStatus {
    NEED_LOGIN,
    NOT_NEED_LOGIN;

    companion object {
        fun from(needLogin: Boolean): LoginStatus {
            return when (needLogin) {
                true -> NEED_LOGIN
                else -> NOT_NEED_LOGIN
            }
        }
    }
}
