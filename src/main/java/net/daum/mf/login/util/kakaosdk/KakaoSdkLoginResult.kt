/*
 * Carries a Kakao SDK login token, its flag and its key strings as a Parcelable.
 */
package net.daum.mf.login.util.kakaosdk

import android.os.Parcel
import android.os.Parcelable
import com.kakao.sdk.auth.model.OAuthToken

data class KakaoSdkLoginResult(
    val oAuthToken: OAuthToken,
    val useKakaoTalk: Boolean,
    val appKey: String,
    val signingKeyHash: String,
    val kaHeader: String
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Fields are written in a fixed order, and the CREATOR must read them back in that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(oAuthToken, flags)
        // The boolean is stored as an int: true becomes 1, false becomes 0.
        parcel.writeInt(if (useKakaoTalk) 1 else 0)
        parcel.writeString(appKey)
        parcel.writeString(signingKeyHash)
        parcel.writeString(kaHeader)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<KakaoSdkLoginResult> = KakaoSdkLoginResultCreator()
    }
}
