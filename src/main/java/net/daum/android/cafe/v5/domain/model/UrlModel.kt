/*
 * Holds six String addresses for one upload result: path, image, original, download, property and
 * info.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class UrlModel(
    val path: String,
    val image: String,
    val original: String,
    val download: String,
    val property: String,
    val info: String
) : DomainModel
