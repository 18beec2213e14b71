/*
 * Shows a Compose dialog asking the user to certify before joining a table. It renders the table
 * name, the description and a certified or needs-certification line from its view model. A confirm
 * click reports the current university condition through onCertify, and cancelling the dialog
 * reports through onCancel. create builds the fragment and puts the table data into its arguments.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.certified

import android.os.Bundle
import android.view.View
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import net.daum.android.cafe.R
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraParams
import net.daum.android.cafe.v5.presentation.model.TableJoinConditionOfUser
import net.daum.android.cafe.v5.presentation.model.TableJoinUniversityConditionOfUser
import net.daum.android.cafe.v5.presentation.base.ComposeDialogFragment
import net.daum.android.cafe.v5.presentation.screen.ocafe.certified.composable.CertifiedTableContent

class CertifiedTableCertifyFragment(
    private val onCertify: (TableJoinUniversityConditionOfUser?) -> Unit = {},
    private val onCancel: () -> Unit = {},
) : ComposeDialogFragment() {
    // Scoped to this fragment, so it lives as long as the fragment's own view model store.
    private val viewModel: CertifiedTableCertifyViewModel by viewModels()
    override val tiaraParams = TiaraParams(
        section = Section.table,
        page = Page.table_join,
        isEnabledPV = true,
    )

    // Picks the status label, where false covers both an uncertified user and a missing university
    // condition, as the call below shows.
    private fun getCertifiedString(isCertified: Boolean): String {
        return if (isCertified) {
            getString(R.string.CertifiedTableEnterFragment_certified)
        } else {
            getString(R.string.CertifiedTableEnterFragment_need_certify)
        }
    }

    @Composable
    override fun ComposeView() {
        val showCertify = viewModel.universityCondition?.isCertified == false
        // The certify button stays enabled: it starts whichever check is still missing.

        CertifiedTableContent(
            tableName = viewModel.tableName,
            tableDescription = viewModel.tableDescription,
            confirmText = stringResource(id = R.string.CertifiedTableEnterFragment_certify),
            onClickConfirm = { onCertify(viewModel.universityCondition) },
        ) {
            // A null universityCondition makes isCertified null, which is not == true, so the
            // need-certify label shows.
            Text(text = getCertifiedString(viewModel.universityCondition?.isCertified == true))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs onCancel only when the dialog is cancelled, for example by back press or an outside
        // touch, not on a plain dismiss; requireDialog throws if the fragment has no dialog.
        requireDialog().setOnCancelListener { onCancel() }
    }

    companion object {
        val TAG: String = CertifiedTableCertifyFragment::class.java.simpleName

        fun create(
            tableName: String,
            tableDescription: String,
            tableJoinConditionOfUser: TableJoinConditionOfUser,
            onCertify: (TableJoinUniversityConditionOfUser?) -> Unit,
            onCancel: () -> Unit,
        ): CertifiedTableCertifyFragment {
            // bundleOf throws IllegalArgumentException if TableJoinConditionOfUser is neither
            // Parcelable nor Serializable; the callbacks travel through the constructor, not the
            // bundle.
            return CertifiedTableCertifyFragment(onCertify, onCancel).apply {
                arguments = bundleOf(
                    "TABLE_NAME" to tableName,
                    "TABLE_DESCRIPTION" to tableDescription,
                    "TABLE_JOIN_CONDITION_OF_USER" to tableJoinConditionOfUser,
                )
            }
        }
    }
}
