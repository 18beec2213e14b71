/*
 * Holds a method string and a URL string together as one domain value.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class OcafeUploadUrlInfoModel(
    val method: String,
    val url: String,
) : DomainModel
