/*
 * Hosts one table's screens in a navigation host, with a drawer on the end side. On create it
 * listens for close events for its own table, inflates the layout and hands control to
 * OtableStartDelegator. That delegator's callbacks pick the graph's start page and decide when to
 * finish. Only after an Entered state does the activity collect the view-model and drawer flows
 * that drive the drawer profile, lock mode, web browser and profile-select navigation. The
 * companion builds launch intents that carry an OtableFragmentType under FRAGMENT_TYPE, and finish
 * writes the loaded table's favorite state into the result intent.
 */
package net.daum.android.cafe.v5.presentation.screen.otable

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import databinding.ActivityOtableBinding
import event.TableEvent
import eventbus.OtableEventBus
import javax.inject.Inject
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.webbrowser.DigitalCardChecker
import net.daum.android.cafe.activity.webbrowser.WebBrowserLauncher
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.v5.data.repository.UserStatusEvent
import net.daum.android.cafe.v5.presentation.base.cafeViewModels
import net.daum.android.cafe.v5.presentation.model.LatestPost
import net.daum.android.cafe.v5.presentation.model.OcafeProfile
import net.daum.android.cafe.v5.presentation.screen.drawer.DrawerHost
import net.daum.android.cafe.v5.presentation.screen.drawer.OcafeDrawerFragment
import net.daum.android.cafe.v5.presentation.screen.drawer.OcafeDrawerViewModel
import net.daum.android.cafe.v5.presentation.screen.drawer.OcafeDrawerEvent
import net.daum.android.cafe.v5.presentation.screen.ocafe.OcafeUserStatusEventCollector
import net.daum.android.cafe.v5.presentation.screen.otable.enter.OtableStartDelegator
import net.daum.android.cafe.v5.presentation.screen.otable.home.OtableHomeFragment
import net.daum.android.cafe.v5.presentation.screen.otable.post.OtablePostViewType
import unnamed.AppStopListener
import unnamed.navigateSafely

class OtableActivity : OtableBaseActivity(), DrawerHost, AppStopListener {
    @Inject
    lateinit var otableEventBus: OtableEventBus

    /**
     * Its tableId filters close and drawer events and is passed to every setOtableGraph call.
     */
    val viewModel: OtableViewModel by cafeViewModels()

    @Inject
    lateinit var userStatusEventCollector: OcafeUserStatusEventCollector

    @Inject
    lateinit var ocafeFavoriteEventHandler: OcafeFavoriteEventHandler

    @Inject
    lateinit var handler: Handler

    /**
     * Scoped to this activity; its eventFlow is collected only from observeViewModel.
     */
    private val drawerViewModel: OcafeDrawerViewModel by viewModels()

    /**
     * Assigned in onCreate; the drawerFragment getter and the drawer methods read it, so they must
     * not run before onCreate.
     */
    lateinit var binding: ActivityOtableBinding

    /**
     * Created disabled by the false argument, so it handles back only once something enables it;
     * when it does, finish runs the overridden finish below, which sets the result.
     */
    private val backPressedCallback =
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                finish()
            }
        }

    /**
     * The request key and bundle are ignored: any result delivered here just reloads the joined
     * profile.
     */
    val selectProfileResultListener =
        FragmentResultListener { _, _ ->
            viewModel.updateJoinedProfile()
        }

    /**
     * A single Intent is reused by every setResultWithIntent call, so extras from earlier calls
     * stay on it.
     */
    private val resultIntent = Intent()

    /**
     * Registered during construction because activity result callbacks must be registered before
     * the activity starts; any returned result reloads the joined profile.
     */
    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.updateJoinedProfile()
        }
    }

    override fun getOnBackPressedCallback(): OnBackPressedCallback {
        return backPressedCallback
    }

    /**
     * When the browser returns, the public profile check runs again: success navigates to profile
     * select, and an error opens the browser once more.
     */
    private val webBrowserLauncher =
        WebBrowserLauncher.createResultLauncher(this, {
            checkPublicProfile2()
        })

    /**
     * Looked up from the container view on each access rather than cached.
     */
    private val drawerFragment: OcafeDrawerFragment
        get() = binding.drawerRightOcafe.getFragment<OcafeDrawerFragment>()

    /**
     * Null when no fragment sits in content_view; callers use safe calls, so navigation is then
     * skipped silently.
     */
    private val navController: NavController?
        get() = supportFragmentManager.findFragmentById(R.id.content_view)?.findNavController()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collected for the activity's lifecycle; close events for other tables are ignored, and
        // finish runs the overridden finish, so the favorite-state result is still set.
        otableEventBus.events.launchWithLifecycle(this) { event ->
            if (event is TableEvent.Close && event.tableId == viewModel.tableId) {
                finish()
            }
        }

        window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding = ActivityOtableBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set before the start delegator runs, so user status events during entry already reach
        // this listener.
        userStatusEventCollector.listener = OtableUserStatusListener(this)

        // Observers are attached only through the entry flow's start callback, so nothing is
        // collected until that flow decides the table can be entered.
        OtableStartDelegator(
            this,
            viewModel,
            DigitalCardChecker(),
            { state -> onEnterState(state) },
            { finishIfHomeNotFetched() },
            { finish() },
        )
    }

    private fun onEnterState(state: OtableEnterState) {
        when (state) {
            // The nav host has no graph until the table is entered: a post or comments start opens
            // that page, any other start the table's home.
            is OtableEnterState.Entered -> {
                // A missing extra or one of another type casts to null and falls back to the home
                // page; newIntentForPost, for example, yields a Post type whose startPage is used
                // instead.
                val type = intent.extras?.get(FRAGMENT_TYPE) as? OtableFragmentType
                val (start, args) = type?.startPage()
                    ?: (R.id.otableHomeFragment to OtableHomeFragment.bundle(state.otableHome))
                navController?.setOtableGraph(start, args, viewModel.tableId)
                // Only this branch starts observing, so a restricted table never wires the drawer,
                // lock mode or browser flows.
                observeViewModel()
            }
            // The restricted home's argument, under the key OtableRestrictedHomeFragment.bundle uses.
            is OtableEnterState.Restricted ->
                navController?.setOtableGraph(
                    R.id.otableRestrictedHomeFragment,
                    bundleOf("TABLE_RESTRICTED_TYPE" to state.restrictedType),
                    viewModel.tableId,
                )
        }
    }

    private fun observeViewModel() {
        viewModel.showProfileSelectEvent.launchWithLifecycle(this) { navigateToProfileSelect() }
        // A null profile leaves the drawer unchanged.
        viewModel.joinedProfile.launchWithLifecycle(this) { profile -> fetchDrawerProfile(profile) }
        viewModel.drawerLockMode.launchWithLifecycle(this) { lockMode -> setDrawerLockMode(lockMode) }
        viewModel.openWebBrowserEvent.launchWithLifecycle(this) { openWebBrowser() }
        viewModel.openDrawerEvent.launchWithLifecycle(this) { openDrawer(GravityCompat.END) }
        drawerViewModel.eventFlow.launchWithLifecycle(this) { event -> handleTableUiEvent(event) }
    }

    /**
     * Used as the delegator's second callback; once the home has been fetched, the screen stays
     * open.
     */
    private fun finishIfHomeNotFetched() {
        if (!viewModel.isOtableHomeFetched) {
            finish()
        }
    }

    private fun navigateToProfileSelect() {
        navController?.navigateSafely(R.id.ocafeProfileSelectFragment)
    }

    /**
     * The success lambda opens profile select; the error callback opens the web browser, whose
     * return calls this method again.
     */
    fun checkPublicProfile2() {
        viewModel.checkPublicProfile(UserStatusEvent(doOnError = { openWebBrowser() })) { navigateToProfileSelect() }
    }

    private fun openWebBrowser() {
        val intent = WebBrowserLauncher.newIntent(this)
        webBrowserLauncher.launch(intent)
    }

    private fun fetchDrawerProfile(profile: OcafeProfile?) {
        profile?.let { drawerFragment.fetchProfileData(it.profileId) }
    }

    private fun setDrawerLockMode(lockMode: Int) {
        binding.drawerLayout.setDrawerLockMode(lockMode, GravityCompat.END)
    }

    /**
     * containerViewId is not used; the refreshed joined profile reaches the drawer through the
     * joinedProfile flow, which is collected only after an Entered state.
     */
    override fun updateDrawer(containerViewId: Int) {
        viewModel.updateJoinedProfile()
    }

    /**
     * The end-side drawer is used whatever gravity is passed, matching the side setDrawerLockMode
     * controls.
     */
    override fun openDrawer(drawerGravity: Int) {
        binding.drawerLayout.openDrawer(GravityCompat.END)
    }

    override fun closeDrawer(drawerGravity: Int) {
        binding.drawerLayout.closeDrawer(GravityCompat.END)
    }

    private fun handleTableUiEvent(event: OcafeDrawerEvent) {
        when (event) {
            is OcafeDrawerEvent.OpenTableHome -> {
                // Selecting the table already shown does nothing and keeps this screen.
                if (viewModel.tableId == event.tableId) {
                    return
                }
                startActivity(newIntentForHome(this, event.tableId))
                // Close this screen only after the other table has started opening.
                binding.root.postDelayed({ finish() }, 500)
            }
            else -> {}
        }
    }

    override fun onApplicationStop() {
        val rootFragment = supportFragmentManager.findFragmentById(R.id.content_view)
        // Only the first child of the nav host is told about application stop; a nav host with no
        // children notifies nothing.
        rootFragment?.childFragmentManager?.fragments?.firstOrNull()?.let { fragment ->
            (fragment as? AppStopListener)?.onApplicationStop()
        }
    }

    companion object {
        /**
         * Read back in onEnterState as an OtableFragmentType.
         */
        const val FRAGMENT_TYPE = "fragment_type"

        /** The result extra: the open table's TableFavoriteStateInfo when the screen closes. */
        const val RESULT_TABLE_FAVORITE_STATE = "table_favorite_state"

        fun newIntentForHome(
            context: Context,
            tableId: Long,
        ): Intent {
            return Intent(context, OtableActivity::class.java).apply {
                putExtra(FRAGMENT_TYPE, OtableFragmentType.Home(tableId = tableId))
            }
        }

        /**
         * viewType defaults to NORMAL and searchCtx to its default, so callers from a latest post
         * pass only ids.
         */
        fun newIntentForPost(
            context: Context,
            tableId: Long,
            postId: String,
            viewType: OtablePostViewType = OtablePostViewType.NORMAL,
            searchCtx: String = "",
        ): Intent {
            return Intent(context, OtableActivity::class.java).apply {
                putExtra(
                    FRAGMENT_TYPE,
                    OtableFragmentType.Post(
                        tableId = tableId,
                        postId = postId,
                        viewType = viewType,
                        searchCtx = searchCtx,
                    ),
                )
            }
        }

        /**
         * Without targetCommentId the comments page opens with no specific comment requested.
         */
        fun newIntentForComments(
            context: Context,
            tableId: Long,
            postId: String,
            targetCommentId: String? = null,
        ): Intent {
            return Intent(context, OtableActivity::class.java).apply {
                putExtra(
                    FRAGMENT_TYPE,
                    OtableFragmentType.Comments(
                        tableId = tableId,
                        postId = postId,
                        targetCommentId = targetCommentId,
                    ),
                )
            }
        }

        /**
         * Returns true when it opened comments and false when it opened the post: commentCount 3
         * gives comments and true, while 0 or below gives the post and false.
         */
        fun startActivityByLatestPost(
            context: Context,
            post: LatestPost,
        ): Boolean {
            if (post.commentCount > 0) {
                context.startActivity(
                    newIntentForComments(
                        context = context,
                        tableId = post.tableId,
                        postId = post.postId,
                    ),
                )
                return true
            }
            context.startActivity(
                newIntentForPost(
                    context = context,
                    tableId = post.tableId,
                    postId = post.postId,
                ),
            )
            return false
        }
    }

    /**
     * Applies the lambda to the shared resultIntent and then marks the result OK, so repeated
     * calls add to the same extras.
     */
    fun setResultWithIntent(intentSupplier: Intent.() -> Unit) {
        resultIntent.intentSupplier()
        setResult(RESULT_OK, resultIntent)
    }

    override fun finish() {
        // While the home has not loaded, no result is set here and any earlier result stays.
        viewModel.otableHome?.let { otableHome ->
            val tableId = otableHome.table.tableId
            // Missing user settings count as FavoriteState.None.
            val tableFavoriteState = otableHome.userTableSettings?.favoriteState ?: FavoriteState.None
            setResultWithIntent { putExtra(RESULT_TABLE_FAVORITE_STATE, TableFavoriteStateInfo(tableId, tableFavoriteState)) }
        }
        // Called after the result is set, because a result must be set before the activity
        // finishes to be delivered.
        super.finish()
    }
}
