/*
 * Base fragment for otable screens that reads the table id from the activity-scoped
 * OtableViewModel, so every subclass shares one id.
 */
package net.daum.android.cafe.v5.presentation.screen.otable

import androidx.fragment.app.activityViewModels
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment

open class OtableBaseFragment : CafeNewBaseFragment() {

    private val otableViewModel: OtableViewModel by activityViewModels()

    fun requireTableId(): Long {
        return otableViewModel.tableId
    }
}
