/*
 * Presentation-side post status, mapped one-to-one from PostStatusModel by the companion's from.
 * The when has no else branch, so a new PostStatusModel constant fails to compile until it is
 * mapped here. isNormal is true only for NORMAL.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.articles

import net.daum.android.cafe.v5.domain.model.PostStatusModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

enum class PostStatus {
    NORMAL, TEMPORARY_RESTRICTED, ADMIN_DELETED, DELETED;

    fun isNormal(): Boolean = this == NORMAL

    companion object : ModelMapper<PostStatusModel, PostStatus> {
        override fun from(model: PostStatusModel): PostStatus {
            return when (model) {
                PostStatusModel.NORMAL -> NORMAL
                PostStatusModel.TEMPORARY_RESTRICTED -> TEMPORARY_RESTRICTED
                PostStatusModel.ADMIN_DELETED -> ADMIN_DELETED
                PostStatusModel.DELETED -> DELETED
            }
        }
    }

}
