/*
 * Immutable record of a file's properties such as name, content type, size and origin.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class PropertyModel(
    val version: Int,
    val filename: String,
    val contentType: String,
    val origin: String,
    val cResult: Int,
    val filesize: Int,
    val edate: Int
) : DomainModel
