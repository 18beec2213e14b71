/*
 * Runs the entry flow for a table screen by turning each entry event from the view model into a
 * callback or a dialog. The init block starts collecting view model events and then asks the view
 * model to fetch the table home, which produces the first event. Certification and entry dialogs
 * are shown on the activity's fragment manager. A web-browser result launcher and a digital-card
 * checker handle certification steps outside the screen. Every cancel path in the dialogs, and one
 * launcher result path, ends in onFinish.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.enter

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import net.daum.android.cafe.activity.webbrowser.DigitalCardChecker
import net.daum.android.cafe.activity.webbrowser.WebBrowserLauncher
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.v5.presentation.model.OtableHome
import net.daum.android.cafe.v5.presentation.model.TableJoinConditionOfUser
import net.daum.android.cafe.v5.presentation.screen.ocafe.certified.CertifiedTableCertifyFragment
import net.daum.android.cafe.v5.presentation.screen.ocafe.certified.CertifiedTableEnterFragment
import net.daum.android.cafe.v5.presentation.screen.otable.OtableActivity
import net.daum.android.cafe.v5.presentation.screen.otable.OtableEnterState
import net.daum.android.cafe.v5.presentation.screen.otable.OtableError
import net.daum.android.cafe.v5.presentation.screen.otable.OtableViewModel

class OtableStartDelegator private constructor(
    activity: OtableActivity,
    fragmentManager: FragmentManager,
    viewModel: OtableViewModel,
    digitalCardChecker: DigitalCardChecker,
    onStart: (OtableEnterState) -> Unit,
    onError: (OtableError) -> Unit,
    private val onFinish: () -> Unit
) {

    /**
     * When the launched browser returns, one callback fetches the table home again, which sends a
     * fresh entry event through the collector in init. The other callback finishes through
     * onFinish.
     */
    private val launcher: ActivityResultLauncher<Intent> = WebBrowserLauncher.createResultLauncher(
        activity,
        { viewModel.fetchOtableHome() },
        { onFinish() }
    )

    /**
     * Tells the view model about the entered home before reporting the Entered state, so onStart
     * runs after the view model has been told.
     */
    private val onEnterInternal: (OtableHome) -> Unit = {
        viewModel.onEnter(it)
        onStart(OtableEnterState.Entered(it))
    }

    private fun showCertifiedTableCertifyDialog(
        manager: FragmentManager,
        tableName: String,
        tableDescription: String,
        conditionsUser: TableJoinConditionOfUser,
        onCertify: () -> Unit
    ) {
        // Declared as a nullable var before it is assigned so the confirm lambda can refer to the
        // dialog it belongs to. The lambda only runs after the user confirms, by which time the
        // variable holds the created fragment.
        var dialog: CertifiedTableCertifyFragment? = null
        dialog = CertifiedTableCertifyFragment.create(
            tableName,
            tableDescription,
            conditionsUser,
            { _ ->
                onCertify()
                // Dismisses only after onCertify has started the next certification step.
                dialog?.dismiss()
            },
            { onFinish() }
        )
        dialog.show(manager, CertifiedTableCertifyFragment.TAG)
    }

    /**
     * Takes a Context so the init block can pass the activity. The result comes back through the
     * launcher callbacks above.
     */
    private fun startRealNameCheckActivity(activity: Context) {
        val intent = WebBrowserLauncher.newIntent(activity)
        launcher.launch(intent)
    }

    /**
     * Used with hasEntrance false and no onEnter when entry is only required, and with hasEntrance
     * true and an enter action when entry is ready.
     */
    fun showCertifiedTableEnterDialog(
        manager: FragmentManager,
        tableName: String,
        tableDescription: String,
        conditionsUser: TableJoinConditionOfUser,
        hasEntrance: Boolean,
        onEnter: (() -> Unit)?
    ) {
        var dialog: CertifiedTableEnterFragment? = null
        dialog = CertifiedTableEnterFragment.create(
            tableName,
            tableDescription,
            conditionsUser,
            hasEntrance,
            { _ ->
                onEnter?.invoke()
                // With a null onEnter, confirming only closes the dialog.
                dialog?.dismiss()
            },
            { onFinish() }
        )
        dialog.show(manager, CertifiedTableEnterFragment.TAG)
    }

    companion object {
        /**
         * Lets callers build the delegator with constructor-like syntax while the fragment manager
         * is taken from the activity's supportFragmentManager.
         */
        operator fun invoke(
            activity: OtableActivity,
            viewModel: OtableViewModel,
            digitalCardChecker: DigitalCardChecker,
            onStart: (OtableEnterState) -> Unit,
            onError: (OtableError) -> Unit,
            onFinish: () -> Unit
        ): OtableStartDelegator {
            return OtableStartDelegator(
                activity = activity,
                fragmentManager = activity.supportFragmentManager,
                viewModel = viewModel,
                digitalCardChecker = digitalCardChecker,
                onStart = onStart,
                onError = onError,
                onFinish = onFinish
            )
        }
    }

    init {
        // Every entry outcome from the view model passes through here, and each event type maps to
        // exactly one UI reaction. Collected from CREATED on, so the outcome of the fetch below,
        // started in onCreate, is not dropped before the screen is started.
        viewModel.otableEnterEvent.launchWithLifecycle(activity, Lifecycle.State.CREATED) {
            when (it) {
                is OtableEnterEvent.Entered -> onEnterInternal(it.otableHome)
                is OtableEnterEvent.Failed -> onError(OtableError.Unknown)
                is OtableEnterEvent.CertifyRequired -> {
                    // Confirming this dialog starts at most one certification step and then
                    // dismisses it.
                    showCertifiedTableCertifyDialog(
                        fragmentManager,
                        it.tableName,
                        it.tableDescription,
                        it.tableJoinConditionOfUser,
                        {
                            // Real-name check comes first, then the university digital card
                            if (it.tableJoinConditionOfUser.isGenderBirthdayCertified().not()) {
                                // The real-name check runs when gender and birthday are not
                                // certified, even if university certification is also missing. If
                                // both conditions are already certified, confirming only closes
                                // the dialog.
                                startRealNameCheckActivity(activity)
                            } else if (it.tableJoinConditionOfUser.isUniversityCertified().not()) {
                                digitalCardChecker.checkToDigitalCard(activity)
                            }
                        }
                    )
                }
                is OtableEnterEvent.EnterRequired -> {
                    // No enter action is given here, so this dialog cannot enter the table.
                    showCertifiedTableEnterDialog(
                        fragmentManager,
                        it.tableName,
                        it.tableDescription,
                        it.tableJoinConditionOfUser,
                        false,
                        null
                    )
                }
                is OtableEnterEvent.EnterReady -> {
                    showCertifiedTableEnterDialog(
                        fragmentManager,
                        it.tableName,
                        it.tableDescription,
                        it.tableJoinConditionOfUser,
                        true
                    ) {
                        // Enters first, then tells the view model the table has been entered.
                        onEnterInternal(it.otableHome)
                        viewModel.setTableEntered()
                    }
                }
                is OtableEnterEvent.Restricted -> {
                    // A restricted table is reported as a start state, with no dialog.
                    onStart(OtableEnterState.Restricted(it.restrictedType))
                }
            }
        }
        // Called only after the collector above is registered, so the event produced by this fetch
        // reaches it.
        viewModel.fetchOtableHome()
    }

}
