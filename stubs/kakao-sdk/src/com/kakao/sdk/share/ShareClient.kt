// Stand-in for the Kakao share SDK, which cannot be had (no registry serves it). It holds only the
// members that the project calls; KakaoTalk sharing is never available and sharing answers a ClientError.
package com.kakao.sdk.share

import android.content.Context

class ShareClient private constructor() {

    /** The stand-in cannot hand a template to KakaoTalk, so sharing through it is never available. */
    fun isKakaoTalkSharingAvailable(context: Context): Boolean = false

    companion object {
        @JvmStatic
        val instance: ShareClient by lazy { ShareClient() }
    }
}
