/*
 * Pairs one post, keyed by table id and post id, with its option strings.
 */
package net.daum.android.cafe.v5.domain.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.base.DomainModel

@Serializable
data class PostOptionsModel(
    val tableId: Long,
    val postId: String,
    val options: List<String>,
) : DomainModel
