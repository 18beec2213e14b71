/*
 * Holds one post of a popular table: its id, title, creation time and comment count.
 */
package net.daum.android.cafe.v5.domain.model

import java.time.OffsetDateTime

import net.daum.android.cafe.v5.domain.base.DomainModel

class PopularTablePostModel(
    val postId: String,
    val title: String,
    val createdAt: OffsetDateTime,
    val commentCount: Int
) : DomainModel
