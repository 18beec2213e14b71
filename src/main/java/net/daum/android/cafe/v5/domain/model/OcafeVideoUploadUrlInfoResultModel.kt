/*
 * Wraps the list of upload URL entries returned for a video upload.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class OcafeVideoUploadUrlInfoResultModel(
    val uploadInfos: List<OcafeVideoUploadUrlInfoModel>
) : DomainModel
