/*
 * Wraps a suspended-profile list model as an item list, keeping the count from the model next to
 * the profiles. The mapper copies both fields unchanged.
 */
package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.v5.domain.model.SuspendProfileListModel
import net.daum.android.cafe.v5.domain.model.SuspendProfileModel

data class SuspendProfileList(
    val suspendProfileCount: Int,
    val suspendProfiles: List<SuspendProfileModel>
) : ItemList {
    /**
     * Returns the stored list itself, and its size need not equal the stored count.
     */
    override val items: List<SuspendProfileModel>
        get() = suspendProfiles

    companion object {
        fun from(model: SuspendProfileListModel): SuspendProfileList {
            return SuspendProfileList(
                model.suspendProfileCount,
                model.suspendProfiles
            )
        }
    }
}
