/*
 * Pairs a table with the current user's optional settings for it, and maps both from the domain
 * details model.
 */
package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.v5.domain.model.OtableDetailsModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

data class OtableDetails(
    val table: Otable,
    val userTableSettings: UserTableSettings?
) {
    /**
     * Uses the simplified form of the table and passes the settings through unchanged, null
     * included.
     */
    fun toOtableHome(): OtableHome {
        return OtableHome(
            table = table.toOtableSimplified(),
            userTableSettings = userTableSettings
        )
    }

    companion object : ModelMapper<OtableDetailsModel, OtableDetails> {
        override fun from(model: OtableDetailsModel): OtableDetails {
            return OtableDetails(
                table = Otable.from(model.table),
                userTableSettings = model.userTableSettings?.let {
                    UserTableSettings.from(it)
                }
            )
        }
    }
}
