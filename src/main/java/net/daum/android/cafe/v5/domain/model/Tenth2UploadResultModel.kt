/*
 * Bundles an upload result as four nested models: file size, URL, HTTPS and property.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class Tenth2UploadResultModel(
    val fileSize: FilesizeModel,
    val url: UrlModel,
    val https: HttpsModel,
    val property: PropertyModel
) : DomainModel
