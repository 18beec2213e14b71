/*
 * Declares three enum constants used as a type tag within the auth package.
 */
package com.kakao.emoticon.auth

internal enum class IdpType {
    KAKAO,
    DAUM,
    KAKAO_V1
}
