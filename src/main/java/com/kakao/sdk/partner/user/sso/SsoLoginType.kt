/*
 * Lists the two SSO login types, MAIN and ACTIVE.
 */
package com.kakao.sdk.partner.user.sso

public enum class SsoLoginType {
    MAIN, ACTIVE
}
