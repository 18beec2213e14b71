package net.daum.android.cafe.v5.domain.model.request

import net.daum.android.cafe.v5.domain.base.DomainModel2


/**
 * Request holding only a name; as a data class, two requests with the same name are equal.
 */
data class ShotRequestModel(
    val name: String,
) : DomainModel2
