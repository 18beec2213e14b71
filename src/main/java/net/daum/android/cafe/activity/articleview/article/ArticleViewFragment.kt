package net.daum.android.cafe.activity.articleview.article

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import com.kakao.tiara.data.Meta
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.daum.android.cafe.R
import net.daum.android.cafe.RequestCode
import net.daum.android.cafe.activity.articleview.article.common.menu.tabbar.WriteCommentExecutor
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.cafe.CafeFragmentType
import net.daum.android.cafe.activity.comment.CommentsActivity
import net.daum.android.cafe.activity.comment.LastReadCommentId
import net.daum.android.cafe.activity.comment.CommentMenu
import net.daum.android.cafe.activity.profile.ProfileActivity
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.extension.setGone
import net.daum.android.cafe.extension.setVisible
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.pageView
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Comment
import net.daum.android.cafe.model.article.ArticleData
import net.daum.android.cafe.model.article.ArticleMeta
import net.daum.android.cafe.util.setting.AppSettings
import net.daum.android.cafe.v5.domain.feature.MainTabBarController
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment
import unnamed.ArticleActionBase
import unnamed.ArticleBackPressedCallback
import unnamed.ArticleBottomSheetFragment
import unnamed.ArticleCommentNavigator
import unnamed.ArticleImageDownloader
import unnamed.ArticleMenuClickListener
import unnamed.ArticleMenuClickListener2
import unnamed.ArticlePagerAdapter
import net.daum.android.cafe.util.RoleHelper
import unnamed.ArticleReportAction
import unnamed.ArticleViewFragmentPageListener
import net.daum.android.cafe.activity.articleview.helper.ArticleViewHelper
import unnamed.BackPressedCallback
import unnamed.BookmarkEventBus
import unnamed.CommentMenuCallback
import unnamed.CommentWriteController
import unnamed.CommentsMenuClick
import unnamed.CustomProps
import net.daum.android.cafe.util.UIUtil
import unnamed.DownloadAddFile
import unnamed.DownloadImage
import unnamed.Finish
import unnamed.FragmentArticleViewBinding
import unnamed.LoadArticleImageList
import unnamed.LoadCommentImageList
import unnamed.MainBottomTabBar
import unnamed.OpenBoard
import unnamed.OpenCommentProfile
import unnamed.OpenWriterProfile
import unnamed.RecentViewedArticles
import unnamed.RenderComments
import unnamed.SendReport
import unnamed.ShareDialogFragment
import unnamed.ShowArticle
import unnamed.ShowCommentWriteForm
import unnamed.ShowCommentWriteFormState
import unnamed.ShowCommentsView
import unnamed.ShowMoreDialog
import unnamed.ShowShareDialog
import unnamed.BizBoardRequest
import net.daum.android.cafe.util.ToastUtil
import unnamed.ToggleBookmark
import unnamed.ToggleBookmarkCallback
import unnamed.UpdateViewMode
import unnamed.VisitCafe
import unnamed.bookmarkButton
import unnamed.launchWithLifecycle
import net.daum.android.cafe.extension.pickPhotoResultLauncher

@AndroidEntryPoint
class ArticleViewFragment : CafeNewBaseFragment() {
    private var binding: FragmentArticleViewBinding? = null

    /**
     * The factory receives articleViewType, so this delegate must not be resolved before arguments
     * are attached.
     */
    val viewModel: ArticleViewModel by cafeNewViewModel(
        creationCallback = { factory: ArticleViewModel.Factory ->
            factory.create(articleViewType)
        },
    )

    private val articleAdapter by lazy {
        ArticlePagerAdapter(
            context = requireContext(),
        )
    }

    val commentWriteForm by lazy {
        CommentWriteController(activity)
    }

    private val articleViewHelper by lazy {
        ArticleViewHelper(requireActivity())
    }

    private val pickPhotoLauncher = pickPhotoResultLauncher(
        onSuccess = {
            commentWriteForm.selectFileData(it)
        },
        onCancel = {
            commentWriteForm.show()
        },
    )

    private val imageViewerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.loadArticle(true)
    }

    @Inject
    lateinit var bookmarkEventBus: BookmarkEventBus

    @Inject
    lateinit var mainTabBarController: MainTabBarController

    private var isLandscape = false

    private val commentActionListener = ArticleCommentNavigator(this)

    /**
     * Reads the key that bundle() writes; a fragment created without bundle() has no "VIEW_TYPE"
     * and fails on first use of viewModel or tiaraPage, since the view-model factory needs this
     * value.
     */
    private val articleViewType: ArticleViewType by lazy {
        requireArguments().getSerializable("VIEW_TYPE") as ArticleViewType
    }

    /**
     * Tablets keep one layout for both orientations, so nothing is hidden there and isLandscape
     * stays false, which keeps the comment menu usable on tablets.
     */
    private fun applyOrientationLayout(orientation: Int) {
        if (UIUtil.isTablet()) {
            return
        }
        // Other orientation values, such as undefined, leave the current layout and isLandscape
        // unchanged.
        when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                isLandscape = false
                binding!!.naviBar.setVisible()
                viewModel.setBottomTabBarVisible(visible = true)
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                isLandscape = true
                binding!!.naviBar.setGone()
                viewModel.setBottomTabBarVisible(visible = false)
            }
        }
    }

    override val tiaraPage: BizBoardRequest
        get() = BizBoardRequest(Section.top, articleViewType.page)

    /**
     * Returns true when the caller should stop because landscape is not supported, after the toast
     * has been shown.
     */
    private fun checkAllowOrientation(): Boolean {
        if (isLandscape) {
            ToastUtil.showToast(context, R.string.ArticleView_toast_message_not_support_landscape)
            return true
        }
        return false
    }

    private fun setOrientationFullUser() {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
    }

    /**
     * Restores the orientation saved in onViewCreated; does nothing when none was saved.
     */
    private fun setOrientationToPrev() {
        viewModel.prevOrientation?.run {
            activity?.requestedOrientation = this
        }
    }

    private fun showArticle(eventUiState: ArticleViewUiState, isClearWebView: Boolean) {
        val article = eventUiState.requireArticle()
        if (isClearWebView) {
            // Passing -1 clears the content view before new data is rendered, so a reload does not
            // briefly show the previous article.
            articleAdapter.clearContentView(-1)
        }
        binding!!.run {
            naviBar.apply {
                setTitleText(
                    title = eventUiState.title(
                        article,
                        getString(R.string.popular_article_title),
                    ),
                )
            }
            articleAdapter.run {
                setData(eventUiState.articleData)
                // Render starts at index 0; the page shown is chosen afterwards by startPage
                // without animation.
                render(eventUiState.articleData, eventUiState.isNightMode, 0)
            }
            viewPager.setCurrentItem(eventUiState.startPage, false)
        }
        // Runs after the views are updated, so an article is recorded as recently viewed only once
        // it has been shown.
        RecentViewedArticles.addArticle(requireContext(), article, eventUiState.articleMeta.currentBoardType)

        CustomProps(
            grpcode = article.grpcode,
            fldid = article.fldid,
            dataid = article.dataidToString,
        ).run {
            // The id joins grpcode, fldid and dataid with underscores, e.g. grpcode "abc", fldid
            // "X1", dataid 7 gives "abc_X1_7".
            val meta = Meta.Builder()
                .id(article.grpcode + "_" + article.fldid + "_" + article.dataid)
                .name(article.plainTextOfName)
                .authorId(article.userid)
                .author(article.username)
                .build()
            tiaraPage.pageView(toMap(), meta)
        }
    }

    private fun showCommentWriteForm(articleData: ArticleData) {
        WriteCommentExecutor().doAction(
            activity = requireActivity(),
            article = articleData.article,
            props = ShowCommentWriteForm(
                fragment = this,
                articleData = articleData,
            ),
        )
    }
    private fun showCommentsView(articleMeta: ArticleMeta) {
        // Returns early when detached, so the last-read comment id below is not cleared when no
        // screen can be opened.
        activity ?: return

        // Read-and-clear means the id is passed to only one comments screen; a second open gets
        // whatever the view model holds then.
        val lastReadCommentId = viewModel.previousLastReadCommentId.getValueAndClear()

        activity?.run {
            // The result comes back to the activity under COMMENT_ACTIVITY, not to this fragment.
            activity?.startActivityForResult(
                CommentsActivity.newIntent(
                    context = this,
                    grpcode = articleMeta.grpcode,
                    fldid = articleMeta.fldid,
                    dataid = articleMeta.dataid,
                    boardType = articleMeta.currentBoardType,
                    lastReadCommentId = LastReadCommentId(id = lastReadCommentId, isCallUpdate = true),
                ),
                RequestCode.COMMENT_ACTIVITY.code,
            )

            activity?.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left)
        }
    }

    private fun showMoreDialog(viewType: ArticleViewType, article: Article, isNightMode: Boolean) {
        ArticleBottomSheetFragment
            .newInstance(
                article = article,
                isSearchMenu = viewType.isSearch,
                isNightMode = isNightMode,
                listener = ArticleMenuClickListener2(
                    fragment = this,
                    article = article,
                    isNightMode = isNightMode,
                ),
            )
            .show(parentFragmentManager, ArticleBottomSheetFragment.TAG)
    }

    private fun showShareDialog(articleMeta: ArticleMeta, viewType: ArticleViewType, article: Article) {
        // The click is logged before the dialog opens, so it is counted even if the dialog is
        // dismissed.
        clickCode(viewType.layerShareBtn)
        ShareDialogFragment
            .newInstance()
            .setShareDialogResultListener(
                ArticleMenuClickListener(
                    fragment = this,
                    articleMeta = articleMeta,
                    viewType = viewType,
                    article = article,
                ),
            )
            .show(parentFragmentManager, ShareDialogFragment.TAG)
    }

    private fun toggleBookmark(article: Article, isBookmarked: Boolean) {
        clickCode(Layer.bookmark_btn)
        ArticleActionBase(bookmarkEventBus).doAction(
            activity = requireActivity(),
            article = article,
            callback = ToggleBookmarkCallback(
                fragment = this,
                isBookmarked = isBookmarked,
            ),
            bookmarkButton = binding!!.naviBar.bookmarkButton(),
        )
    }

    private fun toggleWriteForm(visible: Boolean) {
        if (visible) {
            commentWriteForm.show()
        } else {
            commentWriteForm.hide()
        }
    }

    private fun visitCafe(article: Article) {
        clickCode(Layer.tab_cafe_visit_btn)
        CafeActivity.intent(requireContext())
            .grpCode(article.grpcode)
            .navigationTitle(article.cafeInfo.name)
            .start()
    }

    private fun openBoard(article: Article) {
        CafeActivity.intent(requireContext())
            .startFragment(CafeFragmentType.BOARD)
            .grpCode(article.grpcode)
            .fldId(article.fldid)
            .start()
    }

    private fun openCommentProfile(article: Article, comment: Comment) {
        clickCode(Layer.member_profile)
        ProfileActivity
            .intent(requireContext())
            .grpcode(article.grpcode)
            .datetime(comment.regDateTime)
            .userid(comment.userid ?: "")
            .start()
    }

    private fun openWriterProfile(article: Article) {
        clickCode(Layer.member_profile)
        ProfileActivity
            .intent(requireContext())
            .grpcode(article.grpcode)
            .userid(article.userid)
            .datetimeFrom(article.regDttm)
            .start()
    }

    private fun sendReport(article: Article) {
        ArticleReportAction().doAction(requireActivity(), article, null)
    }

    private fun commentsMenuClick(viewType: ArticleViewType, article: Article, comment: Comment) {
        // Same landscape check as checkAllowOrientation; the comment menu is never opened in
        // landscape on phones.
        if (isLandscape) {
            ToastUtil.showToast(context, R.string.ArticleView_toast_message_not_support_landscape)
            return
        }

        // No menu and no message when the user may not act on this comment.
        if (RoleHelper.isEnableShowCommentMenu(article, comment).not()) {
            return
        }
        CommentMenu.builder()
            .setBoard(article.board)
            .setComment(comment)
            .setMember(article.member)
            .setArticle(article)
            .setOpenType(viewType.commentMenuOpenType)
            .setCallback(
                CommentMenuCallback(
                    fragment = this,
                    comment = comment,
                    article = article,
                ),
            )
            .buildBottomSheetDialog(requireContext())
            .show()
    }

    private fun loadArticleImageList(imageUrl: String, article: Article) {
        articleViewHelper.loadImageList(
            clickImageUrl = imageUrl,
            imageList = article.imageList,
            article = article,
        )
    }

    private fun loadCommentImageList(
        article: Article,
        comment: Comment,
        imageList: List<String>,
    ) {
        // Comments with a movie open the player; only image comments log comment_image and open
        // the viewer.
        if (comment.hasMovie()) {
            articleViewHelper.clickMovieImage(comment = comment)
        } else {
            clickCode(Layer.comment_image)
            // On return from the image viewer, whatever the result, the article is reloaded so
            // changes made there are shown.
            imageViewerLauncher.launch(
                articleViewHelper.newIntentImageViewer(
                    imageList = imageList,
                    comment = comment,
                    article = article,
                    isPopularArticle = false,
                ).get(),
            )
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Runs on every configuration change, so the navigation bar and bottom tab bar follow the
        // new orientation while the fragment stays alive.
        applyOrientationLayout(newConfig.orientation)
    }

    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, v, menuInfo)
        viewModel.onCreateContextMenu()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base view is ignored; the inflated binding root is what the fragment shows.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentArticleViewBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        // Puts the activity back to the orientation seen when the view was created, undoing the
        // FULL_USER request from onResume.
        viewModel.prevOrientation?.run {
            activity?.requestedOrientation = this
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The write form is destroyed with the view; because commentWriteForm is lazy and never
        // reset, it is not rebuilt for a new view.
        commentWriteForm.destroy()
        // Cleared so the released view is not held; any binding!! use after this point throws.
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        // The form is folded on pause so it is not left open while the fragment is in the
        // background.
        commentWriteForm.fold()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Set again on every resume so the user can rotate freely; onDestroy undoes this.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
        // Paging is re-read on each resume so a changed slide setting applies after returning from
        // settings.
        binding!!.viewPager.setEnablePager(AppSettings.isSlideArticleSetting())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding!!.naviBar.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            // The navigation bar is pushed below the status bar only when its parent is a
            // ConstraintLayout.
            topMargin = UIUtil.getStatusBarHeight()
        }

        // Context menu creation is forwarded to the view model in onCreateContextMenu.
        registerForContextMenu(view)

        binding!!.apply {
            naviBar.apply {
                setTemplate(articleViewType.navigationBarTemplate)
                setMenuClickListener { id ->
                    viewModel.onClickNavigationMenu(
                        menuId = id,
                        isNightMode = articleAdapter.isNightMode,
                    )
                }
            }
            viewPager.run {
                // The page listener is added before the adapter is set, so it is in place before
                // the first page is shown.
                addOnPageChangeListener(ArticleViewFragmentPageListener(this@ArticleViewFragment))
                adapter = articleAdapter
            }
            errorLayout.setOnButtonClickListener {
                viewModel.onErrorAction(
                    isInitialized = articleAdapter.isInitialized,
                    isNightMode = articleAdapter.isNightMode,
                )
            }
            // After a successful write the article is reloaded to show the new comment; state
            // changes show or hide the form.
            commentWriteForm.run {
                setWriteSuccessListener {
                    viewModel.loadArticle(true)
                }
                setStateListener {
                    toggleWriteForm(it)
                }
            }
            tabBar.setContent(mainTabBarController) {
                MainBottomTabBar()
            }
        }

        val orientation = resources.configuration.orientation
        // Saved before the layout is applied; this is the value restored in onDestroy.
        viewModel.prevOrientation = orientation
        applyOrientationLayout(orientation)

        // The collectors below are tied to this fragment's lifecycle, and each one uses binding!!,
        // so it expects the view to exist while collecting.
        viewModel.bookmark.launchWithLifecycle(this) { (isEnabled, isSelected) ->
            binding!!.naviBar.bookmarkButton()?.apply {
                this.isEnabled = isEnabled
                this.isSelected = isSelected
            }
        }

        viewModel.errorLayout.launchWithLifecycle(this) { errorLayoutType ->
            if (errorLayoutType != null) {
                binding!!.errorLayout.show(errorLayoutType)
            } else {
                binding!!.errorLayout.hide()
            }
        }

        viewModel.launchWithLifecycle(this) { event ->
            when (event) {
                is ShowArticle -> showArticle(
                    eventUiState = event.uiState,
                    isClearWebView = event.isClearWebView,
                )

                is ShowCommentsView -> showCommentsView(
                    articleMeta = event.articleMeta,
                )

                is ShowCommentWriteFormState -> showCommentWriteForm(
                    articleData = event.articleData,
                )

                is ShowMoreDialog -> showMoreDialog(
                    viewType = event.viewType,
                    article = event.article,
                    isNightMode = event.isNightMode,
                )

                is ShowShareDialog -> showShareDialog(
                    articleMeta = event.articleMeta,
                    viewType = event.viewType,
                    article = event.article,
                )

                is ToggleBookmark -> toggleBookmark(
                    article = event.article,
                    isBookmarked = event.isBookmarked,
                )

                is VisitCafe -> visitCafe(
                    article = event.article,
                )

                is SendReport -> sendReport(
                    article = event.article,
                )

                is CommentsMenuClick -> commentsMenuClick(
                    viewType = event.viewType,
                    article = event.article,
                    comment = event.comment,
                )

                is OpenBoard -> openBoard(
                    article = event.article,
                )

                is OpenCommentProfile -> openCommentProfile(
                    article = event.article,
                    comment = event.comment,
                )

                is OpenWriterProfile -> openWriterProfile(
                    article = event.article,
                )

                is DownloadAddFile -> downloadAddFile(
                    article = event.article,
                    addFileUrl = event.addFileUrl,
                )

                is RenderComments -> articleAdapter.renderComments(
                    articleData = event.articleData,
                    insertSeq = event.insertSeq,
                )

                is UpdateViewMode -> articleAdapter.updateViewMode(
                    isNightMode = event.isNightMode,
                )

                is DownloadImage -> ArticleImageDownloader.getInstance(requireActivity())
                    .download(articleAdapter.webView, event.isCopy)

                is LoadArticleImageList -> loadArticleImageList(
                    imageUrl = event.imageUrl,
                    article = event.article,
                )

                is LoadCommentImageList -> loadCommentImageList(
                    article = event.article,
                    comment = event.comment,
                    imageList = event.commentList,
                )

                is Finish -> {
                    // Leaves through the forced back path rather than backPressedCallback.
                    forceBackPressed()
                }
            }
        }

        // Loading starts last, so every collector and listener above is registered before the
        // first event arrives.
        viewModel.loadArticle()
    }

    override val backPressedCallback: BackPressedCallback = ArticleBackPressedCallback(this)

    private fun downloadAddFile(article: Article, addFileUrl: String) {
        // File downloads are handled only when hosted by ArticleViewActivity; in any other host
        // the event is ignored.
        if (activity is ArticleViewActivity) {
            (activity as ArticleViewActivity).downloadAddfile(
                article = article,
                addFileUrl = addFileUrl,
            )
        }
    }

    companion object {
        fun bundleForPopular(articleMeta: ArticleMeta): Bundle {
            return bundle(articleMeta = articleMeta, viewType = ArticleViewType.POPULAR)
        }
        fun bundle(articleMeta: ArticleMeta, viewType: ArticleViewType): Bundle {
            // setCurrentBoardType updates the meta with the view type's board type before it is
            // stored, so the stored meta carries it.
            return bundleOf(
                "ARTICLE_META" to articleMeta.setCurrentBoardType(viewType.boardType),
                "VIEW_TYPE" to viewType,
            )
        }
    }
}
