package com.kakao.emoticon

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

/**
 * The application context that the emoticon SDK was initialised with, with the intent helpers its
 * callers use to open the KakaoTalk emoticon store or, without KakaoTalk, its market page.
 */
class EmoticonContext(base: Context) : ContextWrapper(base) {

    /** True when some installed app can handle the intent. */
    fun isIntentAvailable(intent: Intent): Boolean =
        packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isNotEmpty()

    /** The market's detail page of the given package. */
    fun getPackageMarketDetailIntent(packageName: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
}
