/*
 * Domain result carrying a video's vid, an upload url and a header map.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class VideoUploadUrlInfoResultModel(
    val vid: String,
    val url: String,
    val header: Map<String, String>
) : DomainModel
