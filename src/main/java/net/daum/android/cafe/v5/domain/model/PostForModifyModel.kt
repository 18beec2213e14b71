/*
 * Carries the values for editing an existing post, including its image size setting and whether
 * the viewer wrote it.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class PostForModifyModel(
    val title: String,
    val content: String,
    val writerProfileId: String,
    val options: List<String>,
    val imageSizeConfig: PostImageSizeConfigModel,
    val isPostWriter: Boolean
) : DomainModel
