package net.daum.mf.login.util.kakaosdk

import android.os.Parcel
import android.os.Parcelable
import com.kakao.sdk.auth.model.OAuthToken

/**
 * Reads back, in the same order, what [KakaoSdkLoginResult.writeToParcel] writes.
 */
internal class KakaoSdkLoginResultCreator : Parcelable.Creator<KakaoSdkLoginResult> {

    override fun createFromParcel(source: Parcel): KakaoSdkLoginResult =
        KakaoSdkLoginResult(
            oAuthToken = requireNotNull(
                @Suppress("DEPRECATION")
                source.readParcelable<OAuthToken>(OAuthToken::class.java.classLoader)
            ),
            useKakaoTalk = source.readInt() != 0,
            appKey = source.readString().orEmpty(),
            signingKeyHash = source.readString().orEmpty(),
            kaHeader = source.readString().orEmpty(),
        )

    override fun newArray(size: Int): Array<KakaoSdkLoginResult?> = arrayOfNulls(size)
}
