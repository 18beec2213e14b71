/*
 * Parcelable tracking config made of a version string and a mutable list of KatzPvtEvent entries.
 */
package com.kakao.tv.common.model.katz

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
internal data class KatzPvt(
    var version: String? = null,
    var events: List<KatzPvtEvent>? = null,
) : Parcelable
