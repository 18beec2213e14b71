// Stand-in for the Kakao sign-in SDK, which cannot be had (no registry serves it). It holds only the
// members that the project calls; sign-in answers "not signed in" or a ClientError and calls no server.
package com.kakao.sdk.common

import android.content.Context
import com.kakao.sdk.common.model.ApplicationContextInfo
import com.kakao.sdk.common.model.ApprovalType
import com.kakao.sdk.common.model.SdkIdentifier
import com.kakao.sdk.common.model.ServerHosts

object KakaoSdk {
    lateinit var applicationContextInfo: ApplicationContextInfo
        private set
    var hosts: ServerHosts = ServerHosts()
        private set
    var approvalType: ApprovalType = ApprovalType()
        private set
    var sdkIdentifier: SdkIdentifier? = null
        private set
    var loggingEnabled: Boolean = false
        private set

    val appKey: String
        get() = applicationContextInfo.appKey

    @JvmStatic
    @JvmOverloads
    fun init(
        context: Context,
        appKey: String,
        customScheme: String? = null,
        loggingEnabled: Boolean? = null,
        hosts: ServerHosts? = null,
        approvalType: ApprovalType? = null,
        sdkIdentifier: SdkIdentifier? = null,
    ) {
        applicationContextInfo = ApplicationContextInfo(context, appKey, customScheme, sdkIdentifier)
        this.loggingEnabled = loggingEnabled ?: false
        this.hosts = hosts ?: ServerHosts()
        this.approvalType = approvalType ?: ApprovalType()
        this.sdkIdentifier = sdkIdentifier
    }
}
