package net.daum.android.cafe.activity.cafe

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavController
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import androidx.navigation.navOptions
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.articleview.article.common.CafeArticleViewFragment
import net.daum.android.cafe.activity.cafe.admin.ManagementArticleFragment
import net.daum.android.cafe.activity.cafe.admin.ManagementFragment
import net.daum.android.cafe.activity.cafe.search.SearchContentsFragment
import net.daum.android.cafe.activity.cafe.apply.ApplyDetailFragment
import net.daum.android.cafe.activity.cafe.apply.ApplyEventType
import net.daum.android.cafe.activity.cafe.apply.ApplyListFragment
import net.daum.android.cafe.activity.cafe.apply.ApplyWriteActivity
import net.daum.android.cafe.activity.cafe.articlelist.ArticleListFragment
import net.daum.android.cafe.activity.cafe.home.CafeProfileActivity
import net.daum.android.cafe.activity.cafe.home.base.CafeHomeFragment
import net.daum.android.cafe.activity.cafe.home.edit.EditCafeHomeFragment
import net.daum.android.cafe.activity.cafe.openchat.OpenChatActivity
import net.daum.android.cafe.activity.comment.CommentsActivity
import net.daum.android.cafe.activity.image.ImageViewerActivity
import net.daum.android.cafe.activity.join.JoinActivity
import net.daum.android.cafe.activity.profile.ProfileActivity
import net.daum.android.cafe.activity.profile.ProfileSettingActivity
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity
import net.daum.android.cafe.activity.webbrowser.WebBrowserType
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.ArticleInfo
import net.daum.android.cafe.model.Board
import net.daum.android.cafe.model.CafeDataModel
import net.daum.android.cafe.model.article.ArticleModelBuilder
import net.daum.android.cafe.model.article.ArticleMeta
import net.daum.android.cafe.schedule.list.ScheduleListActivity
import net.daum.android.cafe.util.BoardType
import net.daum.android.cafe.v5.data.local.CafeDataStore
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.widget.CafeDialog
import unnamed.ActivityCafeBinding
import unnamed.ActivityComponentImpl
import unnamed.ApplyActionEvent
import unnamed.ArticleArguments
import unnamed.CafeDialogClickListener
import unnamed.CafeScheme
import unnamed.CancelClickHandler
import unnamed.DestinationChangeListener
import unnamed.Hilt_CafeActivity
import unnamed.HotplyBoardFragment
import unnamed.MenuDrawerController
import unnamed.SignatureRepository
import unnamed.UrlRouter
import unnamed.WriteArticleUtils
import net.daum.android.cafe.RequestCode

/**
 * The cafe screen: one cafe's home, board lists, articles and memos, shown as destinations of one
 * navigation graph, with the cafe menu in a drawer at the end side. The intent's extras (see
 * [IntentBuilder]) are the saved state of [CafeActivityViewModel], which holds the ids and the
 * start fragment.
 */
class CafeActivity : Hilt_CafeActivity() {
    val viewModel: CafeActivityViewModel by viewModels {
        viewModelFactory {
            initializer {
                CafeActivityViewModel(createSavedStateHandle(), SignatureRepository(cafeDataStore()))
            }
        }
    }

    lateinit var binding: ActivityCafeBinding
        private set

    lateinit var viewController: MenuDrawerController
        private set

    @get:JvmName("getGrpCode2")
    val grpCode: String
        get() = viewModel.grpCode.orEmpty()

    @get:JvmName("getFldId2")
    val fldId: String
        get() = viewModel.fldId.orEmpty()

    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.content_view) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCafeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewController = MenuDrawerController(this, binding)

        // A scheme or cafe URL either reconfigures this screen or is started elsewhere.
        intent.data?.let { viewModel.onDetectUriIntent(it) }
        viewModel.startCafeSchemeEvent.observe(this) { scheme ->
            scheme.startActivityByScheme(this)
            finish()
        }

        viewModel.cafeInfoFlow.launchWithLifecycle(this) { state ->
            if (state is CafeAsyncState.Success) {
                viewController.updateCafeInfo(state.data)
                viewController.getBoardList(state.data.cafeInfo.grpcode)
            }
        }
        viewModel.articleListEventWithCafeInfo.launchWithLifecycle(this) { (event, _) ->
            onCafeViewState(event)
        }
        viewModel.cafeGoActionWithCafeInfo.launchWithLifecycle(this) { (event, cafeInfo) ->
            onNavigationEvent(event, cafeInfo)
        }
        // The menu's boards (GoBoard) and an article's board (GoBoardId).
        viewModel.cafeGoBoardAction.launchWithLifecycle(this) { event ->
            if (!viewController.isDrawerClosed) {
                viewController.closeDrawer()
            }
            openBoard((event as? CafeNavigationEvent.GoBoard)?.board, (event as? CafeNavigationEvent.GoBoardId)?.fldId)
        }

        navController.addOnDestinationChangedListener(DestinationChangeListener(this, 0))

        // An open drawer is closed first; otherwise back leaves the screen.
        onBackPressedDispatcher.addCallback(this) {
            if (!viewController.isDrawerClosed) {
                viewController.closeDrawer()
            } else if (!navController.popBackStack()) {
                finish()
            }
        }

        viewModel.loadCafeInfo()
        // On recreation the NavHostFragment restores its own graph and back stack.
        if (savedInstanceState == null) {
            navigateToStartFragment()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        val data = intent.data
        if (data != null) {
            viewModel.onDetectUriIntent(data)
        } else {
            intent.extras?.let { extras ->
                (extras.getSerializable(FRAGMENT_TYPE) as? CafeFragmentType)?.let { viewModel.startFragment = it }
                viewModel.grpCode = extras.getString(GRPCODE) ?: viewModel.grpCode
                viewModel.fldId = extras.getString(FLDID)
                viewModel.dataId = extras.getString(DATAID)
            }
        }
        viewModel.loadCafeInfo()
        navigateToStartFragment()
    }

    /**
     * A sent application (ApplyWriteActivity: RESULT_OK with its board's FLDID) asks that board's apply list to
     * update (ApplyEventType.ApplyListUpdate on the apply screens' shared ArticleArguments.action); a join
     * (JoinActivity: RESULT_OK) reloads the cafe's info, so the screen shows the member's cafe; a posted memo
     * (WriteMemoActivity: RESULT_OK) reloads the list shown, so the memo board shows it.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RequestCode.APPLY_WRITE_ACTIVITY.code && resultCode == RESULT_OK) {
            ViewModelProvider(this)[ArticleArguments::class.java].action.setValue(
                ApplyActionEvent(ApplyEventType.ApplyListUpdate, bundleOf(FLDID to data?.getStringExtra(ApplyWriteActivity.FLDID))),
            )
        } else if (requestCode == RequestCode.JOIN_ACTIVITY.code && resultCode == RESULT_OK) {
            viewModel.loadCafeInfo()
        } else if (requestCode == RequestCode.WRITE_ACTIVITY_MEMO.code && resultCode == RESULT_OK) {
            viewModel.onRequestRefreshList()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::viewController.isInitialized) {
            viewController.onDestroy()
        }
    }

    /**
     * Sets the graph anew with [destinationId] as its start, so the screen shown before is
     * dropped from the back stack. Navigation keeps a graph equal to the one set with its entries
     * and their arguments (another board's list is the same graph), so then the start is shown
     * anew in their place.
     */
    fun navigateToGraph(destinationId: Int, args: Bundle?) {
        val graph = navController.createGraph(startDestination = destinationId) {
            fragment<CafeHomeFragment>(R.id.cafeHomeFragment)
            fragment<ArticleListFragment>(R.id.articleListFragment)
            fragment<ApplyListFragment>(R.id.applyListFragment)
            fragment<CafeArticleViewFragment>(R.id.cafeArticleViewFragment)
            fragment<HotplyBoardFragment>(R.id.hotplyBoardFragment)
            fragment<ManagementFragment>(R.id.managementFragment)
            fragment<ManagementArticleFragment>(R.id.managementArticleFragment)
            fragment<SearchContentsFragment>(R.id.searchContentsFragment)
            fragment<ApplyDetailFragment>(R.id.applyDetailFragment)
            fragment<EditCafeHomeFragment>(R.id.editCafeHomeFragment)
        }
        if (navController.currentBackStackEntry != null && navController.graph == graph) {
            navController.navigate(destinationId, args, navOptions { popUpTo(destinationId) { inclusive = true } })
        } else {
            navController.setGraph(graph, args)
        }
    }

    fun openSchedule(grpCode: String, fldId: String, fldName: String) {
        val intent = Intent(this, ScheduleListActivity::class.java)
            .putExtra("grpcode", grpCode)
            .putExtra("fldid", fldId)
            .putExtra("fldname", fldName)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_up, R.anim.hold)
    }

    /**
     * After an article of board [fldId] is deleted, that board's list is shown and reloaded.
     */
    fun refreshWhenArticleRemove(fldId: String) {
        viewModel.fldId = fldId
        if (navController.currentDestination?.id != R.id.articleListFragment) {
            navigateToGraph(R.id.articleListFragment, bundleOf(GRPCODE to grpCode, FLDID to fldId))
        }
        viewModel.onRequestRefreshList()
    }

    private fun navigateToStartFragment() {
        val type = viewModel.startFragment
        when {
            type.isBoard() -> navigateToGraph(
                R.id.articleListFragment,
                bundleOf(GRPCODE to grpCode, FLDID to viewModel.fldId),
            )
            // The home takes its form (a fan cafe's or the general one) from the cafe info at its creation
            // (CafeHomeFragment), so it is shown once the info loading has ended.
            type.isCafeHome() || type.isWriteScheme() || type.isJoinScheme() -> lifecycleScope.launch {
                viewModel.cafeInfoFlow.first { it !is CafeAsyncState.Loading }
                withStarted {
                    navigateToGraph(
                        R.id.cafeHomeFragment,
                        bundleOf("WRITEFROMSCHEME" to type.isWriteScheme(), "JOINFROMSCHEME" to type.isJoinScheme()),
                    )
                }
            }
            type.isHotplaceNotiSetting() -> navigateToGraph(R.id.hotplyBoardFragment, intent.extras)
            else -> navigateToGraph(
                R.id.cafeArticleViewFragment,
                articleArgs(
                    ArticleMeta(grpCode, viewModel.fldId, viewModel.dataId).setNavigationTitle(viewModel.navigationBarTitle),
                    type.isMemo() || type.isInterestFeedMemo() || type == CafeFragmentType.MEMO_FROM_MY_FEED,
                ),
            )
        }
    }

    /** The article page's argument (CafeArticleViewModel's "articleMeta"); a memo is read as a memo board's. */
    private fun articleArgs(meta: ArticleMeta, isMemo: Boolean): Bundle =
        bundleOf(CafeArticleViewFragment.ARTICLE_META to meta.setCurrentBoardType(if (isMemo) BoardType.MEMO else ""))

    private fun onCafeViewState(event: CafeViewState) {
        when (event) {
            is CafeViewState.IdleState -> viewController.openDrawer()
            is CafeViewState.RecentFolderUpdateState -> viewController.getRecentBoardList(grpCode)
            is CafeViewState.ArticleDeleteState -> refreshWhenArticleRemove(event.article.fldid)
            // A list's row (a board's, the home's, the search's): the article, pushed over the list (back returns to it).
            is CafeViewState.ArticleWriteState -> {
                viewModel.fldId = event.article.fldid
                viewModel.dataId = event.article.dataidToString
                navController.navigate(R.id.cafeArticleViewFragment, articleArgs(ArticleMeta(grpCode, viewModel.fldId, viewModel.dataId), event.article.isMemo))
            }
            // The write button: a memo board opens the memo writer, any other (or no) board the article editor.
            is CafeViewState.BoardInfoState -> WriteArticleUtils.startWriteMemoActivity(
                this, grpCode, event.board.fldid, null, RequestCode.WRITE_ACTIVITY_MEMO.code,
            )
            is CafeViewState.BoardDefaultState -> WriteArticleUtils.startWriteArticleActivity(
                this, grpCode, event.board?.fldid, null, RequestCode.WRITE_ACTIVITY.code,
            )
            // A row's comment count (onRequestGoComment): the article's comments.
            is CafeViewState.ArticleShareState -> onNavigationEvent(CafeNavigationEvent.GoComment(event.article), null)
            // The join button (onClickJoin) and the bell's join dialog.
            is CafeViewState.NoneState -> onNavigationEvent(CafeNavigationEvent.GoJoin, null)
            else -> Unit
        }
    }

    /**
     * A board opened from the menu or an article, as the older screen routed it (ActionConsumer2's
     * case 2): a link board opens its link, an apply board the apply list, a schedule board the
     * schedule; any other board, or one known only by its id, its article list.
     */
    private fun openBoard(board: Board?, fldId: String?) {
        viewModel.fldId = board?.fldid ?: fldId
        val desc = board?.fldDesc
        when {
            board == null -> navigateToGraph(R.id.articleListFragment, bundleOf(GRPCODE to grpCode, FLDID to fldId))
            board.isLinkBoard -> {
                if (desc == null || !CafeScheme.isHttpScheme(Uri.parse(desc))) {
                    WebBrowserActivity.intent(this).url(desc.orEmpty()).type(WebBrowserType.Default).start()
                } else {
                    UrlRouter.getUrlPattern(Uri.parse(desc)).startScheme(this)
                }
                finish()
            }
            board.isApplyBoard -> navigateToGraph(R.id.applyListFragment, bundleOf(FLDID to board.fldid, "TITLE" to board.name))
            board.isSchedule -> {
                openSchedule(grpCode, board.fldid, board.name)
                finish()
            }
            else -> navigateToGraph(R.id.articleListFragment, bundleOf(GRPCODE to grpCode, FLDID to board.fldid, "BOARD" to board))
        }
    }

    /**
     * Every event but the boards (cafeGoBoardAction) is handled here: the cafe home, the write and
     * join links (WRITE_FROM_SCHEME, JOIN_FROM_SCHEME), the menu's and the home's buttons, and the
     * screens' own requests (a member's profile, the home editor, the apply board's form and
     * detail, the image viewer, an article and its comments). Screens of this graph opened from
     * another (the apply detail, the home editor, an article) are pushed, so back returns to it.
     */
    private fun onNavigationEvent(event: CafeNavigationEvent, cafeInfo: CafeDataModel?) {
        when (event) {
            is CafeNavigationEvent.CafeHome -> {
                if (!viewController.isDrawerClosed) {
                    viewController.closeDrawer()
                }
                navigateToGraph(R.id.cafeHomeFragment, null)
            }
            is CafeNavigationEvent.WriteFromScheme -> WriteArticleUtils.startWriteArticleActivity(
                this, grpCode, viewModel.fldId, null, RequestCode.WRITE_ACTIVITY.code,
            )
            is CafeNavigationEvent.JoinFromScheme, is CafeNavigationEvent.GoJoin -> {
                if (!viewController.isDrawerClosed) {
                    viewController.closeDrawer()
                }
                startActivityForResult(JoinActivity.newIntent(this, grpCode), RequestCode.JOIN_ACTIVITY.code)
            }
            // The menu's search button: the in-cafe search, pushed over the screen shown (back returns to it).
            is CafeNavigationEvent.GoSearch -> {
                if (!viewController.isDrawerClosed) {
                    viewController.closeDrawer()
                }
                navController.navigate(R.id.searchContentsFragment, bundleOf(GRPCODE to grpCode))
            }
            // The menu's management button: the cafe's statistics, pushed over the screen shown (its close
            // button returns to it); their article-management button pushes the article list over them.
            is CafeNavigationEvent.GoManage -> {
                if (!viewController.isDrawerClosed) {
                    viewController.closeDrawer()
                }
                navController.navigate(R.id.managementFragment)
            }
            is CafeNavigationEvent.GoManageArticle -> navController.navigate(
                R.id.managementArticleFragment,
                bundleOf(GRPCODE to grpCode, "GRPID" to cafeInfo?.grpid),
            )
            is CafeNavigationEvent.GoChat -> startActivity(
                Intent(this, OpenChatActivity::class.java)
                    .putExtra(OpenChatActivity.GRPID, cafeInfo?.grpid)
                    .putExtra(OpenChatActivity.MEMBER_INFO, cafeInfo?.member),
            )
            is CafeNavigationEvent.GoMemberEdit -> ProfileSettingActivity.intent(this)
                .grpcode(grpCode)
                .userid(cafeInfo?.member?.userid)
                .startForResult(RequestCode.PROFILE_SETTING_ACTIVITY.code)
            is CafeNavigationEvent.GoCafeInfo ->
                startActivity(Intent(this, CafeProfileActivity::class.java).putExtra("CAFEINFOMODEL", cafeInfo))
            // The bell: a guest is asked to join (kind 0); a member picks keyword or hot-post alarms (kind 1).
            is CafeNavigationEvent.GoCafeNotiSetting -> if (cafeInfo?.isGuest != false) {
                CafeDialog.Builder(this)
                    .setMessage(R.string.alert_need_join_for_keyword)
                    .setPositiveButton(R.string.join, CafeDialogClickListener(this, 0))
                    .setNegativeButton(R.string.AlertDialog_select_button_cancel, CancelClickHandler(5))
                    .show()
            } else {
                CafeDialog.Builder(this)
                    .setItems(
                        arrayOf(getString(R.string.keyword_alim_setup), getString(R.string.hotply_alim_setup)),
                        CafeDialogClickListener(this, 1),
                    )
                    .setCancelable(true)
                    .show()
            }
            // The menu's header sends no user id: it is the member's own profile.
            is CafeNavigationEvent.GoUserProfile -> ProfileActivity.intent(this)
                .grpcode(grpCode)
                .userid(event.userId ?: cafeInfo?.member?.userid)
                .datetime(event.date)
                .start()
            is CafeNavigationEvent.GoHomeEdit ->
                navController.navigate(R.id.editCafeHomeFragment, bundleOf("CURRENT_BANNER_SRC" to event.currentBannerSrc))
            is CafeNavigationEvent.GoApplyWrite -> startActivityForResult(
                ApplyWriteActivity.newIntent(this, grpCode, event.fldId, event.title, event.period, -1, event.isLevelUp),
                RequestCode.APPLY_WRITE_ACTIVITY.code,
            )
            is CafeNavigationEvent.GoApplyModify -> startActivityForResult(
                ApplyWriteActivity.newIntent(this, grpCode, event.fldId, event.title, event.period, event.articleId, event.isLevelUp),
                RequestCode.APPLY_WRITE_ACTIVITY.code,
            )
            is CafeNavigationEvent.GoApplyDetail -> navController.navigate(
                R.id.applyDetailFragment,
                bundleOf(FLDID to event.fldId, "TITLE" to event.title, "ARTICLE_ID" to event.articleId),
            )
            is CafeNavigationEvent.OpenImageViewer ->
                ImageViewerActivity.intent(this).imageItems(event.images).currentIndex(event.position).start()
            is CafeNavigationEvent.GoComment -> startActivity(
                CommentsActivity.newIntent(this, grpCode, event.article.fldid, event.article.dataidToString),
            )
            // The sender marks the article's mode (the management list: "M"), which the page reads as its board type.
            is CafeNavigationEvent.GoArticle -> navController.navigate(
                R.id.cafeArticleViewFragment,
                bundleOf(
                    CafeArticleViewFragment.ARTICLE_META to
                        ArticleMeta(grpCode, event.article.fldid, event.article.dataidToString).setCurrentBoardType(event.article.mode),
                ),
            )
            else -> Unit
        }
    }

    private fun cafeDataStore(): CafeDataStore =
        (generatedComponent() as ActivityComponentImpl).appComponent.mainTabDataStore.get() as CafeDataStore

    /**
     * Builds the intent of this screen; the keys are the view model's saved-state keys.
     */
    class IntentBuilder(private val context: Context) {
        private val intent = Intent(context, CafeActivity::class.java)

        fun grpCode(grpCode: String?) = apply { intent.putExtra(GRPCODE, grpCode) }

        fun fldId(fldId: String?) = apply { intent.putExtra(FLDID, fldId) }

        fun dataId(dataId: String?) = apply { intent.putExtra(DATAID, dataId) }

        fun startFragment(type: CafeFragmentType) = apply { intent.putExtra(FRAGMENT_TYPE, type) }

        fun navigationTitle(title: String?) = apply { intent.putExtra(NAVIGATION_TITLE, title) }

        fun article(article: Article?) = apply { intent.putExtra(ARTICLE, article) }

        fun flags(flags: Int) = apply { intent.flags = flags }

        fun get(): Intent = intent

        fun start() {
            context.startActivity(intent)
        }

        fun resultLaunch(launcher: ActivityResultLauncher<Intent>) {
            launcher.launch(intent)
        }
    }

    companion object {
        const val GRPCODE = "GRPCODE"
        const val FLDID = "FLDID"
        const val DATAID = "DATAID"
        const val FRAGMENT_TYPE = "FRAGMENT_TYPE"
        const val NAVIGATION_TITLE = "NAVIGATION_TITLE"
        const val ARTICLE = "ARTICLE"

        @JvmStatic
        fun intent(context: Context): IntentBuilder = IntentBuilder(context)

        @JvmStatic
        fun startCafeActivity(context: Context, grpCode: String?, fldId: String?, dataId: String?) {
            intent(context).startFragment(CafeFragmentType.ARTICLE).grpCode(grpCode).fldId(fldId).dataId(dataId).start()
        }

        @JvmStatic
        fun startCafeActivityForMemo(context: Context, articleInfo: ArticleInfo) {
            intent(context)
                .startFragment(CafeFragmentType.MEMO)
                .grpCode(articleInfo.grpcode)
                .fldId(articleInfo.fldid)
                .dataId(articleInfo.dataid)
                .article(ArticleModelBuilder.createMemoArticle(articleInfo))
                .start()
        }
    }
}
