/*
 * Holds an upload response: a result code plus file size, URL, HTTPS and property models.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class OcafeTenth2UploadResultModel(
    val resultCode: Int,
    val fileSize: FilesizeModel,
    val url: UrlModel,
    val https: HttpsModel,
    val property: PropertyModel
) : DomainModel
