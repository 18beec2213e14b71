/*
 * Groups draft attachment entries into file, image and video lists, all serializable as one value.
 */
package net.daum.android.cafe.activity.write.article.data.dto.article

import java.io.Serializable

data class AddedFilesFromDraft(
    val files: List<AttachFileFromDraft>,
    val images: List<ImageFileFromDraft>,
    val videos: List<MovieFileFromDraft>,
) : Serializable
