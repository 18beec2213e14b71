/*
 * Carries a profile id and an optional table id, null when omitted, as a Parcelable so it can be
 * passed between Android components.
 */
package net.daum.android.cafe.v5.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OcafeProfileLookupModel(
        val profileId: String,
        val tableId: Long? = null,
): Parcelable
