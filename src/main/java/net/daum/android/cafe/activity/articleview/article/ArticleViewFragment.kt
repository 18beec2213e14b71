/*
 * Shows one article inside a view pager and turns the view model's events into screen actions. The
 * view model is built from the fragment arguments that bundle() writes. onViewCreated wires the
 * navigation bar, pager, error layout, comment write form and tab bar, then collects the view
 * model's flows and events and finally asks for the article. Each event is routed to a private
 * show/open method. Requests from the web content go through ScrapArticleRequest into
 * articleViewCallbacks, which mostly forward to the view model. binding and the cached write form
 * live only from onCreateView to onDestroyView. The orientation saved on the first onViewCreated
 * is restored in onDestroy.
 */
package net.daum.android.cafe.activity.articleview.article

import unnamed.EmoticonDialogs
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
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
import net.daum.android.cafe.model.article.ArticlePageInfo
import net.daum.android.cafe.v5.presentation.base.cafeViewModels
import net.daum.android.cafe.util.setting.AppSettings
import net.daum.android.cafe.v5.domain.feature.MainTabBarController
import unnamed.InjectableBaseFragment2
import unnamed.ArticleBottomSheetFragment
import unnamed.ArticleCommentNavigator
import unnamed.ArticleImageDownloadHelper
import android.content.Intent
import net.daum.android.cafe.external.KakaoShareManager
import unnamed.ClipboardUtil
import unnamed.ShareDialogResult
import unnamed.ArticleMenuClickListener2
import unnamed.ArticlePagerAdapter
import net.daum.android.cafe.util.RoleHelper
import unnamed.ArticleReportAction
import unnamed.ArticleViewFragmentPageListener
import unnamed.ArticleViewVisibilityListener2
import com.kakao.emoticon.model.EmoticonViewParam
import unnamed.ArticleViewCallbacks
import unnamed.ScrapArticleRequest
import unnamed.TiaraEvent
import androidx.activity.OnBackPressedCallback
import unnamed.BookmarkEventBus
import net.daum.android.cafe.activity.articleview.article.common.menu.comment.CommentMenuExecutor
import net.daum.android.cafe.activity.articleview.article.common.view.CommentEventListener
import net.daum.android.cafe.model.SpamInfo
import net.daum.android.cafe.model.article.CommentEntityMetaType
import net.daum.android.cafe.model.commentwrite.CommentInputData
import unnamed.CommentWriteController
import unnamed.CommentsMenuClick
import unnamed.CustomProps
import net.daum.android.cafe.util.UIUtil
import unnamed.DownLoadAddFile
import unnamed.NavigationButtonClickHandler
import unnamed.OnCreateContextMenu
import unnamed.Finish
import unnamed.FragmentArticleViewBinding
import unnamed.LoadArticleImageList
import unnamed.LoadCommentImageList
import net.daum.android.cafe.v5.presentation.screen.composable.cafe.BottomMainTabBar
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
import net.daum.android.cafe.external.tiara.TiaraParams
import net.daum.android.cafe.util.ToastUtil
import unnamed.ToggleBookmark
import androidx.lifecycle.lifecycleScope
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import net.daum.android.cafe.login.LoginFacade
import net.daum.android.cafe.model.article.BookmarkObject
import unnamed.BookmarkReloadEvent
import unnamed.CafeApiProvider
import unnamed.CafeTextUtils
import unnamed.UpdateViewMode
import unnamed.VisitCafe
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType
import net.daum.android.cafe.extension.pickPhotoResultLauncher

@AndroidEntryPoint
class ArticleViewFragment : InjectableBaseFragment2() {
    /**
     * Non-null only between onCreateView and onDestroyView. Methods that run from view events use
     * binding!!, while the web-content callbacks use binding?. so a late call after the view is
     * gone does nothing.
     */
    private var binding: FragmentArticleViewBinding? = null

    /**
     * Built through the assisted factory from three inputs: the ARTICLE_META argument wrapped as
     * page info, the view type from VIEW_TYPE, and the GRPID string. bundle() writes only the
     * first two, so with its bundles GRPID takes the default given here.
     */
    val viewModel: ArticleViewModel by cafeViewModels(
        creationCallback = { factory: ArticleViewModel.Factory ->
            factory.create(
                ArticleData(ArticlePageInfo(requireParcelable("ARTICLE_META", ArticleMeta::class.java))),
                articleViewType,
                requireArguments().getString("GRPID", ""),
            )
        },
    )

    /**
     * What the article's web content asks of the screen (ScrapArticleRequest is the article view
     * helper that reads the page's links). Most go to the view model; the ones neither the view
     * model nor the helper serves do nothing here, as in the older article screens.
     */
    private val articleViewCallbacks: ArticleViewCallbacks = object : ArticleViewCallbacks {
        override fun loadArticleImageList(imageUrl: String) = viewModel.loadArticleImageList(imageUrl)

        override fun loadCommentImageList(imageUrl: String) = viewModel.loadCommentImageList(imageUrl)

        override fun showCommentWriteForm() = viewModel.showCommentWriteForm()

        override fun setCommentNoti(parentId: String) {}

        override fun openCommentsActivity() = viewModel.openCommentsActivity()

        // Swiping between articles is allowed only when the page asks for no lock and the slide
        // setting is on. For example, lock=false with the setting off still leaves the pager
        // disabled.
        override fun lockScrollPager(lock: Boolean) {
            binding?.viewPager?.setEnablePager(!lock && AppSettings.isSlideArticleSetting())
        }

        // Reloads the article with the flag set, the same call the pull on the content and the
        // image viewer result make.
        override fun loginAndRefresh() = viewModel.loadArticle(true)

        // Reloads comments starting from 0.
        override fun refreshComments() = viewModel.loadComments(0)

        // (ScrapArticleRequest's showEmoticonInfo, foldKeyboard and trackTiara call back here.)
        override fun showEmoticonInfo(emoticonViewParam: EmoticonViewParam) =
            EmoticonDialogs.showEmoticonInfoDialog(requireActivity(), emoticonViewParam)

        // The pager's page listener loads the article of the page moved to.
        override fun loadNextArticle() {
            // Moving the pager by one page is all this does; nothing else is loaded directly here.
            binding?.viewPager?.let { it.currentItem = it.currentItem + 1 }
        }

        override fun loadPrevArticle() {
            binding?.viewPager?.let { it.currentItem = it.currentItem - 1 }
        }

        override fun openCafe(cafeKey: String) = viewModel.visitCafe()

        override fun openBoard() = viewModel.openBoard()

        // Goes through the commentWriteForm getter, which builds the form on first use.
        override fun foldKeyboard() = commentWriteForm.fold()

        // Does nothing until an article has loaded into the view model's state.
        override fun openAddFileView() {
            viewModel.currentState.articleData.article?.let { articleViewHelper.goAddFile(it) }
        }

        override fun downloadAddfile(addFileKey: String) = viewModel.downloadAddFile(addFileKey)

        // This callback and the next four all load the given meta the same way, through
        // loadArticleBeforePush.
        override fun loadArticleSendUrl(articleMeta: ArticleMeta) = viewModel.loadArticleBeforePush(articleMeta)

        override fun loadPopularOther(articleMeta: ArticleMeta) = viewModel.loadArticleBeforePush(articleMeta)

        override fun loadCategoryRecommend(articleMeta: ArticleMeta) = viewModel.loadArticleBeforePush(articleMeta)

        override fun loadPopularRecommend(articleMeta: ArticleMeta) = viewModel.loadArticleBeforePush(articleMeta)

        override fun openSearchArticle(articleMeta: ArticleMeta) = viewModel.loadArticleBeforePush(articleMeta)

        // Events from the page are tracked against this screen's page, built from the view type.
        override fun trackTiara(event: TiaraEvent) = event.track(getTiaraPage())

        override fun openCommentMenu(commentId: String) = viewModel.openCommentMenu(commentId)

        override fun openCommentProfile(memberKey: String) = viewModel.openCommentProfile(memberKey)

        override fun openWriterProfile() = viewModel.openWriterProfile()

        // The place id is handed straight to the helper, which opens the map app.
        override fun openDaumMapApp(placeId: String) {
            articleViewHelper.openDaumMapApp(placeId)
        }

        override fun openKakaotalkEmoticonStore(code: String) {}

        override fun onYoutubeVideoPlay(videoId: String) {}

        override fun onKakaotvVideoPlay(videoId: String) {}

        override fun sendReport() = viewModel.sendReport()

        override fun unblockUser(memberKey: String) {}

        override fun initParamFromScrap(jsonString: String) = articleViewHelper.initParamFromScrap(jsonString)
    }

    /**
     * Lazy because it needs the activity, which exists only once the fragment is attached. The
     * first reader is usually the pager adapter in onViewCreated.
     */
    private val articleViewHelper: ScrapArticleRequest by lazy {
        ScrapArticleRequest(requireActivity(), articleViewCallbacks)
    }

    // A pull on the content reloads the article.
    private val articleAdapter: ArticlePagerAdapter by lazy {
        // Lazy for the same reason as the helper. The adapter renders through the helper, so both
        // share the one callback object.
        ArticlePagerAdapter(requireContext(), articleViewHelper) { viewModel.loadArticle(true) }
    }

    /**
     * Cache behind commentWriteForm. It is destroyed and cleared in onDestroyView, so the next
     * view builds its own form.
     */
    private var commentWriteFormInstance: CommentWriteController? = null

    /**
     * The form is built on first access from binding!!.commentWriter, so the first access must
     * happen while the view exists. onViewCreated makes that first access.
     */
    val commentWriteForm: CommentWriteController
        get() = commentWriteFormInstance
            ?: CommentWriteController(requireContext(), binding!!.commentWriter, pickPhotoLauncher)
                .also { commentWriteFormInstance = it }

    /**
     * After a pick, the image's Uri string is attached to the write form. On cancel, the form is
     * shown again so the user returns to it.
     */
    private val pickPhotoLauncher: ActivityResultLauncher<String> = pickPhotoResultLauncher(
        onSuccess = {
            commentWriteForm.attachImage(it.toString())
        },
        onCancel = {
            commentWriteForm.show()
        },
    )

    /**
     * Registered as a field initializer, since the Activity Result API needs registration before
     * the fragment starts. Any return from the image viewer, cancel included, reloads the article.
     */
    private val imageViewerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.loadArticle(true)
    }

    @Inject
    lateinit var bookmarkEventBus: BookmarkEventBus

    @Inject
    lateinit var mainTabBarController: MainTabBarController

    /**
     * Changed only by applyOrientationLayout, which returns early on tablets. On tablets it stays
     * false, so the landscape checks never block there.
     */
    private var isLandscape = false

    /**
     * Read lazily from the VIEW_TYPE argument that bundle() stores; the cast expects that
     * serializable value.
     */
    private val articleViewType: ArticleViewType by lazy {
        requireArguments().getSerializable("VIEW_TYPE") as ArticleViewType
    }

    /**
     * Phones only. Portrait shows the navigation bar and the bottom tab bar; landscape hides both
     * and sets isLandscape. Any other orientation value leaves everything as it was.
     */
    private fun applyOrientationLayout(orientation: Int) {
        if (UIUtil.isTablet()) {
            return
        }
        when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                isLandscape = false
                binding!!.naviBar.setVisible()
                viewModel.setBottomTabBarVisible(isVisible = true)
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                isLandscape = true
                binding!!.naviBar.setGone()
                viewModel.setBottomTabBarVisible(isVisible = false)
            }
        }
    }

    /**
     * One page per view type under the top section; the trackTiara callback and showArticle's page
     * view use it.
     */
    override fun getTiaraPage(): TiaraParams = TiaraParams(Section.top, articleViewType.page)

    /**
     * Returns true, after a toast, when the screen is in landscape, telling the caller to stop. It
     * returns false otherwise, and always false on tablets.
     */
    fun checkAllowOrientation(): Boolean {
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
     * Does nothing when no orientation was saved in the view model.
     */
    private fun setOrientationToPrev() {
        viewModel.prevOrientation?.run {
            activity?.requestedOrientation = this
        }
    }

    /**
     * Renders a loaded state. Optionally clears the content view (index -1), sets the title, gives
     * the adapter the data and renders it for index 0, and jumps to startPage without animation.
     * It then records the article as recently viewed under its board type and sends a page view.
     */
    private fun showArticle(eventUiState: ArticleViewUiState, isClearWebView: Boolean) {
        val article = eventUiState.requireArticle()
        if (isClearWebView) {
            // Clearing happens before setData and render, so the new article is never drawn over
            // the old content.
            articleAdapter.clearContentView(-1)
        }
        binding!!.run {
            naviBar.apply {
                setTitleText(
                    eventUiState.title(
                        article,
                        getString(R.string.popular_article_title),
                    ),
                )
            }
            articleAdapter.run {
                setData(eventUiState.articleData)
                render(eventUiState.articleData, eventUiState.isNightMode, 0)
            }
            viewPager.setCurrentItem(eventUiState.startPage, false)
        }
        // Stored with the meta's board type, which bundle() sets from the view type.
        RecentViewedArticles.addArticle(requireContext(), article, eventUiState.articleMeta.currentBoardType)

        CustomProps(
            grpCode = article.grpcode,
            fldId = article.fldid,
            dataId = article.dataidToString,
        ).run {
            // The id joins the three keys with underscores; for example, grpcode "g", fldid "f"
            // and dataid 3 give "g_f_3".
            val meta = Meta.Builder()
                .id(article.grpcode + "_" + article.fldid + "_" + article.dataid)
                .name(article.plainTextOfName)
                .authorId(article.userid)
                .author(article.username)
                .build()
            pageView(this, meta)
        }
    }

    /**
     * The executor gets the activity, the article (possibly null) and a navigator bound to this
     * fragment and the article data.
     */
    private fun showCommentWriteForm(articleData: ArticleData) {
        WriteCommentExecutor().doAction(
            requireActivity(),
            articleData.article,
            ArticleCommentNavigator(this, articleData),
        )
    }
    /**
     * Opens the comments screen for the meta's article and board type. It does nothing when the
     * fragment is detached.
     */
    private fun showCommentsView(articleMeta: ArticleMeta) {
        activity ?: return

        // Reading clears the stored id, so a second open in a row passes whatever the view model
        // holds after clearing, not the same id again.
        val lastReadCommentId = viewModel.previousLastReadCommentId.getValueAndClear()

        activity?.run {
            // Started through the activity with COMMENT_ACTIVITY, so the result goes to the
            // activity's onActivityResult, not to this fragment.
            activity?.startActivityForResult(
                CommentsActivity.newIntent(
                    context = this,
                    grpCode = articleMeta.grpcode,
                    fldId = articleMeta.fldid,
                    dataId = articleMeta.dataid,
                    mode = articleMeta.currentBoardType,
                    lastReadCommentId = LastReadCommentId(value = lastReadCommentId, isFinalized = true),
                ),
                RequestCode.COMMENT_ACTIVITY.code,
            )

            // Must follow the start call so the slide-in applies to the comments screen just
            // opened.
            activity?.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left)
        }
    }

    /**
     * The bottom sheet's menu actions are handled by ArticleMenuClickListener2, bound to this
     * fragment, the article and the night mode flag. The search view type switches on the search
     * menu.
     */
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
        // Logged with the share-button layer that belongs to the view type.
        clickCode(viewType.layerShareBtn)
        ShareDialogFragment
            .newInstance()
            .setShareDialogResultListener { result ->
                // The article is shared by its PC address (the bookmark key too); KakaoTalk gets the
                // app's article scheme parameters, as the cafe invitation share does for the cafe home.
                val link = CafeTextUtils.makePcUrl(article)
                when (result) {
                    ShareDialogResult.KAKAOTALK_CLICK -> KakaoShareManager.share(
                        requireContext(),
                        article.plainTextOfName,
                        article.imgurl.orEmpty(),
                        mapOf("action" to "article", "grpcode" to article.grpcode, "fldid" to article.fldid, "dataid" to article.dataidToString),
                        link,
                    )
                    ShareDialogResult.COPY_URL_CLICK -> ClipboardUtil.copy(requireContext(), link, R.string.ArticleShare_toast_url_copied)
                    // The system chooser gets plain text made of the title, a space and the link.
                    ShareDialogResult.MORE_CLICK -> startActivity(
                        Intent.createChooser(
                            Intent(Intent.ACTION_SEND)
                                .setType("text/plain")
                                .putExtra(Intent.EXTRA_TEXT, "${article.plainTextOfName} $link"),
                            getString(R.string.ArticleShare_choose_application),
                        ),
                    )
                }
            }
            .show(parentFragmentManager, ShareDialogFragment.TAG)
    }

    /**
     * Adds the article to the bookmarks, or removes it when isBookmarked, keyed by its PC URL (as
     * the bookmark menu of the cafe article screen does). On success the button follows the new
     * state and the bookmark list is asked to reload; memo board articles cannot be bookmarked.
     */
    private fun toggleBookmark(article: Article, isBookmarked: Boolean) {
        // The click is logged before either check, so blocked attempts are logged as well.
        clickCode(Layer.bookmark_btn)
        if (!LoginFacade.isLoggedIn) {
            ToastUtil.showToast(context, R.string.AlertDialog_toast_not_login)
            return
        }
        // The login check runs before the memo check, so a logged-out user on a memo board gets
        // the login toast.
        if (article.isMemo) {
            ToastUtil.showToast(context, R.string.ArticleBookmark_toast_cannot_bookmark_memoboard)
            return
        }
        val bookmark = BookmarkObject(CafeTextUtils.makePcUrl(article))
        val cafeApi = CafeApiProvider.cafeApi
        // Both calls are mapped to Unit so the branches share one type. For example,
        // isBookmarked=true deletes, and success then reports the new state as false.
        val request = if (isBookmarked) {
            cafeApi.deleteBookmarkArticle(bookmark).map { }
        } else {
            cafeApi.addBookmarkArticle(bookmark).map { }
        }
        // The network call runs on the io scheduler and the result is handled on the main thread,
        // where the view model and toasts are used.
        request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only on success. On error the view model is not told, so the button keeps its
                // old state.
                viewModel.handleBookmarkStateResponse(!isBookmarked)
                // The reload event is sent from a coroutine in the fragment's lifecycle scope,
                // which the event bus call needs.
                lifecycleScope.launch { bookmarkEventBus.produceEvent(BookmarkReloadEvent) }
            }, {
                ToastUtil.showToast(context, R.string.ArticleBookmark_toast_failed)
            })
            .addToDispose()
    }

    /**
     * The only place that shows or hides the form from outside it; reply and edit call it after
     * filling the form.
     */
    fun toggleWriteForm(visible: Boolean) {
        if (visible) {
            commentWriteForm.show()
        } else {
            commentWriteForm.hide()
        }
    }

    /**
     * Opens the cafe home for the article's group code, titled with the cafe's name.
     */
    private fun visitCafe(article: Article) {
        clickCode(Layer.tab_cafe_visit_btn)
        CafeActivity.intent(requireContext())
            .grpCode(article.grpcode)
            .navigationTitle(article.cafeInfo.name)
            .start()
    }

    /**
     * Opens CafeActivity on the board fragment for the article's group code and board id.
     */
    private fun openBoard(article: Article) {
        CafeActivity.intent(requireContext())
            .startFragment(CafeFragmentType.BOARD)
            .grpCode(article.grpcode)
            .fldId(article.fldid)
            .start()
    }

    /**
     * A comment with no user id is opened with an empty id.
     */
    private fun openCommentProfile(article: Article, comment: Comment) {
        clickCode(Layer.member_profile)
        ProfileActivity
            .intent(requireContext())
            .grpcode(article.grpcode)
            .datetime(comment.regDateTime)
            .userid(comment.userid ?: "")
            .start()
    }

    /**
     * Unlike the comment profile, the date goes through datetimeFrom with the article's
     * registration time.
     */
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
        // No third argument is passed to the report action.
        ArticleReportAction().doAction(requireActivity(), article, null)
    }

    /**
     * Checks run in order. In landscape it shows a toast and stops, the same test
     * checkAllowOrientation makes. It also stops silently when RoleHelper hides the menu for this
     * article and comment. Otherwise it builds a bottom sheet whose chosen item runs through
     * CommentMenuExecutor, with a listener bound to this article.
     */
    private fun commentsMenuClick(viewType: ArticleViewType, article: Article, comment: Comment) {
        if (isLandscape) {
            ToastUtil.showToast(context, R.string.ArticleView_toast_message_not_support_landscape)
            return
        }

        if (RoleHelper.isEnableShowCommentMenu(article, comment).not()) {
            return
        }
        CommentMenu.builder()
            .setBoard(article.board)
            .setComment(comment)
            .setMember(article.member)
            .setArticle(article)
            .setOpenType(viewType.commentMenuOpenType)
            .setCallback { menu ->
                CommentMenuExecutor.newItem(menu).doAction(requireContext(), comment, commentEventListener(article))
            }
            .buildBottomSheetDialog(requireContext())
            .show()
    }

    /**
     * What a comment menu action asks of the screen: reply and edit open the write form (as
     * CafeArticleViewFragment does), delete, profile and popular links go to the view model.
     */
    private fun commentEventListener(article: Article) = object : CommentEventListener {
        // Each listener is made per menu, so it holds the article the menu was opened for.
        override fun getArticle(): Article = article

        // Returns quietly when the loaded data has no comment entity meta. Otherwise the meta is
        // typed as a reply before the form is filled and shown.
        override fun clickCommentReplyForm(comment: Comment) {
            val entity = viewModel.currentState.articleData.commentEntityMeta ?: return
            commentWriteForm.reply(CommentInputData(entity.setType(CommentEntityMetaType.REPLY), comment))
            toggleWriteForm(true)
        }

        // Same guard as reply, but the meta is typed as an edit so the form edits the existing
        // comment.
        override fun clickCommentEditForm(comment: Comment) {
            val entity = viewModel.currentState.articleData.commentEntityMeta ?: return
            commentWriteForm.edit(CommentInputData(entity.setType(CommentEntityMetaType.EDIT), comment))
            toggleWriteForm(true)
        }

        override fun onClickDelete(comment: Comment) = viewModel.deleteComment(comment)

        // The comment's seq is passed as a string to the same call the page uses for a member key.
        override fun goUserProfile(comment: Comment) = viewModel.openCommentProfile(comment.seq.toString())

        // Spam reports name the article by its cafe id, board and article id.
        override fun getSpamInfo(): SpamInfo = SpamInfo(article.grpid, article.fldid, article.dataidToString)

        // A popular-article link loads through the same call as the other article links.
        override fun openPopularArticleLink(popularArticleData: ArticleMeta) = viewModel.loadArticleBeforePush(popularArticleData)
    }

    private fun loadArticleImageList(imageUrl: String, article: Article) {
        // An article with no image list sends an empty list, so the viewer still opens on
        // imageUrl.
        articleViewHelper.loadImageList(imageUrl, article.imageList.orEmpty(), article)
    }

    private fun loadCommentImageList(
        article: Article,
        comment: Comment,
        imageList: List<Comment>,
    ) {
        // Comments with a movie are handed to the helper. Other comments open the image viewer
        // through imageViewerLauncher, so returning from it reloads the article.
        if (comment.hasMovie()) {
            articleViewHelper.clickMovieImage(comment)
        } else {
            clickCode(Layer.comment_image)
            imageViewerLauncher.launch(
                articleViewHelper.newIntentImageViewer(imageList, comment, article, false).get(),
            )
        }
    }

    /**
     * Phones switch between the portrait and landscape layouts here when the orientation changes
     * while the screen stays open.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyOrientationLayout(newConfig.orientation)
    }

    /**
     * The view model answers with OnCreateContextMenu, which downloads from the adapter's web view
     * or copies, depending on its flag.
     */
    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, v, menuInfo)
        viewModel.onCreateContextMenu()
    }

    /**
     * Inflated without attaching; the root is returned and binding stays set until onDestroyView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentArticleViewBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Puts back the orientation saved in the first onViewCreated, undoing the full-user
     * orientation set in onResume.
     */
    override fun onDestroy() {
        viewModel.prevOrientation?.run {
            activity?.requestedOrientation = this
        }
        super.onDestroy()
    }

    /**
     * The form is destroyed before binding is cleared, while its views still exist.
     */
    override fun onDestroyView() {
        // The write form is destroyed with the view and cleared, so a new view builds its own.
        commentWriteFormInstance?.destroy()
        commentWriteFormInstance = null
        binding = null
        super.onDestroyView()
    }

    /**
     * Folds the form before pausing. The getter builds a form if none exists, which works because
     * the view is still alive here.
     */
    override fun onPause() {
        commentWriteForm.fold()
        super.onPause()
    }

    /**
     * Every resume lets the screen follow the sensor and the user's rotation setting. Pager
     * swiping is reset from the slide setting, dropping any lock set by the page.
     */
    override fun onResume() {
        super.onResume()
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
        binding!!.viewPager.setEnablePager(AppSettings.isSlideArticleSetting())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding!!.naviBar.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            topMargin = UIUtil.getStatusBarHeight()
        }

        // Long presses on the root view open a context menu, which onCreateContextMenu forwards to
        // the view model.
        registerForContextMenu(view)

        binding!!.apply {
            naviBar.apply {
                setTemplate(articleViewType.navigationBarTemplate)
                setMenuClickListener(NavigationButtonClickHandler(this@ArticleViewFragment, 2))
            }
            viewPager.run {
                // The page listener loads the article of each page moved to; the adapter is set
                // after it is added.
                addOnPageChangeListener(ArticleViewFragmentPageListener(this@ArticleViewFragment))
                adapter = articleAdapter
            }
            // Retry loads without the reload flag, like the first load below.
            errorLayout.setOnButtonClickListener {
                viewModel.loadArticle()
            }
            // After a successful write the article is reloaded to show the new comment; while the
            // form shows, the bottom tab bar is hidden (the form reports its own show and hide, so
            // calling show or hide from here would report again without end).
            commentWriteForm.run {
                // The three values the listener receives are unused; any successful write just
                // reloads the article.
                setWriteSuccessListener { _, _, _ ->
                    viewModel.loadArticle(true)
                }
                setStateListener(object : ArticleViewVisibilityListener2 {
                    override fun onShow() {
                        viewModel.setBottomTabBarVisible(isVisible = false)
                    }

                    override fun onHide() {
                        viewModel.setBottomTabBarVisible(isVisible = true)
                    }
                })
            }
            // The bottom tab bar is a composable fed by the injected controller. Its visibility
            // goes through setBottomTabBarVisible.
            tabBar.setContent(mainTabBarController) {
                BottomMainTabBar()
            }
        }

        val orientation = resources.configuration.orientation
        // Saved only once. The view model outlives the view, so a recreated view keeps the first
        // value. That first value is read here before onResume sets the full-user orientation, so
        // it is the activity's own setting.
        viewModel.prevOrientation = viewModel.prevOrientation ?: requireActivity().requestedOrientation
        // The current orientation is applied once at start; later changes come through
        // onConfigurationChanged.
        applyOrientationLayout(orientation)

        // The state is a pair of enabled and selected. Nothing happens when the template has no
        // bookmark button.
        viewModel.bookmark.launchWithLifecycle(this) { (isEnabled, isSelected) ->
            binding!!.naviBar.findButtonByType(NavigationButtonType.BOOKMARK)?.apply {
                this.isEnabled = isEnabled
                this.isSelected = isSelected
            }
        }

        // A null type hides the error layout; any other value shows it with that type.
        viewModel.errorLayout.launchWithLifecycle(this) { errorLayoutType ->
            if (errorLayoutType != null) {
                binding!!.errorLayout.show(errorLayoutType)
            } else {
                binding!!.errorLayout.hide()
            }
        }

        // Every one-off event from the view model is sent to the handler named after it;
        // rendering, view mode and context-menu downloads go straight to the adapter or helper.
        viewModel.launchWithLifecycle(this) { event ->
            when (event) {
                is ShowArticle -> showArticle(
                    eventUiState = event.uiState,
                    isClearWebView = event.isClearWebView,
                )

                is ShowCommentsView -> showCommentsView(
                    articleMeta = event.articleMeta,
                )

                is ShowCommentWriteForm -> showCommentWriteForm(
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

                is DownLoadAddFile -> downloadAddFile(
                    article = event.article,
                    addFileUrl = event.addFileUrl,
                )

                is RenderComments -> articleAdapter.renderComments(event.articleData, event.insertSeq)

                is UpdateViewMode -> articleAdapter.updateViewMode(event.isNightMode)

                is OnCreateContextMenu -> ArticleImageDownloadHelper.getInstance(requireActivity())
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
                    // Finish is the view model's answer to back, closing the screen past the
                    // callback below.
                    forceBackPressed()
                }
            }
        }

        // Runs last, after every collector and listener above is set up, so the first results find
        // them ready.
        viewModel.loadArticle()
    }

    // Back goes through the view model, which answers with Finish.
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        // Handling back here keeps the system from closing the screen directly.
        override fun handleOnBackPressed() {
            viewModel.handleOnBackPressed()
        }
    }

    /**
     * The base class takes this callback to handle back presses.
     */
    override fun getBackPressedCallback(): OnBackPressedCallback = backPressedCallback

    private fun downloadAddFile(article: Article, addFileUrl: String) {
        // Hosts other than ArticleViewActivity ignore the download.
        if (activity is ArticleViewActivity) {
            (activity as ArticleViewActivity).downloadAddfile(article, addFileUrl)
        }
    }

    companion object {
        /**
         * The popular view type, whose board type bundle() then writes into the meta.
         */
        fun bundleForPopular(articleMeta: ArticleMeta): Bundle {
            return bundle(articleMeta = articleMeta, viewType = ArticleViewType.POPULAR)
        }
        /**
         * Writes the meta's board type from the view type before storing it. Both keys match what
         * the view model factory and articleViewType read.
         */
        fun bundle(articleMeta: ArticleMeta, viewType: ArticleViewType): Bundle {
            return bundleOf(
                "ARTICLE_META" to articleMeta.setCurrentBoardType(viewType.boardType),
                "VIEW_TYPE" to viewType,
            )
        }
    }
}
