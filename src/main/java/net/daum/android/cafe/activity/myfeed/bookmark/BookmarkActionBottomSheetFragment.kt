package net.daum.android.cafe.activity.myfeed.bookmark

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import net.daum.android.cafe.R
import net.daum.android.cafe.util.UIUtil

/**
 * The bookmark list's more-button sheet: select bookmarks (edit mode), or remove the bookmarks of
 * deleted articles. Shown by BookmarkFragment on its child fragment manager; it acts on that
 * fragment's view model.
 */
class BookmarkActionBottomSheetFragment : BottomSheetDialogFragment() {

    private val viewModel: BookmarkViewModel?
        get() = (parentFragment as? BookmarkFragment)?.viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(actionRow(R.string.bookmark_action_select) { viewModel?.changeEditMode() })
            addView(actionRow(R.string.bookmark_action_remove_invalid) { viewModel?.onClickRemoveAllInvalidItems() })
        }
    }

    private fun actionRow(textRes: Int, action: () -> Unit): TextView {
        val padding = UIUtil.dp2px(16)
        return TextView(requireContext()).apply {
            setText(textRes)
            setPadding(padding, padding, padding, padding)
            setOnClickListener {
                action()
                dismiss()
            }
        }
    }
}
