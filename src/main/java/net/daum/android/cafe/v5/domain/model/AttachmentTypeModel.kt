/*
 * Domain-layer enum listing five attachment kinds: image, emoticon, video, file and poll.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

enum class AttachmentTypeModel : DomainModel {
    IMAGE,
    EMOTICON,
    VIDEO,
    FILE,
    POLL,
}
