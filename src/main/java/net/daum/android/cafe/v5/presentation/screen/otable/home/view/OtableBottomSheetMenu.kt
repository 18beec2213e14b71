/*
 * Builds the table home's more sheet in code as a vertical column of three text rows, in the order
 * invite, share, report. The host sets the three nullable callbacks. Each row's click runs an
 * action object made with this sheet, and TAG is the sheet's fixed name.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.home.view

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
 * The table home's more-button sheet: invite to KakaoTalk, share the table's URL, report a test
 * that is not allowed. Each row runs its host callback and closes the sheet.
 */
class OtableBottomSheetMenu : BottomSheetDialogFragment() {
    /**
     * Null until the host assigns them; this class never sets them.
     */
    var onSelectInviteToKakaoTalk: (() -> Unit)? = null
    var onSelectShareUrl: (() -> Unit)? = null
    var onSelectReportTestNotAllowed: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(menuRow(R.string.OtableBottomSheetMenu_invite_to_kakaotalk, InviteToKakaoTalkAction(this@OtableBottomSheetMenu)))
            addView(menuRow(R.string.OtableBottomSheetMenu_share_url, ShareUrlAction(this@OtableBottomSheetMenu)))
            addView(menuRow(R.string.OtableBottomSheetMenu_report_test_not_allowed, ReportTestNotAllowedAction(this@OtableBottomSheetMenu)))
        }
    }

    private fun menuRow(textRes: Int, action: () -> Unit): TextView {
        // Converts 16 dp to pixels once, then uses that value on all four sides of the row.
        val padding = UIUtil.dp2px(16)
        return TextView(requireContext()).apply {
            setText(textRes)
            setPadding(padding, padding, padding, padding)
            // The click calls the action and nothing else, so closing the sheet is left to the
            // action.
            setOnClickListener { action() }
        }
    }

    companion object {
        const val TAG = "OtableBottomSheetMenu"
    }
}
