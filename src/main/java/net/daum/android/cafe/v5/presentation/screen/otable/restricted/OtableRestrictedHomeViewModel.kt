/*
 * Holds the restriction type for the restricted table home screen, read once from saved state.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.restricted

import androidx.lifecycle.SavedStateHandle
import net.daum.android.cafe.v5.presentation.base.BaseViewModel
import net.daum.android.cafe.v5.presentation.model.TableRestrictedType

class OtableRestrictedHomeViewModel(
    handle: SavedStateHandle
) : BaseViewModel() {

    /**
     * The !! throws during creation if the extra is absent.
     */
    val restrictedType: TableRestrictedType = handle.get<TableRestrictedType>("TABLE_RESTRICTED_TYPE")!!
}
