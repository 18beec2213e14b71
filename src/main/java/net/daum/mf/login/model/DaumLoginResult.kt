package net.daum.mf.login.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so the result can travel in Intents and Bundles between screens.
 */
@Parcelize
class DaumLoginResult(
    /**
     * 로그인 계정의 유니크 id
     * 다음 계정, 카카오 계정 중 하나가 연결되어 있다면 non-null 값이 내려옵니다.
     */
    val loginId: String,
    /**
     * 서버 계정 id
     */
    val userId: String,
    /**
     * 다음 계정이 연결되어 있는 경우의 값입니다.
     * 다음 계정이 연결되어 있지 않다면 null 값이 내려옵니다.
     */
    val associatedDaumId: String?,
    /**
     * 카카오 계정의 이메일이 내려옵니다.
     */
    val kakaoEmailId: String?,
    /**
     * 로그인 세션 만료시간입니다. ( unix timestamp, min )
     */
    val termOfLoginValidity: Long,
    /**
     * 카카오 계정 id
     */
    val kakaoAccountId: String?,
    /**
     * 카카오 앱유저 id
     */
    val kakaoAppUserId: String?,
) : Parcelable
