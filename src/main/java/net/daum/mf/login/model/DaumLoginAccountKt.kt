/*
 * Copies a DaumLoginResult into a DaumLoginAccount field by field, mapping associatedDaumId to
 * daumId; JvmName fixes the class name Java callers see.
 */
@file:JvmName("DaumLoginAccountKt")

package net.daum.mf.login.model

fun DaumLoginResult.toLoginAccount(): DaumLoginAccount = DaumLoginAccount(
    loginId = this.loginId,
    userId = this.userId,
    daumId = this.associatedDaumId,
    kakaoAccountId = this.kakaoAccountId,
    kakaoEmailId = this.kakaoEmailId,
    kakaoAppUserId = this.kakaoAppUserId,
    termOfLoginValidity = this.termOfLoginValidity,
)
