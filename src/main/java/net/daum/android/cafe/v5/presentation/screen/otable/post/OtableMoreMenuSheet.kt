/*
 * Shared row builder for the table's bottom-sheet menus, used by OtableCommentMoreMenuDialog. Each
 * pair gives a string resource and the action its row runs.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import net.daum.android.cafe.util.UIUtil

/** A table more menu's rows: each row runs its action and closes the sheet. */
internal fun BottomSheetDialogFragment.menuRows(rows: List<Pair<Int, () -> Unit>>): LinearLayout =
    LinearLayout(requireContext()).apply {
        orientation = LinearLayout.VERTICAL
        // Computed once and applied to all four sides of every row.
        val padding = UIUtil.dp2px(16)
        rows.forEach { (textRes, action) ->
            addView(
                TextView(requireContext()).apply {
                    setText(textRes)
                    setPadding(padding, padding, padding, padding)
                    setOnClickListener {
                        // Runs the action first, then closes the sheet. Rows appear in list order,
                        // and an empty list gives an empty column.
                        action()
                        dismiss()
                    }
                },
            )
        }
    }
