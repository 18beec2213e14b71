/*
 * Holds the title, body, copy permission and image size setting for a new post as a domain request
 * value.
 */
package net.daum.android.cafe.v5.domain.model.request

import net.daum.android.cafe.v5.domain.base.DomainModel2
import net.daum.android.cafe.v5.domain.model.PostImageSizeConfigModel

data class PostCreateRequestModel(
    val title: String,
    val content: String,
    val copyAllowed: Boolean,
    val imageSizeConfig: PostImageSizeConfigModel
) : DomainModel2
