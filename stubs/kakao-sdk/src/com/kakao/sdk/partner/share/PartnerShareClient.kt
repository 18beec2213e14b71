// Stand-in for the Kakao share SDK, which cannot be had (no registry serves it). It holds only the
// members that the project calls; KakaoTalk sharing is never available and sharing answers a ClientError.
package com.kakao.sdk.partner.share

import android.content.Context
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.share.ShareClient
import com.kakao.sdk.share.model.SharingResult
import com.kakao.sdk.template.model.DefaultTemplate

/** Shares a default template under another app's key; the stand-in answers ClientError(NotSupported). */
fun ShareClient.shareDefaultForPartner(
    context: Context,
    targetAppKey: String,
    defaultTemplate: DefaultTemplate,
    serverCallbackArgs: Map<String, String>? = null,
    callback: (sharingResult: SharingResult?, error: Throwable?) -> Unit,
) {
    callback(null, ClientError(ClientErrorCause.NotSupported))
}

/** Shares a custom template (by id) under another app's key; the stand-in answers ClientError(NotSupported). */
fun ShareClient.shareCustomForPartner(
    context: Context,
    targetAppKey: String,
    templateId: Long,
    templateArgs: Map<String, String>? = null,
    serverCallbackArgs: Map<String, String>? = null,
    callback: (sharingResult: SharingResult?, error: Throwable?) -> Unit,
) {
    callback(null, ClientError(ClientErrorCause.NotSupported))
}
