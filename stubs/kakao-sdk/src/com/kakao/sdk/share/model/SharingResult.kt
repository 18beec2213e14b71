// Stand-in for the Kakao share SDK, which cannot be had (no registry serves it). It holds only the
// members that the project calls; KakaoTalk sharing is never available and sharing answers a ClientError.
package com.kakao.sdk.share.model

import android.content.Intent

/** The intent that opens KakaoTalk with the share, with the server's warning and argument messages. */
class SharingResult(
    val intent: Intent,
    val warningMsg: Map<String, String> = emptyMap(),
    val argumentMsg: Map<String, String> = emptyMap(),
)
