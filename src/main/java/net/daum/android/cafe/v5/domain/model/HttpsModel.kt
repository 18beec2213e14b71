/*
 * Bundles six string properties, path through info, into one immutable domain model.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class HttpsModel(
    val path: String,
    val image: String,
    val original: String,
    val download: String,
    val property: String,
    val info: String,
) : DomainModel
