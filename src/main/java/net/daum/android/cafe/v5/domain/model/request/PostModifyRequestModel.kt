/*
 * Holds the title, body, copy permission and image size setting for changing a post, with the same
 * fields as the create request.
 */
package net.daum.android.cafe.v5.domain.model.request

import net.daum.android.cafe.v5.domain.base.DomainModel2
import net.daum.android.cafe.v5.domain.model.PostImageSizeConfigModel

data class PostModifyRequestModel(
    val title: String,
    val content: String,
    val copyAllowed: Boolean,
    val imageSizeConfig: PostImageSizeConfigModel
) : DomainModel2
