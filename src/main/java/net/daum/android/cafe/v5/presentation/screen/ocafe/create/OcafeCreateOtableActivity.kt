/*
 * Runs the flow for creating a table. onCreate inflates the layout, builds the navigation graph in
 * code, subscribes to the view model's events and only then asks it for the user's certified info,
 * so the listener is in place before any request is made. The events decide how the flow ends:
 * TableCreated opens the new table's home and finishes with RESULT_OK, and ShowTableCertifyEvent
 * shows a dialog that can open a web browser through a result launcher. newIntent packs the
 * creation limit policy and the public-fixed flag into extras under private keys.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.create

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import dagger.hilt.android.AndroidEntryPoint
import net.daum.android.cafe.widget.CafeDialog
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.webbrowser.WebBrowserLauncher
import net.daum.android.cafe.databinding.ActivityOcafeCreateOtableBinding
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraParams
import net.daum.android.cafe.v5.presentation.base.HiltCafeNewBaseAppCompatActivity
import net.daum.android.cafe.v5.presentation.base.cafeViewModels
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.v5.presentation.model.OtableCreationLimitPolicy
import net.daum.android.cafe.v5.presentation.screen.ocafe.create.viewmodel.OcafeCreateOtableViewModel
import net.daum.android.cafe.v5.presentation.screen.ocafe.create.viewmodel.OcafeCreateOtableEvent.ShowCreateResult.ShowTableCertifyEvent
import net.daum.android.cafe.v5.presentation.screen.ocafe.create.viewmodel.OcafeCreateOtableEvent.ShowCreateResult.TableCreated
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.OcafeProfileCreateOrEditFragment
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.select.OcafeCertifiedProfileSelectFragment
import net.daum.android.cafe.v5.presentation.screen.otable.OtableActivity

@AndroidEntryPoint
class OcafeCreateOtableActivity :
    HiltCafeNewBaseAppCompatActivity() {
    private val viewModel: OcafeCreateOtableViewModel by cafeViewModels()

    /**
     * Page info for Tiara logging, filed under the table section and the table_create page.
     */
    override val pageInfo: TiaraParams? =
        TiaraParams(Section.table, Page.table_create, null, true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityOcafeCreateOtableBinding.inflate(layoutInflater)
        // The content view must be set before setNavigationGraph, because the NavHostFragment is
        // looked up by id inside this inflated layout.
        setContentView(binding.root)
        setNavigationGraph()

        observeViewModel()
        viewModel.requestUserCertifiedInfo()
    }

    /**
     * The creation steps: choosing the table type (start), the table's information, its name and
     * description editors (global actions of OcafeCreateOtableDirections) and, for a certified
     * table, the certified profile choice and the profile creation.
     */
    private fun setNavigationGraph() {
        // The cast throws if the layout has no NavHostFragment with this id.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        navController.graph = navController.createGraph(startDestination = R.id.ocafeCreateOtableStep1SelectTypeFragment) {
            fragment<OcafeCreateOtableStep1SelectTypeFragment>(R.id.ocafeCreateOtableStep1SelectTypeFragment) {
                action(R.id.action_ocafeCreateOtableStep1SelectType_to_ocafeCreateOtableFragment) {
                    destinationId = R.id.ocafeCreateOtableStep2InputInfoFragment
                }
            }
            fragment<OcafeCreateOtableStep2InputInfoFragment>(R.id.ocafeCreateOtableStep2InputInfoFragment) {
                action(R.id.action_ocafeCreateOtableStep2InputInfoFragment_to_ocafeProfileSelectFragment) {
                    destinationId = R.id.ocafeProfileSelectFragment
                }
            }
            fragment<OcafeCreateOtableEditNameFragment>(R.id.ocafeCreateOtableEditNameFragment)
            fragment<OcafeCreateOtableEditDescriptionFragment>(R.id.ocafeCreateOtableEditDescriptionFragment)
            fragment<OcafeCertifiedProfileSelectFragment>(R.id.ocafeProfileSelectFragment) {
                action(R.id.action_ocafeProfileSelectFragment_to_ocafeProfileCreateOrEditFragment) {
                    destinationId = R.id.ocafeProfileCreateOrEditFragment
                }
            }
            fragment<OcafeProfileCreateOrEditFragment>(R.id.ocafeProfileCreateOrEditFragment)
            // These actions belong to the graph rather than to one destination, so any screen in
            // the flow can open the name or description editor.
            action(R.id.action_to_ocafeCreateOtableEditNameFragment) {
                destinationId = R.id.ocafeCreateOtableEditNameFragment
            }
            action(R.id.action_to_ocafeCreateOtableEditDescriptionFragment) {
                destinationId = R.id.ocafeCreateOtableEditDescriptionFragment
            }
        }
    }

    private fun observeViewModel() {
        viewModel.eventFlow.launchWithLifecycle(this) {
            // Events other than the two result events are ignored here.
            when (it) {
                is TableCreated -> {
                    // The new table's home is started before finish(), so the user lands on the
                    // table and does not return to the caller.
                    startActivity(OtableActivity.newIntentForHome(this, it.otableId.tableId))
                    // Only this path sets RESULT_OK. Every other way of leaving the activity
                    // returns Android's default RESULT_CANCELED to a caller that started it for a
                    // result.
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                ShowTableCertifyEvent -> {
                    CafeDialog.Builder(this)
                        .setMessage(R.string.OcafeCreateOtableActivity_guide_for_setting_certified_option)
                        .setPositiveButton(R.string.OcafeCreateOtableActivity_guide_for_setting_certified_option_positive) { dialog, _ ->
                            val intent = WebBrowserLauncher.newIntent(this)
                            // The browser result goes to realNameCheckLauncher, whose callback is
                            // empty, so nothing happens when the user returns.
                            realNameCheckLauncher.launch(intent)
                            dialog.dismiss()
                        }
                        .setNegativeButton(R.string.cancel) { dialog, _ ->
                            dialog.dismiss()
                        }.show()
                }

                else -> Unit
            }
        }
    }

    /**
     * This launcher is created in a property initializer, so it exists while the activity is being
     * constructed, before any event can launch it.
     */
    private val realNameCheckLauncher =
        WebBrowserLauncher.createResultLauncher(this) {}

    /**
     * This is public so the flow's fragments can ask the user to confirm leaving. OK finishes
     * without setting a result, so the caller sees RESULT_CANCELED. Cancel only closes the dialog.
     */
    fun showAlertToExitCreatingTable() {
        CafeDialog.Builder(this)
            .setMessage(R.string.OcafeCreateProfileActivity_confirm_to_create_table)
            .setPositiveButton(
                R.string.ok
            ) { _, _ ->
                finish()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    companion object {
        private const val OTABLE_CREATION_LIMIT_POLICY = "OTABLE_CREATION_LIMIT_POLICY"
        private const val OTABLE_TYPE_PUBLIC_FIXED = "OTABLE_TYPE_PUBLIC_FIXED"

        /**
         * isPublicFixed defaults to false. putExtra only accepts the policy because it is
         * Parcelable or Serializable.
         */
        fun newIntent(
            context: Context,
            otableCreationLimitPolicy: OtableCreationLimitPolicy,
            isPublicFixed: Boolean = false
        ): Intent {
            return Intent(context, OcafeCreateOtableActivity::class.java).apply {
                putExtra(OTABLE_CREATION_LIMIT_POLICY, otableCreationLimitPolicy)
                putExtra(OTABLE_TYPE_PUBLIC_FIXED, isPublicFixed)
            }
        }
    }
}
