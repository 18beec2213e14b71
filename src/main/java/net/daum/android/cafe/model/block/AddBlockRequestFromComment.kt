/*
 * Comment block request: like the article form, but Gson serializes seq under the key cmtdataid.
 */
package net.daum.android.cafe.model.block

import com.google.gson.annotations.SerializedName

data class AddBlockRequestFromComment(
    val grpid: String,
    val fldid: String,
    val dataid: Int,
    @SerializedName("cmtdataid")
    val seq: Int,
)
