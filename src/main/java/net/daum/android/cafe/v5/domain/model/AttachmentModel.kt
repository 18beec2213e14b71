/*
 * Immutable domain value for one attachment: its type, sequence number, whether it is the
 * representative one, and an optional source.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class AttachmentModel(
    val type: AttachmentTypeModel,
    val seq: Int,
    val isRepresentation: Boolean,
    val src: String?
) : DomainModel
