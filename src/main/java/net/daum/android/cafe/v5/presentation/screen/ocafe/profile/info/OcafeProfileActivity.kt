/*
 * Hosts the profile screens in one navigation host whose graph is built in code rather than from a
 * resource. The profile screen is the start and can move to the profile list or the editor.
 * newIntent packs the profile id and optional user id into one lookup model under PROFILE_LOOKUP.
 * setGraph hands the intent's extras to the start screen, and the view model reads that same key
 * from its SavedStateHandle.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import net.daum.android.cafe.databinding.ActivityOcafeProfileBinding
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.domain.model.OcafeProfileLookupModel
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.OcafeProfileBaseActivity
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.OcafeProfileCreateOrEditFragment
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.list.OcafeProfileListFragment

class OcafeProfileActivity : OcafeProfileBaseActivity() {

    /**
     * Assigned in onCreate before anything reads it; reading it earlier throws.
     */
    lateinit var binding: ActivityOcafeProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOcafeProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run after setContentView, because the nav host fragment is looked up by id in the
        // layout that call inflates.
        setNavigationGraph()
    }

    /**
     * The profile screens: the profile (start; it gets the intent's extras), the list of the
     * user's profiles to choose another from, and the profile editor.
     */
    private fun setNavigationGraph() {
        // The cast throws if the view with that id is missing or is not a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val graph = navController.createGraph(startDestination = R.id.ocafeProfileInfoFragment) {
            fragment<OcafeProfileInfoFragment>(R.id.ocafeProfileInfoFragment) {
                action(R.id.action_ocafeProfileInfoFragment_to_ocafeProfileListFragment) {
                    destinationId = R.id.ocafeProfileListFragment
                }
                action(R.id.action_ocafeProfileInfoFragment_to_ocafeProfileCreateOrEditFragment) {
                    destinationId = R.id.ocafeProfileCreateOrEditFragment
                }
            }
            fragment<OcafeProfileListFragment>(R.id.ocafeProfileListFragment)
            fragment<OcafeProfileCreateOrEditFragment>(R.id.ocafeProfileCreateOrEditFragment)
        }
        // Passing the extras here makes them the start destination's arguments, so the lookup
        // model goes to the profile screen.
        navController.setGraph(graph, intent.extras)
    }

    companion object {
        const val PROFILE_LOOKUP = "PROFILE_LOOKUP"

        /**
         * userId defaults to null, so callers that know only the profile id can omit it.
         */
        fun newIntent(context: Context, profileId: String, userId: Long? = null): Intent {
            return Intent(context, OcafeProfileActivity::class.java).apply {
                putExtra(PROFILE_LOOKUP, OcafeProfileLookupModel(profileId, userId))
            }
        }
    }
}
