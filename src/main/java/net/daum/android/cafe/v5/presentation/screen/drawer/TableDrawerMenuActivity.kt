package net.daum.android.cafe.v5.presentation.screen.drawer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.FragmentContainerView
import javax.inject.Inject
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.v5.data.repository.OcafeUserStatusController
import net.daum.android.cafe.v5.presentation.screen.otable.OtableActivity
import net.daum.android.cafe.v5.presentation.screen.view.ProfileUiEvent

/**
 * The open cafe side menu (OcafeDrawerFragment) as a screen of its own, for the screens that have
 * no drawer layout (the latest posts of all tables). The menu is the viewer's public profile's;
 * closing the menu closes the screen, and a table picked in it opens that table's home.
 */
class TableDrawerMenuActivity : Hilt_TableDrawerMenuActivity(), DrawerHost {
    @Inject
    lateinit var ocafeUserStatusController: OcafeUserStatusController

    private val drawerViewModel: OcafeDrawerViewModel by viewModels()

    private val drawerFragment: OcafeDrawerFragment
        get() = findViewById<FragmentContainerView>(R.id.drawer_menu_ocafe).getFragment<OcafeDrawerFragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_table_drawer_menu)

        // The menu is loaded for the public profile, and again whenever it changes; without one
        // the fragment clears the menu itself.
        ocafeUserStatusController.representProfileFlow.launchWithLifecycle(this) { profileUiEvent ->
            if (profileUiEvent is ProfileUiEvent.Profile) {
                drawerFragment.fetchProfileData(profileUiEvent.profile.profileId)
            }
        }
        drawerViewModel.eventFlow.launchWithLifecycle(this) { event ->
            if (event is OcafeDrawerEvent.OpenTableHome) {
                startActivity(OtableActivity.newIntentForHome(this, event.tableId))
                finish()
            }
        }
    }

    /** The menu is on screen whenever this screen is (its page view is logged then). */
    override fun onResume() {
        super.onResume()
        drawerViewModel.onDrawerStateChanged(true)
    }

    override fun updateDrawer(containerViewId: Int) {
        drawerFragment.fetchProfileData()
    }

    /** The menu is this screen's content, so it is always open. */
    override fun openDrawer(drawerGravity: Int) {
    }

    override fun closeDrawer(drawerGravity: Int) {
        finish()
    }

    companion object {
        /** The menu over the latest posts of all tables: no table of its own, so no extras. */
        fun newInstanceForOcafeRecentPost(context: Context): Intent = Intent(context, TableDrawerMenuActivity::class.java)
    }
}
