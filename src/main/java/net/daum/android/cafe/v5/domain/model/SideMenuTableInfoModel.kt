/*
 * Pairs one SideMenuTableModel with three booleans: isExistNewPost, isFavorite and newPostAlimOn.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class SideMenuTableInfoModel(
    val table: SideMenuTableModel,
    val isExistNewPost: Boolean,
    val isFavorite: Boolean,
    val newPostAlimOn: Boolean,
) : DomainModel
