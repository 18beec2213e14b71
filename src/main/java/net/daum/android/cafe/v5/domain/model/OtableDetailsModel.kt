/*
 * Pairs a table with its user settings, which may be null.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class OtableDetailsModel(
    val table: OtableModel,
    val userTableSettings: UserTableSettingsModel?,
) : DomainModel
