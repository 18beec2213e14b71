/*
 * Carries an existing post's data for editing and is mapped from PostForModifyModel by the
 * companion. The mapper turns the raw options into PostOption values and picks the PhotoSize
 * constant that has the same name as the model's image size setting.
 */
package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.util.setting.PhotoSize
import net.daum.android.cafe.v5.domain.base.DomainModel
import net.daum.android.cafe.v5.domain.model.PostForModifyModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

data class PostForModify(
    val title: String,
    val content: String,
    val writerProfileId: String,
    val options: List<PostOption> = emptyList(),
    val imageSizeConfig: PhotoSize,
    val isPostWriter: Boolean,
) {

    /**
     * True when any option is COPY_ALLOWED, so an empty options list gives false.
     */
    val copyAllowed: Boolean
        get() = options.any { it == PostOption.COPY_ALLOWED }

    companion object : ModelMapper<DomainModel, PostForModify> {
        override fun from(domainModel: DomainModel): PostForModify {
            return from(model = domainModel as PostForModifyModel)
        }

        fun from(model: PostForModifyModel): PostForModify {
            // PhotoSize.valueOf throws IllegalArgumentException if the domain value's name has no
            // matching PhotoSize constant.
            return PostForModify(
                title = model.title,
                content = model.content,
                writerProfileId = model.writerProfileId,
                options = model.options.toPostOptionList(),
                imageSizeConfig = PhotoSize.valueOf(model.imageSizeConfig.name),
                isPostWriter = model.isPostWriter,
            )
        }
    }
}
