/*
 * Holds a post's text summary with its image count, optional representative image and video, built
 * one to one from the domain model, and chooses the text to display.
 */
package net.daum.android.cafe.v5.presentation.model

import android.content.Context
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.domain.model.ContentSummaryModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

class ContentSummary(
    val content: String,
    val imageCount: Int,
    val representationImage: String?,
    val video: String?
) {

    companion object : ModelMapper<ContentSummaryModel, ContentSummary> {
        override fun from(model: ContentSummaryModel): ContentSummary =
            ContentSummary(
                content = model.content,
                imageCount = model.imageCount,
                representationImage = model.representationImage,
                video = model.video
            )
    }

    // Falls back to the default text when there is neither an image nor any text.
    fun content(context: Context): String =
        if (representationImage.isNullOrEmpty().not() || content.isBlank().not()) {
            // Chosen when an image is present or the text has any non-blank character; the trim
            // applies to both branches, so "  hi " gives "hi", and whitespace-only text with an
            // image gives an empty string.
            content
        } else {
            // Reached only when content is blank and representationImage is null or empty.
            context.getString(R.string.subscribe_content_default)
        }.trim()

}
