/*
 * Carries three non-null strings (nickname, introduction and imageUrl) as one DomainModel2 value.
 */
package net.daum.android.cafe.v5.domain.model.request

import net.daum.android.cafe.v5.domain.base.DomainModel2

data class OcafeProfileCreateRequestModel(
    val nickname: String, val introduction: String, val imageUrl: String
) : DomainModel2
