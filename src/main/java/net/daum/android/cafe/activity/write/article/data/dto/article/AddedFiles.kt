/*
 * Splits an article's attachments into separate file, image and video lists.
 */
package net.daum.android.cafe.activity.write.article.data.dto.article

import java.io.Serializable

data class AddedFiles(
    val files: List<AttachFile>,
    val images: List<ImageFile>,
    val videos: List<MovieFile>,
) : Serializable
