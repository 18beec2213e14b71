/*
 * A sealed choice between Content, which may hold no Image, and Unknown, so an exhaustive when
 * over HomeTopItemModel needs only these two branches.
 */
package net.daum.android.cafe.v5.domain.model.home

import net.daum.android.cafe.v5.domain.base.DomainModel

sealed interface HomeTopItemModel : HomeItemModel {
    data class Content(val image: Image?) : HomeTopItemModel

    data class Image(
        val fileType: String,
        val fileUrl: String,
        val mode: String,
        val bgColor: BackgroundColor,
        val text: String,
        val bgAnimationUrl: String?
    ) : DomainModel

    /**
     * The dark and light colors are each nullable.
     */
    data class BackgroundColor(val dark: String?, val light: String?) : DomainModel

    data object Unknown : HomeTopItemModel
}
