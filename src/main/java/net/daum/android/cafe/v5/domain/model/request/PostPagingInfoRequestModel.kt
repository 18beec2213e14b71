package net.daum.android.cafe.v5.domain.model.request

import unnamed.RequestModel

/**
 * lastPostId defaults to null, so the model can be built with no arguments.
 */
data class PostPagingInfoRequestModel(
    val lastPostId: String? = null,
) : RequestModel
