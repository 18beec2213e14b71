/*
 * Shows a Compose dialog for entering a certified table. create() builds the fragment with enter
 * and cancel callbacks and packs the table name, description, the user's join condition and an
 * enter flag into its arguments. ComposeView reads every displayed value from the view model, so
 * the button label, its enabled state and the result text all follow the same canEnter flag.
 * Pressing confirm passes the view model's join condition to onEnter, and cancelling the dialog
 * calls onCancel through the listener set in onViewCreated.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.certified

import android.os.Bundle
import android.view.View
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import net.daum.android.cafe.R
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraParams
import net.daum.android.cafe.v5.presentation.base.ComposeDialogFragment
import net.daum.android.cafe.v5.presentation.model.TableJoinConditionOfUser
import net.daum.android.cafe.v5.presentation.screen.ocafe.certified.composable.CertifiedTableContent

class CertifiedTableEnterFragment(
    private val onEnter: (tableJoinConditionOfUser: TableJoinConditionOfUser) -> Unit = {},
    private val onCancel: () -> Unit = {}
) : ComposeDialogFragment() {
    // Created lazily and scoped to this fragment by viewModels().
    private val viewModel by viewModels<CertifiedTableEnterViewModel>()
    override val tiaraParams = TiaraParams(
        Section.table,
        Page.table_join,
        userActionPage = null,
        true,
    )

    companion object {
        // The class's simple name, usable as a tag when showing the dialog.
        val TAG = CertifiedTableEnterFragment::class.java.simpleName

        fun create(
            tableName: String,
            tableDescription: String,
            tableJoinConditionOfUser: TableJoinConditionOfUser,
            canEnter: Boolean,
            onEnter: (tableJoinConditionOfUser: TableJoinConditionOfUser) -> Unit,
            onCancel: () -> Unit
        ) = CertifiedTableEnterFragment(onEnter, onCancel)
            .apply {
                // bundleOf throws at runtime for value types a Bundle cannot hold, so
                // TableJoinConditionOfUser must be one it accepts.
                val args = bundleOf(
                    "TABLE_NAME" to tableName,
                    "TABLE_DESCRIPTION" to tableDescription,
                    "TABLE_JOIN_CONDITION_OF_USER" to tableJoinConditionOfUser,
                    "CAN_ENTER" to canEnter
                )
                arguments = args
            }
    }

    // ComposeView passes canEnter here, so true shows the certified text and false the
    // not-certified text.
    private fun getResultString(isCertified: Boolean): String {
        return if (isCertified) {
            getString(R.string.CertifiedTableEnterFragment_certified)
        } else {
            getString(R.string.CertifiedTableEnterFragment_not_certified)
        }
    }

    @Composable
    override fun ComposeView() {
        val tableName = viewModel.tableName
        val tableDescription = viewModel.tableDescription
        // For example, canEnter false gives the cannot-enter label and a disabled confirm button,
        // so onClickConfirm cannot fire.
        val enterButtonLabel = if (viewModel.canEnter) {
            getString(R.string.CertifiedTableEnterFragment_enter)
        } else {
            getString(R.string.CertifiedTableEnterFragment_cannot_enter)
        }
        val canEnter = viewModel.canEnter

        CertifiedTableContent(
            tableName = tableName,
            tableDescription = tableDescription,
            confirmText = enterButtonLabel,
            confirmEnabled = canEnter,
            onClickConfirm = { onEnter(viewModel.tableJoinConditionOfUser) }
        ) {
            Text(text = getResultString(viewModel.canEnter))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog cancel comes from back press or an outside touch, while dismiss() does not
        // trigger it, so onCancel runs only for cancellation.
        requireDialog().setOnCancelListener {
            onCancel()
        }
    }
}
