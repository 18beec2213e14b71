/*
 * Models a home header item holding a type, a last selected type and a list of quick icons, each a
 * cafe, a cafe board or an unknown icon.
 */
package net.daum.android.cafe.v5.domain.model.home

import net.daum.android.cafe.v5.domain.base.DomainModel


data class HomeQuickIconsItemModel(
    val type: String,
    val lastSelectedType: String,
    val list: List<QuickIcon>,
) : HomeHeaderItemModel {
    /**
     * Sealed, so a `when` over `QuickIcon` covers every case with these three subtypes.
     */
    sealed interface QuickIcon : DomainModel

    data class CafeQuickIcon(
        val grpId: String,
        val grpName: String,
        val grpCode: String,
        val imgUrl: String,
        val originalOrder: Int?,
    ) : QuickIcon

    data class CafeBoardQuickIcon(
        val grpId: String,
        val grpName: String,
        val grpCode: String,
        val fldId: String,
        val fldName: String,
        val fldType: String,
        val imgUrl: String,
        val originalOrder: Int?,
    ) : QuickIcon

    /**
     * Carries no data, so every unknown icon is the same object and compares equal.
     */
    data object UnknownQuickIcon : QuickIcon
}
