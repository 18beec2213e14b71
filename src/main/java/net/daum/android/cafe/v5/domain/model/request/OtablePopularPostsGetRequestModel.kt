/*
 * Carries an optional lastPostId that defaults to null, so it can be built with no arguments.
 */
package net.daum.android.cafe.v5.domain.model.request

import net.daum.android.cafe.v5.domain.base.DomainModel2

data class OtablePopularPostsGetRequestModel(
    val lastPostId: String? = null,
) : DomainModel2
