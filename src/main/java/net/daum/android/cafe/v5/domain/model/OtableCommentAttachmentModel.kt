/*
 * One comment attachment, serializable; name and mimeType may be null, and type marks it as image
 * or emoticon.
 */
package net.daum.android.cafe.v5.domain.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.base.DomainModel

@Serializable
class OtableCommentAttachmentModel(
    val seq: Long,
    val name: String?,
    val src: String,
    val url: String,
    val mimeType: String?,
    val size: Long,
    val type: OtableCommentAttachmentTypeModel,
) : DomainModel
