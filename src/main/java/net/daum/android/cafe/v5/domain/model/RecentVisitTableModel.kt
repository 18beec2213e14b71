/*
 * Holds one recently visited table with its name, image, favorite flag and new-post flag.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

class RecentVisitTableModel(
    val tableId: Long,
    val name: String,
    val imageUrl: String,
    val isFavorite: Boolean,
    val isExistNewPost: Boolean
) : DomainModel
