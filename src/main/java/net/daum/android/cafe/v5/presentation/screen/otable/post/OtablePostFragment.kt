/*
 * Shows one table post in a WebView and keeps that page in step with a post view model, a shared
 * activity view model and several event buses. The post HTML is loaded into the WebView once per
 * PostInfo. Later changes such as comments, recommendations, theme and closed comment input are
 * pushed in as JavaScript calls through loadScript. Swipe, activity results, fragment results and
 * bus events all refresh through viewModel.loadPost(false). Tab bar actions go through
 * onOtablePostTabAction to dialogs, navigation or the comment writer. The binding survives view
 * recreation, so setup in onCreateView must run before onViewCreated.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentOtablePostBinding
import net.daum.android.cafe.activity.articleview.article.common.view.ArticleImageDownloadHelper
import eventbus.OtableEventBus
import eventbus.PostUpdateEventBus
import javax.inject.Inject
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.comment.LastReadCommentId
import net.daum.android.cafe.dao.base.ApiUrl
import net.daum.android.cafe.extension.launchWithLifecycle
import unnamed.navigateSafely
import net.daum.android.cafe.extension.setGone
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraEventParams
import net.daum.android.cafe.external.tiara.clickUserAction
import net.daum.android.cafe.external.tiara.TiaraParams
import net.daum.android.cafe.external.tiara.TiaraTracker
import net.daum.android.cafe.util.AppVersionInfo
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.presentation.report.OcafeReportHelper
import net.daum.android.cafe.v5.domain.feature.MainTabBarController
import net.daum.android.cafe.v5.presentation.base.cafeActivityViewModels
import net.daum.android.cafe.v5.presentation.base.cafeViewModels
import net.daum.android.cafe.v5.presentation.model.OtablePostComment
import net.daum.android.cafe.v5.presentation.model.request.CommentSortType
import net.daum.android.cafe.v5.presentation.model.request.OtableRequestCommentId
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.OcafeProfileActivity
import net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.OcafeSearchShotActivity
import net.daum.android.cafe.v5.presentation.screen.otable.OcafeFavoriteViewModel
import net.daum.android.cafe.v5.presentation.screen.otable.OtableActivity
import net.daum.android.cafe.v5.presentation.screen.otable.OtableBaseFragment
import net.daum.android.cafe.v5.presentation.screen.otable.OtableHost
import net.daum.android.cafe.v5.presentation.screen.otable.OtableViewModel
import net.daum.android.cafe.v5.presentation.screen.otable.comment.CreatedCommentWithRequest
import net.daum.android.cafe.v5.presentation.screen.otable.comment.OtableCommentCallback
import net.daum.android.cafe.v5.presentation.screen.otable.comment.OtableCommentWriterViewDelegator
import net.daum.android.cafe.v5.presentation.screen.otable.comment.OtableCommentWriterViewDelegatorFactory
import net.daum.android.cafe.v5.presentation.screen.otable.comment.OtableCommentsFragment
import net.daum.android.cafe.v5.presentation.screen.otable.comment.OtableWriteCommentViewModel
import net.daum.android.cafe.v5.presentation.screen.otable.home.OtableHomeFragment
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBarTemplate
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import postevent.CommentWriterOpenEvent
import posttab.MoreTabAction
import posttab.OtablePostTabAction
import posttab.ShareTabAction
import posttab.ViewCommentsTabAction
import posttab.VisitTableTabAction
import posttab.WriteCommentTabAction
import eventbus.OtableProfileUpdateEventBus
import share.OtableShareDialog

/**
 * Acts as the table host and as the comment callback, so comment create, delete and update results
 * come back here to re-render the page.
 */
@AndroidEntryPoint
class OtablePostFragment :
    Hilt_OtablePostFragment(),
    OtableHost,
    OtableCommentCallback {
    /**
     * Shared at activity scope; supplies the table name, favorite state, table home data and the
     * comment-permission gate.
     */
    val otableViewModel: OtableViewModel by activityViewModels()
    private val ocafeFavoriteActivityViewModel: OcafeFavoriteViewModel by cafeActivityViewModels()
    val viewModel: OtablePostViewModel by cafeViewModels(
        factoryProducer = { defaultViewModelProviderFactory },
    )
    private val writeCommentViewModel: OtableWriteCommentViewModel by cafeViewModels(
        factoryProducer = { defaultViewModelProviderFactory },
    )

    @Inject
    lateinit var factory: OtableCommentWriterViewDelegatorFactory

    /**
     * Lazy because it needs binding.commentWriter; its first access must come after the binding is
     * inflated, which onCreateView ensures before calling lazyInit.
     */
    internal val writerViewDelegator: OtableCommentWriterViewDelegator by lazy {
        factory.create(this, writeCommentViewModel, binding.commentWriter)
    }
    private val backPressedCallback = OcafeWriteBackPressDispatcher(this)
    /**
     * Not recreated with the view, so the loaded WebView and its page state carry across view
     * recreation.
     */
    private lateinit var binding: FragmentOtablePostBinding

    @Inject
    lateinit var postUpdateEventBus: PostUpdateEventBus

    @Inject
    lateinit var otableEventBus: OtableEventBus

    @Inject
    lateinit var profileUpdateEventBus: OtableProfileUpdateEventBus

    @Inject
    lateinit var mainTabBarController: MainTabBarController

    /**
     * Registered during construction, as the Activity Result API requires; any result, whatever
     * its code or data, triggers a reload.
     */
    internal val profileLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            refresh()
        }

    internal val commentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            refresh()
        }

    /**
     * Helpers that receive this fragment and call back into its internal members from web, menu
     * and comment events.
     */
    private val javascriptBridge = OtablePostJavascriptBridge(this)
    private val postMoreMenuListener = OtablePostMoreMenuListener(this)
    private val commentMenuListener = OtablePostCommentMenuListener(this)

    /**
     * Tracking page and section come from the view type the post was opened with.
     */
    internal val page: Page
        get() = viewModel.viewType.page

    internal val section: Section
        get() = viewModel.viewType.section

    override fun getBackPressedCallback(): OnBackPressedCallback = backPressedCallback

    override fun getTiaraPage(): TiaraParams = TiaraParams(
        viewModel.viewType.section,
        viewModel.viewType.page,
        Page.table_post_view,
    )

    /**
     * These collectors use the fragment's lifecycle rather than the view's, so post updates and
     * table changes are still handled while the view is being recreated.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        postUpdateEventBus.events.launchWithLifecycle(lifecycle) {
            refresh()
        }

        otableEventBus.events.launchWithLifecycle(lifecycle) {
            updateTitle(otableViewModel.table.tableName(requireContext()))
        }
    }

    /**
     * onCreate runs once per fragment instance, so the visit record and the initial load are not
     * repeated when only the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.visitOtablePost(otableViewModel.favoriteState)
        viewModel.loadPost(true, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding outlives the view so the loaded web content is kept across view recreation.
        if (!this::binding.isInitialized) {
            binding = FragmentOtablePostBinding.inflate(inflater)
            // The JavaScript interface is exposed to page scripts as CAFE_APP; it is added only
            // with the first inflation because the same WebView is reused.
            binding.wvPost.addJavascriptInterface(
                OtablePostJavascriptInterface(this, javascriptBridge),
                "CAFE_APP",
            )
        }
        // Called on every view creation so the writer delegator is ready for the current view.
        writerViewDelegator.lazyInit()
        return binding.root
    }

    override fun onCreateContextMenu(
        menu: ContextMenu,
        v: View,
        menuInfo: ContextMenu.ContextMenuInfo?,
    ) {
        super.onCreateContextMenu(menu, v, menuInfo)
        // Image download from the context menu is skipped while the comment writer is open.
        if (binding.commentWriter.isShown) return

        ArticleImageDownloadHelper.getInstance(requireActivity()).download(
            binding.wvPost.webView,
            viewModel.postInfoFlow.value?.copyAllowed ?: true,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clients and context menu registration are set on each view creation, since they hold
        // references to this fragment.
        binding.wvPost.setWebChromeClient(OtablePostWebChromeClient(this, binding))
        binding.wvPost.setWebViewClient(OtablePostWebViewClient(this))
        registerForContextMenu(binding.wvPost)

        // Appends app and OS tags to the default agent, giving "<default agent> aCafe/<version
        // name> OS(Android <release>)".
        binding.wvPost.settings.let { settings ->
            settings.userAgentString = String.format(
                "%s aCafe/%s OS(Android %s)",
                settings.userAgentString,
                AppVersionInfo.getVersionName(),
                Build.VERSION.RELEASE,
            )
        }

        // Any touch-up on the post dismisses the favorite guide popup.
        binding.wvPost.setOnTouchUpListener {
            binding.favoriteGuidePopup.setGoneWithAnimation()
        }

        binding.naviBar.setTemplate(NavigationBarTemplate.OTABLE_POST)

        updateTitle(otableViewModel.table.tableName(requireContext()))

        binding.swipeRefreshLayout.setOnRefreshListener { refresh() }
        binding.wvPost.setParentSwipeRefreshLayout(binding.swipeRefreshLayout)

        (activity as? OtableActivity)?.selectProfileResultListener?.let {
            parentFragmentManager.setFragmentResultListener(
                "OCAFE_PROFILE_SELECT_REQUEST_KEY",
                this,
                it,
            )
        }

        // A completed shot addition reloads the post.
        setFragmentResultListener("ADD_SHOT_COMPLETED") { _, _ ->
            refresh()
        }

        binding.naviBar.setMenuClickListener(OtablePostMenuClickListener(this))
        binding.naviBar.setTitleClickListener { navigateToHome(false) }

        binding.errorLayout.setOnButtonClickListener(OtablePostErrorButtonListener(this))

        writeCommentViewModel.showAlertMessageEvent.launchWithLifecycle(this) { message ->
            writerViewDelegator.showAlertMessage(message)
        }

        viewModel.isNightMode.launchWithLifecycle(this) { isNightMode ->
            updateViewMode(isNightMode)
        }

        // The event carries a comment and whether it belongs to the best comments; both are
        // destructured and passed on.
        viewModel.updateCommentEvent.launchWithLifecycle(this) { (comment, isBest) ->
            onUpdatedComment(comment, isBest)
        }

        // Each emission re-renders every comment in the page, then scrolls if the data names a
        // target comment.
        viewModel.commentsFlow.launchWithLifecycle(this) { data ->
            updateWebViewComments(
                data.commentsString,
                data.commentCount,
                data.bestCommentsString,
                data.scrollToCommentId,
            )
        }

        viewModel.unRecommendToggleEvent.launchWithLifecycle(this) {
            updateWebViewPostUnRecommend(it)
        }

        viewModel.openCommentWriterEvent.launchWithLifecycle(this) {
            // A reply request carries the target comment; any other open event passes null, which
            // opens a new top-level comment writer.
            showCommentWriteView((it as? CommentWriterOpenEvent.ReplyRequested)?.targetComment)
        }

        // Tells the table home (or, as the first page, the caller) of the deletion, then leaves.
        viewModel.otablePostDeletedEvent.launchWithLifecycle(this) {
            PostDeletedCollector(this).emit(it)
        }

        viewModel.reportEvent.launchWithLifecycle(this) {
            OcafeReportHelper.openReportPage(requireActivity(), it)
        }

        // NONE hides the error layout; every other type shows that error.
        viewModel.errorLayoutStatusFlow.launchWithLifecycle(this) { errorLayoutType ->
            if (errorLayoutType == ErrorLayoutType.NONE) {
                binding.errorLayout.hide()
            } else {
                binding.errorLayout.show(errorLayoutType)
            }
        }

        // isLoaded marks a PostInfo as already rendered, so a re-emitted PostInfo does not reload
        // the HTML and reset the page.
        viewModel.postInfoFlow.launchWithLifecycle(this) { postInfo ->
            if (postInfo != null && !postInfo.isLoaded) {
                loadPost(postInfo)
            }
        }

        viewModel.pageTypeEvent.launchWithLifecycle(this) {
            updateTabBarTemplate(it)
        }

        viewModel.showFavoriteGuidePopupEvent.launchWithLifecycle(this) {
            binding.favoriteGuidePopup.tableName = otableViewModel.table.tableName(requireContext())
            binding.favoriteGuidePopup.setVisibleWithAnimation()
        }

        // Only a successful state carries data, so loading and error states leave the comment
        // input unchanged.
        viewModel.uiState.launchWithLifecycle(this) {
            if (it is CafeAsyncState.Success) {
                updateWebViewCommentInputClosed(it.data.commentInputClosed == CommentInputStatus.CLOSED)
            }
        }

        profileUpdateEventBus.events.launchWithLifecycle(lifecycle) {
            refresh()
        }

        // Disposes any earlier composition because the reused binding may still hold the tab bar
        // from a previous view.
        binding.tabBar.disposeComposition()
        binding.tabBar.setContent(mainTabBarController) {
            OtablePostTabBar(
                viewModel = viewModel,
                favoriteViewModel = ocafeFavoriteActivityViewModel,
                onAction = ::onOtablePostTabAction,
            )
        }
    }

    override fun hideTabBar() {
        viewModel.setBottomTabBarVisible(false)
    }

    override fun showTabBar() {
        viewModel.setBottomTabBarVisible(true)
    }

    /**
     * Reload without the first-load flags passed from onCreate.
     */
    override fun refresh() {
        viewModel.loadPost(false)
    }

    /**
     * WebView pause and resume follow the fragment's lifecycle.
     */
    override fun onPause() {
        super.onPause()
        binding.wvPost.pauseWebView()
    }

    override fun onResume() {
        super.onResume()
        binding.wvPost.resumeWebView()
    }

    override fun onDeletedComment(commentId: OtableRequestCommentId) {
        viewModel.requestComments()
    }

    /**
     * Requests comments with the new comment's id, then records it as the latest. Only a parent
     * comment is stored as previousLatestCommentId, which navigateToComments reads and clears.
     */
    override fun onCreatedComment(data: CreatedCommentWithRequest) {
        viewModel.requestComments(data.comment.commentId)
        viewModel.updateLatestCommentid(data.comment)
        if (data.comment.isParentComment()) {
            viewModel.previousLatestCommentId = LastReadCommentId(data.comment.commentId)
        }
    }

    override fun onUpdatedComment(comment: OtablePostComment, isBest: Boolean) {
        val commentsString = comment.commentsString
        // commentsString is inserted into the script as is, so it must already be a valid
        // JavaScript expression.
        binding.wvPost.loadScript("commentRenderer.renderComment($commentsString, $isBest);")
    }

    /**
     * Sends two tracking events for one shot keyword click: a plain layer click and a user action
     * tagged rec_shot with table, post and keyword.
     */
    internal fun clickCodeByShot(keyword: String) {
        val layer = Layer.shot_keyword_btn
        clickCode(layer)
        getTiaraPage().clickUserAction(
            layer = layer,
            tiaraEventParams = TiaraEventParams(
                tableId = viewModel.tableId.toString(),
                postId = viewModel.postId,
                actionType = "rec_shot",
                searchKeyword = keyword,
            ),
        )
    }

    /**
     * Hides any error, sets the title and stops the refresh spinner before loading. The HTML is
     * loaded against the browser base URL so relative links resolve there. The comment count goes
     * to the tab bar, and the PostInfo is then marked loaded.
     */
    private fun loadPost(postInfo: PostInfo) {
        binding.errorLayout.hide()
        updateTitle(postInfo.tableName)
        binding.swipeRefreshLayout.isRefreshing = false
        binding.wvPost.loadDataWithBaseURL(
            ApiUrl.getBrowserBaseUrl(),
            postInfo.htmlString,
            "text/html",
            "UTF-8",
        )
        viewModel.setBottomTabBarCommentCount(postInfo.commentCount)
        postInfo.isLoaded = true
    }

    /**
     * Each branch logs its own click layer. After any action the favorite guide popup is
     * dismissed.
     */
    private fun onOtablePostTabAction(action: OtablePostTabAction) {
        when (action) {
            WriteCommentTabAction -> {
                showCommentWriteView(null)
                clickLayer(Layer.comment_write_btn_2)
            }

            ViewCommentsTabAction -> {
                navigateToComments()
                clickLayer(Layer.comment_view_btn_6)
            }

            VisitTableTabAction -> {
                navigateToHome(true)
                clickLayer(Layer.table_visit_btn)
            }

            is ShareTabAction -> {
                val isCertified = otableViewModel.tableType.isCertified
                // requirePostInfo is used here, while the more-menu branch checks for null and
                // does nothing when post info is missing.
                val isNormal = viewModel.requirePostInfo().postStatus.isNormal()
                // Only normal posts of non-certified tables can be shared outside.
                OtableShareDialog.newInstance(!isCertified && isNormal)
                    .setShareDialogResultListener(OtablePostShareDialogListener(this))
                    .show(parentFragmentManager, OtableShareDialog.TAG)
                // Share logs two clicks: the view type's share layer and the layer carried by the
                // action.
                clickLayer(viewModel.viewType.layerShareBtn)
                clickLayer(action.layer)
            }

            MoreTabAction -> {
                val postInfo = viewModel.postInfoFlow.value
                if (postInfo != null) {
                    // Example: noticePostId equal to this postId gives CurrentNoticePost, "42" on
                    // another post gives OtherNoticePost("42"), and null gives NoNoticePost.
                    val noticeState = postInfo.noticePostId?.let { noticePostId ->
                        if (noticePostId == viewModel.postId) {
                            CurrentNoticePost
                        } else {
                            OtherNoticePost(noticePostId)
                        }
                    } ?: NoNoticePost
                    OtablePostMoreMenuDialog.newInstance(
                        viewModel.isNormalViewType,
                        viewModel.isNightMode.value,
                        OtablePostMoreMenuInfo(
                            otableViewModel.requireOtableHome().isCreator(),
                            postInfo.writerSuspendStatus,
                            postInfo.isMyPost,
                            postInfo.commentInputClosed,
                            postInfo.postStatus,
                            noticeState,
                        ),
                        postMoreMenuListener,
                    ).show(childFragmentManager, OtablePostMoreMenuDialog.TAG)
                    clickLayer(Layer.post_more_btn)
                }
            }
        }
        binding.favoriteGuidePopup.setGoneWithAnimation()
    }

    /**
     * Started without profileLauncher, so returning from the profile does not reload the post.
     */
    internal fun openProfileActivity(profileId: String) {
        startActivity(OcafeProfileActivity.newIntent(requireContext(), profileId, otableViewModel.tableId))
    }

    internal fun openSearchShotActivity(keyword: String) {
        startActivity(OcafeSearchShotActivity.newIntent(requireContext(), keyword))
    }

    internal fun setTabBarCommentCount(count: Int) {
        viewModel.setBottomTabBarCommentCount(count)
    }

    /**
     * The menu is built from whether the user created the table, the writer's suspend status and
     * whether the user wrote the comment.
     */
    internal fun showCommentMoreMenu(comment: OtablePostComment) {
        OtableCommentMoreMenuDialog.newInstance(
            OtableCommentMoreMenuInfo(
                otableViewModel.requireOtableHome().isCreator(),
                comment.writer.suspendStatus,
                comment.didIWrite,
            ),
            comment,
            commentMenuListener,
        ).show(childFragmentManager, OtableCommentMoreMenuDialog.TAG)
    }

    /**
     * The writer opens only if the shared view model's gate runs the block; a null comment opens a
     * new comment, otherwise a reply to it.
     */
    private fun showCommentWriteView(comment: OtablePostComment?) {
        otableViewModel.canWriteCommentAndDoNext {
            if (comment != null) {
                writerViewDelegator.showCommentReplyView(comment)
            } else {
                writerViewDelegator.showCommentWriteView()
            }
        }
    }

    /**
     * Only restricted types change the screen. Unsupported hides the tab bar and shows a
     * content-type error, blocked or read-only disables the more button, and other restricted
     * types keep the bar as set.
     */
    private fun updateTabBarTemplate(type: OtablePostTabBarType) {
        viewModel.setBottomTabBarType(type)
        if (type.isRestricted) {
            if (type == UnsupportedPostTabBar) {
                binding.tabBar.setGone()
                binding.errorLayout.show(ErrorLayoutType.API_RESULT_CONTENT_TYPE_EXCEPTION)
            } else if (type == BlockedPostTabBar || type == ReadOnlyPostTabBar) {
                viewModel.setBottomTabBarMoreEnabled(false)
            }
        }
    }

    private fun updateViewMode(isNightMode: Boolean) {
        // Night mode updates both the native refresh spinner and the page theme script.
        binding.swipeRefreshLayout.setProgressBackgroundColorBy(isNightMode)
        binding.wvPost.loadScript("theme.darkmode($isNightMode)")
    }

    private fun updateWebViewCommentInputClosed(isClosed: Boolean) {
        binding.wvPost.loadScript("commentRenderer.close($isClosed);")
    }

    /**
     * The id is quoted as a JavaScript string, while count and flag are literals; for example
     * ("c1", 3, true) gives recommend.comment("c1", 3, true);.
     */
    internal fun updateWebViewCommentRecommend(commentId: String, recommendCount: Int, isRecommended: Boolean) {
        binding.wvPost.loadScript("recommend.comment(\"$commentId\", $recommendCount, $isRecommended);")
    }

    private fun updateWebViewComments(
        commentsString: String,
        commentCount: Int,
        bestCommentsString: String,
        scrollToCommentId: String?,
    ) {
        // Both comment strings go in unquoted as script expressions, with the count between them.
        binding.wvPost.loadScript("commentRenderer.renderComments($commentsString, $commentCount, $bestCommentsString);")
        if (scrollToCommentId != null) {
            scrollToComment(scrollToCommentId)
        }
    }

    internal fun updateWebViewPostRecommend(recommendCount: Int, isRecommended: Boolean) {
        binding.wvPost.loadScript("recommend.post($recommendCount, $isRecommended);")
    }

    private fun updateWebViewPostUnRecommend(isUnRecommended: Boolean) {
        binding.wvPost.loadScript("unrecommend.post($isUnRecommended);")
    }

    /**
     * Normal view type logs post_view_tab as the page; other view types log their own page.
     */
    fun clickLayer(layer: Layer) {
        TiaraTracker.click(
            viewModel.viewType.section,
            if (viewModel.isNormalViewType) Page.post_view_tab else viewModel.viewType.page,
            layer,
        )
    }

    fun scrollToComment(commentId: String) {
        binding.wvPost.loadScript("commentRenderer.scrollTo(\"$commentId\");")
    }

    /**
     * The title's left drawable appears only for a non-empty title, so an empty name shows a bare
     * bar.
     */
    fun updateTitle(title: String) {
        binding.naviBar.setTitleText(title)
        if (title.isNotEmpty()) {
            binding.naviBar.showTitleTextLeftDrawable()
        } else {
            binding.naviBar.hideTitleTextLeftDrawable()
        }
    }

    /**
     * The title click passes false and the visit-table tab passes true; the flag picks which of
     * two navigation actions runs, each given the table home bundle.
     */
    fun navigateToHome(keepBackStack: Boolean) {
        findNavController().navigateSafely(
            if (keepBackStack) {
                R.id.action_otablePostFragment_to_otableHomeFragment_keep_backstack
            } else {
                R.id.action_otablePostFragment_to_otableHomeFragment
            },
            OtableHomeFragment.bundle(otableViewModel.requireOtableHome()),
        )
    }

    fun navigateToComments(
        commentId: String? = null,
        sort: CommentSortType = CommentSortType.OLDEST,
    ) {
        // previousLatestCommentId is read and cleared here, so only the next comments screen
        // opened receives it.
        findNavController().navigateSafely(
            R.id.action_otablePostFragment_to_otableCommentsFragment,
            OtableCommentsFragment.bundle(
                viewModel.postId,
                commentId,
                viewModel.previousLatestCommentId.getValueAndClear(),
                sort,
            ),
        )
    }

    /**
     * Keys for fragment results and arguments; bundle stores the post id under the literal
     * "POST_ID" key.
     */
    companion object {
        const val REQUEST_KEY = "OTABLE_POST_REQUEST_KEY"
        const val VIEW_TYPE = "VIEW_TYPE"
        const val SEARCH_CTX = "SEARCH_CTX"
        const val FILE_SRC = "FILE_SRC"

        /**
         * Defaults to the NORMAL view type and an empty search context when the caller gives
         * neither.
         */
        fun bundle(
            postId: String,
            viewType: OtablePostViewType = OtablePostViewType.NORMAL,
            searchCtx: String = "",
        ): Bundle = bundleOf(
            "POST_ID" to postId,
            VIEW_TYPE to viewType,
            SEARCH_CTX to searchCtx,
        )
    }
}
