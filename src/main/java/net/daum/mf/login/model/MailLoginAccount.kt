package net.daum.mf.login.model

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/**
 * 메일 로그인 정보
 *
 * @property loginId 메일 로그인 아이디
 * @property token 메일 로그인 토큰
 * @property userId 메일 로그인 사용자 ID
 * @property daumId 메일 로그인 Daum ID
 * @property kakaoAccountId 메일 로그인 카카오 계정 ID
 * @property kakaoEmailId 메일 로그인 카카오 이메일 ID
 */
data class MailLoginAccount(
    val loginId: String,
    val token: String,
    val userId: String?,
    val daumId: String?,
    val kakaoAccountId: String?,
    val kakaoEmailId: String?
) : Parcelable {

    /**
     * Builds an account with only login ID and token; the four optional IDs stay null.
     */
    constructor(loginId: String, token: String) : this(loginId, token, null, null, null, null)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the read order in MailLoginAccountCreator; the nullable fields
     * are written as null strings and must read back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(loginId)
        out.writeString(token)
        out.writeString(userId)
        out.writeString(daumId)
        out.writeString(kakaoAccountId)
        out.writeString(kakaoEmailId)
    }

    /**
     * The account is stored under KEY_MAIL_LOGIN_ACCOUNT; readers must use the same key.
     */
    fun toBundle(): Bundle {
        return Bundle().apply { putParcelable(KEY_MAIL_LOGIN_ACCOUNT, this@MailLoginAccount) }
    }

    fun toIntent(): Intent {
        return Intent().apply { putExtra(KEY_MAIL_LOGIN_ACCOUNT, this@MailLoginAccount) }
    }

    companion object {
        const val KEY_MAIL_LOGIN_ACCOUNT = "key.mail.login.account"

        /**
         * JvmField exposes CREATOR as a static field so the Parcelable framework can find it by
         * reflection.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MailLoginAccount> = MailLoginAccountCreator()
    }
}
