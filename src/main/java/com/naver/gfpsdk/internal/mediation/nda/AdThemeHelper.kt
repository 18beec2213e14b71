/*
 * Resolves the theme an ad should use and builds small option objects for the NDA mediation code.
 * Each resolve method prefers a theme carried by the ad's options and otherwise falls back to
 * getDefaultTheme, which checks the provider options singleton before the SDK-wide properties.
 * resolveBannerTheme reads THEME_META_KEY from host meta params, and getOrCreateHostParam writes
 * that same key into a new HostParam. The helper also configures the video cache from provider
 * options and builds mute feedback choices from string resources.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.content.Context
import com.naver.ads.video.player.VideoPlayer
import com.naver.gfpsdk.BannerAdOptions
import com.naver.gfpsdk.GfpNativeAdOptions
import com.naver.gfpsdk.HostParam
import com.naver.gfpsdk.NativeSimpleAdOptions
import com.naver.gfpsdk.internal.AdInfo
import com.naver.gfpsdk.internal.VideoOptions
import com.naver.gfpsdk.mediation.NdaProviderOptions
import com.naver.gfpsdk.mediation.nda.R
import unnamed.GfpThemeSpec
import unnamed.MuteFeedbackOption
import unnamed.SdkState
import unnamed.VideoCacheManager

internal object AdThemeHelper {
    const val THEME_META_KEY = "theme"

    fun getDefaultTheme(): GfpThemeSpec {
        // Provider options win only when an instance exists and its theme is non-null; otherwise
        // the SDK properties theme is used.
        return NdaProviderOptions.getInstance()?.theme ?: SdkState.getSdkProperties().theme
    }

    @JvmStatic
    fun resolveBannerTheme(bannerAdOptions: BannerAdOptions): GfpThemeSpec {
        // Yields the stored value only when the key is present. A missing hostParam, metaParam or
        // key leaves themeKey null.
        val themeKey = bannerAdOptions.hostParam?.metaParam?.takeIf {
            it.containsKey(THEME_META_KEY)
        }?.let {
            it[THEME_META_KEY]
        }

        // Whenever parse returns null, the default theme is used.
        return GfpThemeSpec.parse(themeKey) ?: getDefaultTheme()
    }

    @JvmStatic
    fun resolveNativeSimpleTheme(nativeSimpleAdOptions: NativeSimpleAdOptions): GfpThemeSpec {
        return nativeSimpleAdOptions.theme ?: getDefaultTheme()
    }

    @JvmStatic
    fun resolveNativeTheme(nativeAdOptions: GfpNativeAdOptions): GfpThemeSpec {
        return nativeAdOptions.theme ?: getDefaultTheme()
    }

    @JvmStatic
    fun updateVideoCacheSize() {
        // A missing options instance or an unset size becomes -1.
        val cacheSizeMb = (NdaProviderOptions.getInstance()?.outStreamVideoCacheSizeMb) ?: -1

        // Caching is enabled only for a positive size. Both 0 and -1 turn it off, yet the value is
        // still passed to the cache manager below.
        VideoPlayer.setCacheEnabled(cacheSizeMb > 0)

        VideoCacheManager.getInstance()?.setCacheSizeMb(cacheSizeMb)
    }

    internal fun applyCreativeId(
        adInfo: AdInfo?,
        nativeAdOptions: GfpNativeAdOptions
    ): VideoOptions = nativeAdOptions.videoOptions.apply {
        qoeInfo?.creativeId = adInfo?.creativeIdAlias
    }


    @JvmStatic
    internal fun createMuteFeedbackOptions(context: Context, muteUrl: String): List<MuteFeedbackOption> {
        val resources = context.resources

        val reasonCodes = resources.getStringArray(R.array.gfp__ad__ad_mute_feedback_codes)
        val labels = listOf(
            R.string.gfp__ad__ad_mute_feedback_desc_one,
            R.string.gfp__ad__ad_mute_feedback_desc_two,
            R.string.gfp__ad__ad_mute_feedback_desc_three,
            R.string.gfp__ad__ad_mute_feedback_desc_four,
            R.string.gfp__ad__ad_mute_feedback_desc_five,
            R.string.gfp__ad__ad_mute_feedback_desc_six
        )
        // Pairs codes and labels by index and stops at the shorter list. Four codes yield four
        // options; eight codes yield six.
        val limit = minOf(labels.size, reasonCodes.size)
        return labels.take(limit)
            .mapIndexed { index, labelRes ->
                MuteFeedbackOption(
                    muteIconUrl = muteUrl,
                    reasonCode = reasonCodes[index],
                    description = resources.getString(labelRes),
                    explicitOptionIndex = index
                )
            }
            .toList()
    }

    @JvmStatic
    internal fun getOrCreateHostParam(bannerAdOptions: BannerAdOptions): HostParam {
        // An existing hostParam is returned unchanged, even when it has no theme entry. Only a
        // newly built one gets the default theme key.
        return bannerAdOptions.hostParam ?: HostParam.Builder()
            .addMetaParam(THEME_META_KEY, getDefaultTheme().resolvedTheme.key)
            .build()
    }
}
