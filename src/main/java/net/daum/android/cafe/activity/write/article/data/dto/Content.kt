/*
 * Serializable pair of a cdm string and an addedFiles string, carried inside PostDraftRequest.
 */
package net.daum.android.cafe.activity.write.article.data.dto

import java.io.Serializable

data class Content(
    val cdm: String,
    val addedFiles: String
) : Serializable
