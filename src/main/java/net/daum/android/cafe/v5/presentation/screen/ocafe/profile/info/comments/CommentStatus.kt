/*
 * Mirrors the domain CommentStatusModel in the presentation layer, giving each constant a
 * one-letter code; the companion maps domain values one to one.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.comments

import net.daum.android.cafe.v5.domain.model.CommentStatusModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

enum class CommentStatus(val status: String) {
    NORMAL("S"),
    TEMPORARY_RESTRICTED("T"),
    ADMIN_DELETED("A"),
    DELETED("D");

    companion object : ModelMapper<CommentStatusModel, CommentStatus> {
        /**
         * Because this when is an expression, it must cover every domain constant, so a new one
         * fails compilation until mapped here.
         */
        override fun from(model: CommentStatusModel): CommentStatus = when (model) {
            CommentStatusModel.NORMAL -> NORMAL
            CommentStatusModel.TEMPORARY_RESTRICTED -> TEMPORARY_RESTRICTED
            CommentStatusModel.ADMIN_DELETED -> ADMIN_DELETED
            CommentStatusModel.DELETED -> DELETED
        }
    }
}
