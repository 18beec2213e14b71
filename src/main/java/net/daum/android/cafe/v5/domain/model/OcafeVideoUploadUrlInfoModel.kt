/*
 * Carries an id, a source URL, a signature and three numeric limits as one immutable domain value.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class OcafeVideoUploadUrlInfoModel(
    val vid: String,
    val srcUrl: String,
    val signature: String,
    val maxFileSize: Long,
    val maxFileCount: Int,
    val expires: Long,
) : DomainModel
