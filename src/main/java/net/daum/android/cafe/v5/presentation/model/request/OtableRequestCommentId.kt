/*
 * Parcelable pair of a comment id and an optional root comment id, which is null by default.
 */
package net.daum.android.cafe.v5.presentation.model.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtableRequestCommentId(val id: String, val rootCommentId: String? = null) : Parcelable
