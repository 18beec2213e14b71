/*
 * Extension functions that read fields from AdInfo and NativeData and turn them into the objects
 * the NDA renderer uses. createAdLabel picks an ad-choices variant based on which URLs are
 * present. buildAssetMap turns text components into LabelResource entries keyed by name.
 * getAdStyleType and getNativeData throw IllegalStateException instead of returning null, so
 * callers must make sure the style or native data exists first.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.content.Context
import com.naver.gfpsdk.internal.AdFormat2
import com.naver.gfpsdk.internal.AdInfo
import com.naver.gfpsdk.internal.AdStyleSlots
import com.naver.gfpsdk.internal.AdStyleVisual
import com.naver.gfpsdk.internal.NativeComponent.NativeLabel
import com.naver.gfpsdk.internal.NativeData
import unnamed.AdChoicesData
import unnamed.GfpThemeSpec
import unnamed.MuteFeedbackOnly
import unnamed.OptOut
import unnamed.OptOutIconOnly

internal fun NativeData.getMainText(): String? = mediaRef?.extension?.altValue

internal fun AdInfo.createAdLabel(
    context: Context
): AdChoicesData? {
    val adChoice = adChoiceAlias
    val optOutIconUrl = adChoice?.privacyValue
    val muteFeedbackUrl: String? = adChoice?.muteValue

    // Blank strings count as absent. Both URLs give OptOut, only the icon URL gives
    // OptOutIconOnly, only the mute URL gives MuteFeedbackOnly, and neither gives null.
    return if (!optOutIconUrl.isNullOrBlank() && !muteFeedbackUrl.isNullOrBlank()) {
        OptOut(
            iconUrl = optOutIconUrl,
            muteFeedbackOptions = AdThemeHelper.createMuteFeedbackOptions(context, muteFeedbackUrl)
        )
    } else if (!optOutIconUrl.isNullOrBlank()) {
        OptOutIconOnly(
            iconUrl = optOutIconUrl
        )
    } else if (!muteFeedbackUrl.isNullOrBlank()) {
        MuteFeedbackOnly(
            muteFeedbackOptions = AdThemeHelper.createMuteFeedbackOptions(context, muteFeedbackUrl)
        )
    } else {
        null
    }
}

internal fun NativeData.getMediaType(): String? = iconRef?.extension?.altText

internal fun AdInfo.getAdMetaInfo(): AdStyleSlots? = adStyleAlias?.slotsOrNull

internal fun AdInfo.getAdStyleType(): AdFormat2 {
    val style = adStyleAlias
    // Throws when the style is missing or its type code maps to no AdFormat2.
    return AdFormat2.fromCode(style?.type)
        ?: throw IllegalStateException("AdStyleType is null or invalid.")
}

internal fun AdInfo.getAdStyleInfo(): AdStyleVisual? = adStyleAlias?.visualValue

internal fun AdInfo.getNativeData(): NativeData =
    nativeData ?: throw IllegalStateException("Native data is null.")

internal fun AdInfo.getAdTemplateKey(): ResourceMatcher {
    val key = adStyleAlias?.visualValue?.keyValue
    return ResourceMatcher.resolveByVisualKey(key)
}

internal fun NativeLabel.createAssetEntry(
    key: String,
    theme: GfpThemeSpec
): LabelResource = LabelResource(
    key = key,
    link = link,
    textValue = text,
    theme = theme,
    styleClassName = extension?.styleValue
)

/**
 * Null components are dropped. The extra texts are appended after the fixed five, so associateBy
 * keeps the last entry for any duplicated key; an extra text named "title" replaces the title
 * component.
 */
internal fun NativeData.buildAssetMap(theme: GfpThemeSpec): Map<String, LabelResource> {

    return listOf(
        "title" to titleRef,
        "body" to descRef,
        "advertiser" to sponsorRef,
        "call_to_action" to ctaRef,
        "notice" to noticeRef,
    ).mapNotNull { (key, value) -> value?.createAssetEntry(key = key, theme = theme) }
        .plus(
            extraTextMap.mapNotNull { (key, value) ->
                value?.createAssetEntry(key = key, theme = theme)
            }
        )
        .associateBy { it.key }
        .toMap()
}
