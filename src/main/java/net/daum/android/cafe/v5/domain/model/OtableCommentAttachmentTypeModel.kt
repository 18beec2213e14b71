/*
 * Lists the two kinds of comment attachment, serialized by constant name.
 */
package net.daum.android.cafe.v5.domain.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.base.DomainModel

@Serializable
enum class OtableCommentAttachmentTypeModel : DomainModel {
    IMAGE,
    EMOTICON
}
