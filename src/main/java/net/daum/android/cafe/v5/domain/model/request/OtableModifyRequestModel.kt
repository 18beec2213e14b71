/*
 * Holds non-null name, description and imageUrl, whereas OtableCreateRequestModel's imageUrl is
 * nullable.
 */
package net.daum.android.cafe.v5.domain.model.request

import net.daum.android.cafe.v5.domain.base.DomainModel2

data class OtableModifyRequestModel(
    val name: String,
    val description: String,
    val imageUrl: String
) : DomainModel2
