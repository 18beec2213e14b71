package unnamed

import android.content.DialogInterface
import net.daum.android.cafe.activity.popular.view.PopularListFragment
import net.daum.android.cafe.model.popular.PopularCategory

/**
 * The weekly ([listKind] 0) or monthly (1) category dialog of a popular page: the chosen row is
 * kept as that dialog's checked row and its category's first page is loaded.
 */
class OptionChoiceHandler(
    private val fragment: PopularListFragment,
    private val categories: List<PopularCategory>,
    private val listKind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        if (listKind == 0) fragment.weeklySelectedIndex = which else fragment.monthlySelectedIndex = which
        categories.getOrNull(which)?.let { fragment.viewModel.loadList(it.type, it.id, 1) }
        dialog.dismiss()
    }
}
