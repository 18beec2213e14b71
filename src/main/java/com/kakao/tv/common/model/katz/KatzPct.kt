/*
 * Parcelable holder for a single optional, mutable url string.
 */
package com.kakao.tv.common.model.katz

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
internal data class KatzPct(
    var url: String? = null,
) : Parcelable
