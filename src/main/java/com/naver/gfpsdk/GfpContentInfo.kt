/*
 * Holds three content classification strings that can be passed between components as a
 * Parcelable. They are rendered either as a comma-separated key:value string or as a map under the
 * same short keys.
 */
package com.naver.gfpsdk

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 광고 콘텐츠 분류 정보.
 *
 * @property sourceType 소재 타입
 * @property sourceSubType 소재 서브 타입
 * @property sourceId 소재 Id
 */
@Parcelize
data class GfpContentInfo(
    val sourceType: String,
    val sourceSubType: String,
    val sourceId: String,
) : Parcelable {
    /**
     * Values are URI-encoded so commas and colons inside them cannot break the pair format; for
     * example, sourceType "a,b" is written as "st:a%2Cb".
     */
    fun serialize(): String {
        return "${KEY_SOURCE_TYPE}:${Uri.encode(sourceType)}," +
            "${KEY_SOURCE_SUB_TYPE}:${Uri.encode(sourceSubType)}," +
            "${KEY_SOURCE_ID}:${Uri.encode(sourceId)}"
    }

    /**
     * Unlike serialize, the map holds the raw, unencoded values.
     */
    internal fun toMap(): Map<String, String> = mapOf(
        KEY_SOURCE_TYPE to sourceType,
        KEY_SOURCE_SUB_TYPE to sourceSubType,
        KEY_SOURCE_ID to sourceId,
    )

    companion object {
        internal const val KEY_SOURCE_TYPE = "st"
        internal const val KEY_SOURCE_SUB_TYPE = "sst"
        internal const val KEY_SOURCE_ID = "si"
    }
}
