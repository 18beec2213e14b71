/*
 * Opens one of two single-choice dialogs for name search results, reading the current filter from
 * the fragment's view model and writing the chosen option back through it. The sort dialog lists
 * only the sort orders of the current search target, while the target dialog lists every search
 * target. Each branch logs its click code as soon as the dialog is shown, not when an option is
 * picked.
 */
package unnamed

import net.daum.android.cafe.R

import net.daum.android.cafe.activity.search.result.name.IntegratedNameSearchFilter
import net.daum.android.cafe.activity.search.result.name.SearchNameResultFragment
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.widget.CafeDialog

/** Mode 0 shows the sort order dialog; any other mode shows the search target dialog. */
class NameSearchFilterDialog(
    private val fragment: SearchNameResultFragment,
    private val mode: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                // The target is captured once, so the click handler maps the tapped row against
                // the same list used to build the labels.
                val searchTarget = fragment.viewModel.filterFlow.value.searchTarget
                val sortOrders = searchTarget.usedSortOrders.map {
                    fragment.getString(it.descRes)
                }.toTypedArray()

                val currentSortOrder = fragment.viewModel.filterFlow.value.sortOrder
                // If the current sort order is not in the target's list, indexOf gives -1.
                val selectedIndex =
                    fragment.viewModel.filterFlow.value.searchTarget.usedSortOrders.indexOf(currentSortOrder)

                CafeDialog.Builder(fragment.requireContext())
                    .setTitle(R.string.Search_option)
                    .setAdapter(
                        SelectableAdapter.create(fragment.requireContext(), sortOrders, selectedIndex),
                        { _, which ->
                            fragment.viewModel.setSearchSortOrder(searchTarget.usedSortOrders[which])
                        },
                    ).show()

                fragment.clickCode(Layer.name_sorting_option)
            }
            else -> {
                // Rows follow the enum's declaration order, so the current target's ordinal is its
                // row index and values()[which] maps a tap back to a target.
                val values = IntegratedNameSearchFilter.SearchTarget.values().map {
                    fragment.getString(it.descRes)
                }.toTypedArray()

                val currentSearchTarget = fragment.viewModel.filterFlow.value.searchTarget

                CafeDialog.Builder(fragment.requireContext())
                    .setTitle(R.string.Search_target)
                    .setAdapter(
                        SelectableAdapter.create(fragment.requireContext(), values, currentSearchTarget.ordinal),
                        { _, which ->
                            fragment.viewModel.setSearchTarget(IntegratedNameSearchFilter.SearchTarget.values()[which])
                        },
                    ).show()

                fragment.clickCode(Layer.name_filter)
            }
        }
    }
}
