package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

/**
 * 게시글 ID 정보를 캡슐화한 모델
 * @property postId 게시글 ID
 */
data class PostIdModel(
    val postId: String,
) : DomainModel
