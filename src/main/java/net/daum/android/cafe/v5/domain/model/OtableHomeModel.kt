/*
 * Pairs a simplified table with the user's settings for it, which may be null.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class OtableHomeModel(
    val table: OtableSimplifiedModel,
    val userTableSettings: UserTableSettingsModel?,
) : DomainModel
