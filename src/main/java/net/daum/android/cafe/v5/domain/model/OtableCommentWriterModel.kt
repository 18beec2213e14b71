/*
 * Describes a comment's author; didIBlock alone is mutable and defaults to false when absent from
 * decoded data.
 */
package net.daum.android.cafe.v5.domain.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.base.DomainModel

@Serializable
class OtableCommentWriterModel(
    val profileId: String,
    val imageUrl: String,
    val nickname: String,
    val isPostWriter: Boolean,
    val suspendStatus: String,
    var didIBlock: Boolean = false,
) : DomainModel {
}
