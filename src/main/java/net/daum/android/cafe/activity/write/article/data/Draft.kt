/*
 * A saved draft: its id, editable title, cdm and attached files, serializable as a whole.
 */
package net.daum.android.cafe.activity.write.article.data

import java.io.Serializable
import net.daum.android.cafe.activity.write.article.data.dto.article.AddedFilesFromDraft

data class Draft(
    val id: Long,
    var title: String,
    val cdm: String,
    val addedFiles: AddedFilesFromDraft
) : Serializable
