// Stand-in for the GFP ad SDK (com.naver.gfpsdk), an ad service that is not rebuilt: only the members
// the project calls. No ad is ever requested; loaders answer "no fill" through the caller's callback.
package com.naver.gfpsdk

import android.content.Context

/** The SDK's (obfuscated) entry to an AdLoader builder for an ad unit's parameters. */
object b {
    @JvmStatic
    fun a(context: Context, adParam: AdParam): AdLoader.Builder = AdLoader.Builder(context, adParam)
}
