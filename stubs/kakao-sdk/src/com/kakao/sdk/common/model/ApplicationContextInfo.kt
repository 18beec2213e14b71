// Stand-in for the Kakao sign-in SDK, which cannot be had (no registry serves it). It holds only the
// members that the project calls; sign-in answers "not signed in" or a ClientError and calls no server.
package com.kakao.sdk.common.model

import android.content.Context
import android.os.Build

class ApplicationContextInfo(
    context: Context,
    val appKey: String,
    customScheme: String? = null,
    sdkIdentifier: SdkIdentifier? = null,
) {
    val customScheme: String = customScheme ?: "kakao$appKey"
    /** The signing key hash is not read in the stand-in; it stays empty. */
    val signingKeyHash: String = ""
    val kaHeader: String = listOfNotNull(
        "sdk/stand-in",
        "os/android-${Build.VERSION.SDK_INT}",
        "android_pkg/${context.packageName}",
        sdkIdentifier?.identifier,
    ).joinToString(" ")
}
