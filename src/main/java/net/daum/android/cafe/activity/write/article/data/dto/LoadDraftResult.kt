/*
 * Subclass of RequestResult holding a cdm string and its files as AddedFilesFromDraft, while
 * Content holds addedFiles as a plain String.
 */
package net.daum.android.cafe.activity.write.article.data.dto

import net.daum.android.cafe.activity.write.article.data.dto.article.AddedFilesFromDraft
import net.daum.android.cafe.model.RequestResult

data class LoadDraftResult(
    val cdm: String,
    val addedFiles: AddedFilesFromDraft
) : RequestResult()
