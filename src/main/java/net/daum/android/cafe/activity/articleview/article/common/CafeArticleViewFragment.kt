/*
 * Shows one cafe article in a swipeable pager with its comments, toolbar and Compose bottom tab
 * bar, and serves as the ArticleView that the presenter calls back into. onViewCreated builds the
 * toolbar controller, the tab bar, the comment writer and the progress dialog, then hooks up
 * observers on the fragment and activity view models, sets the pager adapter and asks the
 * presenter to load the article. The presenter answers through render, renderComments,
 * showErrorLayout and the other view methods. Several listener objects send toolbar, bar, comment
 * and menu events back into fragment methods. Tab bar visibility lives in articleViewModel: it is
 * kept opposite to the comment writer and hidden in landscape, and the lateinit writer and toolbar
 * controller exist only after onViewCreated.
 */
package net.daum.android.cafe.activity.articleview.article.common

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.daum.android.cafe.R
import net.daum.android.cafe.RequestCode
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.cafe.CafeActivityViewModel
import net.daum.android.cafe.activity.cafe.admin.view.ManageArticleEventType
import net.daum.android.cafe.activity.comment.CommentsActivity
import net.daum.android.cafe.activity.comment.LastReadCommentId
import net.daum.android.cafe.activity.comment.CommentMenu
import net.daum.android.cafe.activity.comment.menu.CommentMenuOpenType
import net.daum.android.cafe.activity.setting.interest.InterestArticleEventBus
import net.daum.android.cafe.exception.ExceptionCode
import net.daum.android.cafe.exception.NestedCafeException
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraTracker2
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Board
import net.daum.android.cafe.model.Comment
import net.daum.android.cafe.model.article.ArticleData
import net.daum.android.cafe.model.article.CommentEntityMetaType
import net.daum.android.cafe.model.block.Block
import net.daum.android.cafe.model.bookmark.BookmarkExistResult
import net.daum.android.cafe.model.commentwrite.CommentInputData
import net.daum.android.cafe.model.interest.InterestArticleResult
import net.daum.android.cafe.util.AppStateSender
import net.daum.android.cafe.util.CafePageInfoUtils
import net.daum.android.cafe.util.setting.AppSettings
import net.daum.android.cafe.v5.domain.feature.MainTabBarController
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import unnamed.ArticleBottomSheetFragment
import unnamed.CafeArticleViewActions
import unnamed.RecentViewedArticles
import unnamed.ArticleImageDownloadHelper
import unnamed.ArticleMenuClickForwarder
import unnamed.ArticleMenuClickListener
import unnamed.ArticleMenuClickActionFactory
import unnamed.ArticlePageChangeListener
import unnamed.ArticlePagerAdapter
import net.daum.android.cafe.util.RoleHelper
import unnamed.ArticlePresenter
import unnamed.ArticlePresenterBase
import unnamed.ArticleToolbarController
import unnamed.ArticleView
import unnamed.ScrapArticleRequest
import unnamed.ArticleViewVisibilityListener
import unnamed.BlockListener
import unnamed.BookmarkEventBus
import net.daum.android.cafe.widget.CafeDialog
import net.daum.android.cafe.activity.cafe.CafeNavigationEvent
import unnamed.NavigationButtonListener
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType
import net.daum.android.cafe.activity.articleview.article.common.entity.ArticleBottomSheetMenuType
import net.daum.android.cafe.activity.articleview.article.common.menu.comment.CommentMenuExecutor
import net.daum.android.cafe.activity.articleview.article.common.menu.navigation.BookmarkExecutor
import net.daum.android.cafe.activity.articleview.article.common.view.CafeLayoutEventListener
import unnamed.ArticleViewBottomTabBar
import unnamed.FragmentLambda
import net.daum.android.cafe.activity.articleview.article.common.view.CommentEventListener
import net.daum.android.cafe.model.SpamInfo
import net.daum.android.cafe.model.WriteCommentEntity
import net.daum.android.cafe.model.article.ArticleMeta
import net.daum.android.cafe.activity.profile.ProfileActivity
import unnamed.CommentWriteController
import unnamed.CommentWriterClickListener
import net.daum.android.cafe.util.UIUtil
import unnamed.ErrorLayoutClickListener3
import unnamed.FragmentCafeArticleViewBinding
import unnamed.InterestArticleEvent
import unnamed.LoadingDialog
import unnamed.ManageArticleEvent
import unnamed.ManageArticleEventHolder
import unnamed.SystemTheme
import net.daum.android.cafe.util.ToastUtil
import net.daum.android.cafe.extension.pickPhotoResultLauncher
import androidx.activity.OnBackPressedCallback

/**
 * Hilt fills the lateinit injected fields before they are used. The two article view models are
 * scoped to this fragment, while cafeActivityViewModel is shared with the host activity, so events
 * raised by other screens of that activity reach this fragment too.
 */
@AndroidEntryPoint
class CafeArticleViewFragment : Hilt_CafeArticleViewFragment(), ArticleView {

    @Inject
    lateinit var bookmarkEventBus: BookmarkEventBus

    /**
     * Receives an InterestArticleEvent on each successful interest toggle, posted before the
     * context check, so listeners hear of it even while this fragment is detached.
     */
    @Inject
    lateinit var interestArticleEventBus: InterestArticleEventBus

    /**
     * Handed to the Compose bottom tab bar in onViewCreated.
     */
    @Inject
    lateinit var mainTabBarController: MainTabBarController

    internal val cafeActivityViewModel: CafeActivityViewModel by activityViewModels()
    /**
     * Holds the ManageArticleEvent posted after a spam removal or an article move, so other
     * observers of this fragment-scoped holder can react.
     */
    private val manageArticleViewModel: ManageArticleEventHolder by viewModels()
    val articleViewModel: CafeArticleViewModel by viewModels()
    /**
     * Built lazily with this fragment as its view, so the first access wires the presenter to the
     * fragment's callbacks.
     */
    val articlePresenter: ArticlePresenterBase by lazy { ArticlePresenter(this) }
    /**
     * requireActivity() runs on first access, so this must not be touched before the fragment is
     * attached.
     */
    internal val articleViewHelper: ScrapArticleRequest by lazy { ScrapArticleRequest(requireActivity(), articleContentListener) }

    private var _binding: FragmentCafeArticleViewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window _binding is null and
     * the !! throws.
     */
    internal val binding: FragmentCafeArticleViewBinding
        get() = _binding!!

    /**
     * Both names refer to the same lazily created adapter; a pull on the content reloads the
     * article.
     */
    internal val viewPagerAdapter: ArticlePagerAdapter by lazy {
        // The trailing lambda is the reload hook, so a refresh gesture on the content goes through
        // the same loadArticle path as the first load.
        ArticlePagerAdapter(requireContext(), articleViewHelper) { loadArticle() }
    }
    internal val contentViewController: ArticlePagerAdapter
        get() = viewPagerAdapter

    /**
     * Created in onViewCreated, so showDialog and dismissDialog must not run before then.
     */
    private lateinit var progressDialog: LoadingDialog
    internal lateinit var commentWriter: CommentWriteController
    internal lateinit var cafeLayoutController: ArticleToolbarController
    /**
     * Keeps the last comment menu so that commentsMenuClick can refuse a second one while it shows
     * and back can dismiss it.
     */
    internal var commentMenuDialog: BottomSheetDialog? = null
    /**
     * Set only by setApplyOrientation, and tablets return before it changes, so it stays false on
     * a tablet.
     */
    internal var isLandscape = false

    private val errorLayoutListener = ErrorLayoutClickListener3(this)
    private val pageChangeListener = ArticlePageChangeListener(this)
    private val writerStateListener = ArticleViewVisibilityListener(this)
    /**
     * Carries out the toolbar and "more" sheet actions against the fragment. It is also passed to
     * the menu action factory, so those actions report back here.
     */
    internal val cafeLayoutEventListener = object : BlockListener {
        // Records the block on the presenter first, so the later fragment result can include it,
        // and then leaves the article.
        override fun blockMemberFromArticleSuccess(articleId: String, block: Block) {
            articlePresenter.setBlock(articleId, block)
            popBackStackOrFinish()
        }

        override fun hideCommentWriterBeforeNaviAction() {
            setCommentWriterVisible(false)
        }

        override fun isBookmarked(): Boolean {
            return cafeLayoutController.isBookmarked
        }

        // Closes the article, then lets a CafeActivity host refresh the board the article came
        // from, identified by fldId.
        override fun onDeleteArticleSuccess(fldId: String) {
            runSafely {
                finishActivity2()
                (activity as? CafeActivity)?.refreshWhenArticleRemove(fldId)
            }
        }

        // Removes the article from the shared activity state and publishes the removal, with the
        // article under "ARTICLE", before leaving the view.
        override fun onSpamProcessSuccessed(article: Article) {
            cafeActivityViewModel.onRequestArticleRemove(article)
            val bundle = Bundle()
            bundle.putSerializable("ARTICLE", article)
            manageArticleViewModel.manageArticleEvent.setValue(
                ManageArticleEvent(
                    ManageArticleEventType.RemoveSpamArticleByManageView,
                    bundle
                )
            )
            popBackStackOrFinish()
        }

        // The presenter reloads the article under its new board and id, while the activity and the
        // manage-event holder receive both the old and the new article. The holder gets them under
        // "ORIGIN_ARTICLE" and "MOVED_ARTICLE".
        override fun refreshMovedArticle(originArticle: Article, movedArticle: Article) {
            articlePresenter.refreshMovedArticle(
                movedArticle.fldid,
                movedArticle.dataidToString
            )
            cafeActivityViewModel.onRequestArticleUpdate(originArticle, movedArticle)
            val bundle = Bundle()
            bundle.putSerializable("ORIGIN_ARTICLE", originArticle)
            bundle.putSerializable("MOVED_ARTICLE", movedArticle)
            manageArticleViewModel.manageArticleEvent.setValue(
                ManageArticleEvent(
                    ManageArticleEventType.UpdateArticleByManageView,
                    bundle
                )
            )
        }

        override fun setBookmarkArticleStatus(status: Boolean) {
            cafeLayoutController.setBookmarkArticleStatus(status)
        }

        // Stores the bookmark id on the loaded article, then updates the toolbar icon. When no
        // article is loaded yet, only the icon changes.
        override fun setBookmarkExistAfterAddBookmark(bookmarkId: Int, isExist: Boolean) {
            articlePresenter.article?.setBookmarkInfo(bookmarkId, isExist)
            cafeLayoutController.setBookmarkArticleStatus(isExist)
        }

        override fun showCommentList() {
            showCommentsView()
        }

        override fun showCommentWriteView() {
            // The write form needs an attached context, so a callback that arrives after detaching
            // does nothing.
            if (!isAdded) {
                return
            }
            openCommentWriteForm()
        }

        // Nothing opens until an article is loaded. The night mode flag is refreshed from the
        // presenter first, so the sheet matches the current reading mode rather than the system
        // theme seeded in onViewCreated.
        override fun showPopupMenu() {
            val article = articlePresenter.article
            if (article == null) {
                return
            }
            articleViewModel.isNightMode = articlePresenter.isNightMode()
            val ds = ArticleBottomSheetFragment.newInstance(
                article,
                false,
                articleViewModel.isNightMode,
                bottomSheetMenuListener
            )
            ds.show(childFragmentManager, ArticleBottomSheetFragment.TAG)
        }

        // Toggles the presenter's mode first, then passes the resulting state to the pager content
        // so both agree.
        override fun updateViewMode() {
            articlePresenter.toggleNightMode()
            contentViewController.updateViewMode(articlePresenter.isNightMode())
        }
    }
    /** [cafeLayoutEventListener] as the bar executors (navigation and tab bar) report to it. */
    internal val barEventListener: CafeLayoutEventListener = object : CafeLayoutEventListener {
        override fun isBookmarked() = cafeLayoutEventListener.isBookmarked()

        // The page's bar shows no saved mark.
        override fun setArticleSaveStatus(state: Boolean) {}

        override fun setPopupMenu() = cafeLayoutEventListener.showPopupMenu()

        override fun showCommentWriteView() = cafeLayoutEventListener.showCommentWriteView()

        override fun showCommentList() = cafeLayoutEventListener.showCommentList()

        override fun setBookmarkArticleStatus(bookmarked: Boolean) =
            cafeLayoutEventListener.setBookmarkArticleStatus(bookmarked)

        override fun setBookmarkExistAfterAddBookmark(collectionSeq: Int, isCreate: Boolean) =
            cafeLayoutEventListener.setBookmarkExistAfterAddBookmark(collectionSeq, isCreate)

        override fun hideCommentWriterBeforeNaviAction() = cafeLayoutEventListener.hideCommentWriterBeforeNaviAction()
    }
    /**
     * Given to the content as a plain function, so comment long-press menus route into
     * commentsMenuClick.
     */
    internal val commentMenuClickListener: (Comment?) -> Unit = { comment -> commentsMenuClick(comment) }
    /**
     * The listener's second argument is ignored; only the button type chooses the action.
     */
    private val navigationBarButtonListener = NavigationButtonListener { buttonType, _ ->
        onClickNavigationBarButton(buttonType)
    }
    /**
     * Handles events raised from the article body and is also passed to the scrap helper.
     */
    internal val articleContentListener = CafeArticleViewActions(this)
    internal val commentContentListener: CommentEventListener = object : CommentEventListener {
        override fun getArticle(): Article? = articlePresenter.article

        override fun clickCommentReplyForm(comment: Comment) = replyCommentWriteForm(comment)

        override fun clickCommentEditForm(comment: Comment) = editCommentWriteForm(comment)

        // Deletion needs only identifiers, so an empty entity keyed by the comment's seq is built
        // rather than the presenter's shared entity.
        override fun onClickDelete(comment: Comment) {
            articlePresenter.deleteComment(commentEntityOf(comment))
        }

        /** The profile opens in the article's cafe; nothing happens before the article loads. */
        override fun goUserProfile(comment: Comment) {
            val article = articlePresenter.article ?: return
            val userid = comment.userid
            if (userid.isNullOrEmpty()) {
                return
            }
            ProfileActivity.intent(requireContext())
                .grpcode(article.grpcode)
                .userid(userid)
                .startForResult(RequestCode.PROFILE_ACTIVITY.code)
        }

        // Spam reports name the article by its cafe id, board and article id.
        override fun getSpamInfo(): SpamInfo? =
            articlePresenter.article?.let { SpamInfo(it.grpid, it.fldid, it.dataidToString) }

        override fun openPopularArticleLink(popularArticleData: ArticleMeta) {
            // The bookmark icon is cleared before the linked article loads, so it does not show
            // the previous article's state until the new state arrives.
            resetWhenPageChange()
            articlePresenter.loadArticle(popularArticleData)
        }
    }
    /**
     * Back closes an open bottom sheet, comment menu or comment writer first; with none open it
     * leaves the article.
     */
    private val backPressedHandler = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!checkDismissForOnBackPressed()) {
                popBackStackOrFinish()
            }
        }
    }
    /**
     * Forwards "more" sheet clicks to this fragment. onViewCreated also observes them through
     * articleViewModel.
     */
    internal val bottomSheetMenuListener: ArticleMenuClickListener = ArticleMenuClickForwarder(this)
    /**
     * A picked photo's uri is handed to the writer as a string, and a cancel clears the pending
     * attachment.
     */
    private val pickPhotoLauncher = pickPhotoResultLauncher({ uri -> handleGetPhoto(uri.toString()) }, { cancelGetPhoto() })

    /**
     * Null until the presenter holds a loaded article.
     */
    internal val board: Board?
        get() = articlePresenter.article?.board

    /**
     * Reached from onViewCreated, the adapter's refresh hook, and the edit and comment refresh
     * events. Each call reloads the whole article.
     */
    fun loadArticle() {
        articlePresenter.loadArticle()
    }

    /**
     * Portrait shows the navigation bar and shows the tab bar only when the writer is closed,
     * because the two share the bottom. Landscape hides both. Any other orientation value changes
     * nothing.
     */
    internal fun setApplyOrientation(newConfigOrientation: Int) {
        // Tablet은 이 처리를 무시한다.
        if (UIUtil.isTablet()) {
            return
        }
        when (newConfigOrientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                isLandscape = false
                cafeLayoutController.showNavigationBar()
                if (!commentWriter.isShowing) {
                    articleViewModel.setBottomTabBarVisible(true)
                }
            }

            Configuration.ORIENTATION_LANDSCAPE -> {
                isLandscape = true
                cafeLayoutController.hideNavigationBar()
                articleViewModel.setBottomTabBarVisible(false)
            }
        }
    }

    /**
     * A null prevOrientation means no earlier orientation was recorded, so the activity's
     * requested orientation is left as it is.
     */
    fun restorePreviousOrientation() {
        val prevOrientation = articlePresenter.prevOrientation
        if (prevOrientation != null) {
            activity?.requestedOrientation = prevOrientation
        }
    }

    /**
     * Writer and tab bar are kept mutually exclusive: showing the writer hides the tab bar and
     * hiding it brings the tab bar back.
     */
    fun setCommentWriterVisible(isVisible: Boolean) {
        if (isVisible) {
            commentWriter.show()
        } else {
            commentWriter.hide()
        }
        articleViewModel.setBottomTabBarVisible(!isVisible)
    }

    /**
     * Checks in order the "more" sheet, then the comment menu, then the comment writer, and closes
     * only the first one open. It returns true when something was closed, which stops back from
     * leaving the article.
     */
    internal fun checkDismissForOnBackPressed(): Boolean {
        // childFragmentManager throws when the fragment is not attached, so the lookup is skipped
        // in that case.
        val bottomSheet = if (isAdded) {
            childFragmentManager.findFragmentByTag(ArticleBottomSheetFragment.TAG) as? ArticleBottomSheetFragment
        } else {
            null
        }
        if (bottomSheet != null && bottomSheet.isAdded) {
            bottomSheet.dismissAllowingStateLoss()
            return true
        }
        val dialog = commentMenuDialog
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
            return true
        }
        // When the writer was open, it goes through setCommentWriterVisible so the tab bar comes
        // back as well.
        if (commentWriter.ifShowingThenHide()) {
            setCommentWriterVisible(false)
            return true
        }
        return false
    }

    /**
     * Does nothing while a menu already shows, for a null comment, or when detached. Landscape
     * gets a toast instead. Otherwise the writer folds and the menu opens only if the role check
     * allows it for this article and comment.
     */
    internal fun commentsMenuClick(comment: Comment?) {
        val context = context
        val dialog = commentMenuDialog
        if ((dialog != null && dialog.isShowing) || comment == null || context == null) {
            return
        }
        if (isLandscape) {
            showToast(R.string.ArticleView_toast_message_not_support_landscape)
            return
        }
        commentWriter.fold()
        val article = articlePresenter.article
        if (article != null && RoleHelper.isEnableShowCommentMenu(article, comment)) {
            val menuDialog = CommentMenu.builder()
                .setBoard(article.board)
                .setComment(comment)
                .setMember(article.member)
                .setArticle(article)
                .setOpenType(CommentMenuOpenType.ARTICLE_VIEW)
                .setCallback { menu -> CommentMenuExecutor.newItem(menu).doAction(context, comment, commentContentListener) }
                .buildBottomSheetDialog(context)
            menuDialog.show()
            // Kept so that back handling and the double-open guard can see it.
            commentMenuDialog = menuDialog
        }
    }

    fun setOrientationFullUser() {
        // Lets the user rotate freely, including by the sensor, subject to the user's rotation
        // lock.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
    }

    /**
     * Logs only articles with more than 100 images: 101 images send "imagelength:101", while
     * exactly 100 send nothing. An article whose image list is null returns at once.
     */
    internal fun sendImageSizeLog(article: Article) {
        val imageList = article.imageList ?: return
        val size = imageList.size
        if (size > 100) {
            AppStateSender.sendLog(
                "ARTICLE_IMAGE_SIZE",
                "grpCode:${article.grpcode}:fldid:${article.fldid}:dataid:${article.dataidToString}:imagelength:$size"
            )
        }
    }

    fun cancelGetPhoto() {
        commentWriter.cancelAttachImage()
    }

    override fun dismissDialog() {
        progressDialog.dismiss()
    }

    /**
     * Editing requires the presenter's role check, and without it only a toast shows. The shared
     * entity is typed EDIT, and the edited comment is highlighted in the list.
     */
    override fun editCommentWriteForm(comment: Comment) {
        if (articlePresenter.hasRole()) {
            commentWriter.edit(
                CommentInputData(
                    articlePresenter.commentEntity.setType(CommentEntityMetaType.EDIT),
                    comment
                )
            )
            setCommentWriterVisible(true)
            highlightComment(comment.seq)
        } else {
            showToast(R.string.CommentWriteView_toast_no_perm_edit_comment)
        }
    }

    override fun enableBookmarkButton(enable: Boolean) {
        cafeLayoutController.enableBookmarkBtn(enable)
    }

    /**
     * The same handler instance each time. It stays enabled and decides in handleOnBackPressed
     * whether to close an overlay or leave.
     */
    override fun getBackPressedCallback(): OnBackPressedCallback {
        return backPressedHandler
    }

    fun handleGetPhoto(url: String) {
        commentWriter.attachImage(url)
    }

    /**
     * Reverses showErrorLayout by hiding the error view and showing the pager again.
     */
    override fun hideErrorLayout() {
        binding.errorLayout.hide()
        binding.viewPager.visibility = View.VISIBLE
    }

    override fun hideNavigationBarIfNoInformation() {
        cafeLayoutController.hideNavigationBarWhenEmptyTitle()
    }

    override fun hideTabBar() {
        articleViewModel.setBottomTabBarVisible(false)
    }

    override fun highlightComment(commentSeq: Int) {
        contentViewController.highlightComment(commentSeq)
    }

    /**
     * A rotation re-applies the bar layout for the new orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setApplyOrientation(newConfig.orientation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation, not on each view re-creation.
        articleViewModel.visitCafeArticle()
    }

    /**
     * Long-pressing the web content offers an image download, but only while the writer is closed
     * and the adapter has a web view. The copy flag comes from the article and is false before it
     * loads.
     */
    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, v, menuInfo)
        val adapter = viewPagerAdapter
        val webView = adapter.webView ?: return
        if (!commentWriter.isShowing) {
            ArticleImageDownloadHelper.getInstance(requireActivity())
                .download(webView, articlePresenter.article?.copy ?: false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is inflated without the container. The fragment manager attaches the
        // returned root.
        _binding = FragmentCafeArticleViewBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroy() {
        // Puts back the orientation that was in force before this fragment changed it to
        // full-user.
        restorePreviousOrientation()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Writer and presenter subscriptions are released while the binding is still set. After
        // _binding is cleared, binding access throws.
        commentWriter.destroy()
        articlePresenter.unsubscribe()
        _binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Folds the writer so it is collapsed when the fragment returns.
        commentWriter.fold()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // With the writer open the earlier orientation is kept; otherwise the user may rotate
        // freely. Pager swiping is re-read from settings on each resume, so a changed setting
        // applies on return.
        if (commentWriter.isShowing) {
            restorePreviousOrientation()
        } else {
            setOrientationFullUser()
        }
        binding.viewPager.setEnablePager(AppSettings.isSlideArticleSetting())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This local binding is bound to the same view as the property and shadows it for the rest
        // of the method; this.binding below reaches the property.
        val binding = FragmentCafeArticleViewBinding.bind(view)
        // Needed so a long press reaches onCreateContextMenu.
        registerForContextMenu(view)
        cafeLayoutController = ArticleToolbarController(binding.cafeLayout)
        cafeLayoutController.setOnClickNavigationBarButtonListener(navigationBarButtonListener)
        // Read once outside Compose and captured by the effect below.
        val tabBarHeight = resources.getDimensionPixelSize(R.dimen.tab_bar_height_default)
        binding.bottomTabBar.setContent(mainTabBarController) { scope ->
            val state by articleViewModel.bottomTabBarState.collectAsState()
            // 탭바가 보일 때만 본문 아래에 탭바 높이만큼 여백을 둔다.
            LaunchedEffect(state.isVisible) {
                val articleViewLayout = binding.articleViewLayout
                val bottomPadding = if (state.isVisible) tabBarHeight else 0
                articleViewLayout.setPadding(
                    articleViewLayout.paddingLeft,
                    articleViewLayout.paddingTop,
                    articleViewLayout.paddingRight,
                    bottomPadding
                )
            }
            ArticleViewBottomTabBar(state, scope, FragmentLambda(this, 1))
        }
        // Created before the observers below, because the photo event observer hands photos
        // straight to the writer.
        commentWriter =
            CommentWriteController(requireContext(), binding.fragmentCafeCommentWriter, pickPhotoLauncher)
        val dialog = LoadingDialog.getInstance(requireContext())
        dialog.afterSetContentView()
        progressDialog = dialog
        binding.errorLayout.setOnButtonClickListener(errorLayoutListener)
        binding.viewPager.addOnPageChangeListener(pageChangeListener)
        // Bottom sheet selections arrive through the view model and are handled only while the
        // view exists.
        articleViewModel.articleBottomSheetMenuClickEvent.observe(viewLifecycleOwner) { menu ->
            onArticleMenuClick(menu)
        }
        // Seeds the reading mode from the system theme; showPopupMenu later replaces it with the
        // presenter's value.
        articleViewModel.isNightMode = SystemTheme.isNightMode()
        // Another screen of the activity can ask for the comments, which opens the comments
        // activity.
        cafeActivityViewModel.requestShowCommentEvent.observe(viewLifecycleOwner) {
            showCommentsView()
        }
        // A cleared event (null) carries no photo.
        cafeActivityViewModel.returnCommentPhotoEvent.observe(viewLifecycleOwner) { url ->
            url?.let { handleGetPhoto(it) }
        }
        // An article edit and a comment refresh request both reload the whole article rather than
        // patching the view.
        cafeActivityViewModel.articleEditEvent.observe(viewLifecycleOwner) {
            loadArticle()
        }
        cafeActivityViewModel.requestRefreshCommentsEvent.observe(viewLifecycleOwner) {
            loadArticle()
        }
        // The title comes from the meta passed in, so it shows before the article arrives.
        cafeLayoutController.setNavigationBarTitle(articleViewModel.articleMeta.navigationTitle)

        // Set after the writer and listeners exist, because the adapter's refresh hook calls
        // loadArticle.
        this.binding.viewPager.adapter = viewPagerAdapter
        // A written comment reloads the comments (highlighting it) and closes the writer.
        commentWriter.setWriteSuccessListener { result, inputData, flag ->
            articlePresenter.refreshAfterWriteSuccess(result, inputData, flag)
            setCommentWriterVisible(false)
        }
        // While the writer shows, the earlier orientation is kept; hidden, the user may rotate.
        commentWriter.setStateListener(writerStateListener)
        // Applied before the first load, so updateView already knows whether the layout is
        // landscape.
        setApplyOrientation(resources.configuration.orientation)
        loadArticle()
    }

    override fun openCommentWriteForm() {
        // The writer is not offered in landscape, where the bottom bars are hidden.
        if (isLandscape) {
            showToast(R.string.ArticleView_toast_message_not_support_landscape)
            return
        }
        // A fresh entity from the presenter starts a new top-level comment.
        commentWriter.create(CommentInputData(articlePresenter.commentEntity))
        setCommentWriterVisible(true)
    }

    /**
     * The view model gets the article first, then the bars, the current meta and the recent list.
     * Only then does the pager get its data, and it jumps to the start page from the page info.
     * Read marks are stored last. The !! assumes the presenter only renders loaded data.
     */
    override fun render(articleData: ArticleData, isNightMode: Boolean, highlightCommentSeq: Int) {
        runSafely {
            val article = articleData.article!!
            articleViewModel.setArticle(article)
            updateView(article)
            updateArticleMeta()
            RecentViewedArticles.addArticle(requireContext(), article, "")
            contentViewController.setData(articleData)
            contentViewController.render(articleData, isNightMode, highlightCommentSeq)
            // false jumps straight to the page with no scroll animation, so no intermediate pages
            // are shown.
            binding.viewPager.setCurrentItem(articleData.articlePageInfo.startPage, false)
            articleViewModel.insertReadPostAndComment(
                article.readUnreadCheckable,
                article.latestCmtdataid?.toString()
            )
        }
    }

    override fun renderComments(articleData: ArticleData, highlightCommentSeq: Int) {
        runSafely {
            // The tab bar's count is updated before the list so both show the same total.
            articleViewModel.setBottomTabBarCommentCount(articleData.commentCount)
            contentViewController.renderComments(articleData, highlightCommentSeq)
            articleViewModel.onRenderCommentsManually(articlePresenter.commentList)
        }
    }

    /**
     * Unlike editing, replying has no role check here. The entity is typed REPLY, and the parent
     * comment is highlighted.
     */
    override fun replyCommentWriteForm(comment: Comment) {
        commentWriter.reply(
            CommentInputData(
                articlePresenter.commentEntity.setType(CommentEntityMetaType.REPLY),
                comment
            )
        )
        setCommentWriterVisible(true)
        highlightComment(comment.seq)
    }

    override fun requestGoCafeHome(ignoreDrawerOpened: Boolean) {
        // A scrapped article that cannot open sends the user to the cafe home through the activity
        // view model after the toast.
        showToast(R.string.ArticleView_toast_message_cannot_open_scrap_article)
        cafeActivityViewModel.cafeGoAction(CafeNavigationEvent.CafeHome)
    }

    override fun resetWhenPageChange() {
        // Clears the bookmark icon until the next article's bookmark state is known.
        cafeLayoutController.setBookmarkArticleStatus(false)
    }

    override fun sendTiaraWhenLoadedArticle(board: Board, article: Article?) {
        TiaraTracker2.pageViewWithQuery(
            Section.getSectionByBoard(
                board
            ), Page.article_view, article
        )
    }

    override fun setBookmarkState(bookmarkExistResult: BookmarkExistResult) {
        cafeLayoutController.setBookmarkArticleStatus(bookmarkExistResult.isExists)
    }

    /**
     * Returns the blocked members to the caller under REQUEST_KEY, with the map under BLOCK_MAP. A
     * detached fragment sends nothing.
     */
    override fun setResult(blockMap: HashMap<String, Block>) {
        if (!isAdded) {
            return
        }
        val args = Bundle()
        args.putSerializable(BLOCK_MAP, blockMap)
        setFragmentResult(REQUEST_KEY, args)
    }

    /**
     * Needs an attached activity and an article in the view model. The last read comment id is
     * taken and cleared, so only the first opening after it was set receives it. The activity
     * starts the screen, so the result goes to the activity.
     */
    override fun showCommentsView() {
        val sourceActivity = activity ?: return
        val article = articleViewModel.article ?: return

        val lastReadCommentId = LastReadCommentId(
            articleViewModel.previousLastReadCommentId.getValueAndClear()
        )

        val intent = CommentsActivity.newIntent(
            sourceActivity,
            article.grpcode,
            article.fldid,
            article.dataidToString,
            article.board.boardType,
            lastReadCommentId
        )
        sourceActivity.startActivityForResult(intent, RequestCode.COMMENT_ACTIVITY.code)
        sourceActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left)
    }

    override fun showDialog() {
        progressDialog.show()
    }

    /**
     * OK and cancel both leave the article, because an error dialog here means it cannot be shown.
     */
    override fun showErrorDialog(message: Int) {
        if (context == null) return

        CafeDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss(); popBackStackOrFinish() }
            .setOnCancelListener { popBackStackOrFinish() }
            .setCancelable(true).show()
    }

    /**
     * The pager is hidden behind the error view. When a board comes with a nested-cafe error, its
     * name becomes the title.
     */
    override fun showErrorLayout(errorLayoutType: ErrorLayoutType, boardForNestedCafeException: Board?) {
        binding.errorLayout.show(errorLayoutType)
        binding.viewPager.visibility = View.GONE
        if (boardForNestedCafeException != null) {
            cafeLayoutController.setNavigationBarTitle(boardForNestedCafeException.name)
        }
    }

    /**
     * The write restriction code is checked first, before the NestedCafeException check. Nested
     * exceptions show the server's own message, and anything else shows a generic error.
     */
    override fun showErrorToast(exception: Exception) {
        val exceptionCode = ExceptionCode.getExceptionCode(exception)
        if (ExceptionCode.MSLEEP_CAFE_WRITE_RESTRICTION == exceptionCode) {
            ToastUtil.showToast(context, R.string.MSLEEP_CAFE_WRITE_RESTRICTION)
            return
        }
        if (exception is NestedCafeException) {
            ToastUtil.showToast(context, exception.internalResultMessage)
        } else {
            ToastUtil.showToast(context, R.string.MCAFE_INTERNAL_ERROR_TMP)
        }
    }

    override fun showTabBar() {
        articleViewModel.setBottomTabBarVisible(true)
    }

    override fun showToast(resId: Int) {
        ToastUtil.showToast(context, resId)
    }

    override fun switchInterestArticle(interestArticleResult: InterestArticleResult) {
        interestArticleEventBus.produceEvent(InterestArticleEvent(interestArticleResult))
        if (context == null) {
            return
        }
        ToastUtil.showToast(
            context,
            interestArticleResult.getDisplayToastMessage(context)
        )
        updateInterestArticleIcon(interestArticleResult)
    }

    override fun switchInterestArticleFail(exception: Exception) {
        if (exception is NestedCafeException) {
            ToastUtil.showToast(context, exception.nestException.resultMessage)
        } else {
            ToastUtil.showToast(
                context,
                R.string.InterestArticleSettingFragment_failed_to_set_interest_article
            )
        }
    }

    /**
     * Only the "turn" state of the result is passed on to the content's interest icon.
     */
    override fun updateInterestArticleIcon(interestArticleResult: InterestArticleResult) {
        contentViewController.updateInterestArticleState(interestArticleResult.turn)
    }

    override fun updatePageInfoWhenLoadedArticle(article: Article) {
        CafePageInfoUtils.updateCafePageInfo(
            article.grpcode, article.fldid, article.dataidToString
        )
    }

    /**
     * popBackStack returns false when nothing is left to pop, for example when this is the start
     * destination, and then the whole activity finishes.
     */
    internal fun popBackStackOrFinish() {
        if (!findNavController().popBackStack()) {
            activity?.finish()
        }
    }

    /**
     * The article's "more" sheet: each entry runs its action on the loaded article.
     */
    private fun onArticleMenuClick(menu: ArticleBottomSheetMenuType) {
        val article = articlePresenter.article ?: return
        ArticleMenuClickActionFactory.newInstance(menu).doAction(requireActivity(), article, cafeLayoutEventListener)
    }

    /**
     * The toolbar's buttons: back closes the comment writer first; the menu opens the "more"
     * sheet; the bookmark adds or removes the loaded article's bookmark. Other buttons do nothing
     * here.
     */
    private fun onClickNavigationBarButton(buttonType: NavigationButtonType) {
        when (buttonType) {
            NavigationButtonType.BACK -> {
                cafeLayoutEventListener.hideCommentWriterBeforeNaviAction()
                popBackStackOrFinish()
            }

            NavigationButtonType.CLOSE -> popBackStackOrFinish()
            NavigationButtonType.MENU, NavigationButtonType.MORE -> cafeLayoutEventListener.showPopupMenu()
            NavigationButtonType.BOOKMARK ->
                BookmarkExecutor().doAction(requireActivity(), articleViewModel.article, barEventListener)
            else -> {}
        }
    }

    /** The empty entity the delete call needs: cafe, board, article and comment seq. */
    private fun commentEntityOf(comment: Comment): WriteCommentEntity {
        // Uses the page info's current meta, so the entity refers to the article shown on the
        // current pager page.
        val articleMeta = articlePresenter.articlePageInfo.currentArticleMeta
        return WriteCommentEntity.createEmpty(articleMeta.grpcode, articleMeta.fldid, articleMeta.dataid, comment.seq)
    }

    private fun updateArticleMeta() {
        // Keeps the view model's meta in step with the page the presenter now shows, which the
        // title and later reloads read.
        articleViewModel.articleMeta = articlePresenter.articlePageInfo.currentArticleMeta
    }

    /**
     * Runs on each render. The writer is closed, and in landscape the article is saved into the
     * toolbar while the bars stay hidden. In portrait both bars show and get the board and article
     * data.
     */
    private fun updateView(article: Article) {
        if (!isAdded) {
            return
        }
        commentWriter.hide()
        if (isLandscape) {
            cafeLayoutController.saveTempalteData(article)
            cafeLayoutController.hideNavigationBar()
            articleViewModel.setBottomTabBarVisible(false)
        } else {
            cafeLayoutController.showNavigationBar()
            articleViewModel.setBottomTabBarVisible(true)
            commentWriter.setBoardType(article.board)
            cafeLayoutController.setNavigationBarWithSaveState(article)
            cafeLayoutController.showNavigationBar()
            articleViewModel.setBottomTabBarArticle(article)
        }
    }

    companion object {
        const val ARTICLE_META = "articleMeta"
        const val BLOCK_MAP = "BLOCK_MAP"
        /**
         * Used with BLOCK_MAP by setResult. A caller listening for blocked members registers under
         * this key.
         */
        const val REQUEST_KEY = "CAFE_ARTICLE_VIEW_REQUEST_KEY"

        @JvmField
        val TAG: String = CafeArticleViewFragment::class.java.name
    }
}
