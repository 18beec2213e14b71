/*
 * A fragment that wires the comment list, its loader, the writer, the search bar, the navigation
 * bar, the error layout and a Compose tab bar in onViewCreated, then collects the shared
 * CommentsViewModel's flows. The comments state reaches showComments, which submits the list and
 * sets the surrounding views, while UI events reach onCommentUiEvent, which opens dialogs, screens
 * and the writer or scrolls the list. User actions and activity results mostly go back into the
 * view model. binding and writerController exist only from onCreateView and onViewCreated on, and
 * targetSeq and hasTargetSeq are set by openWriter and cleared when the writer closes.
 */
package net.daum.android.cafe.activity.comment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.articleview.article.common.menu.comment.CommentMenuExecutor
import net.daum.android.cafe.activity.articleview.article.common.menu.comment.SpamCommentExecutor
import net.daum.android.cafe.activity.articleview.article.common.view.CommentEventListener
import net.daum.android.cafe.activity.comment.adapter.CommentsAdapter
import net.daum.android.cafe.activity.comment.commentfind.CommentFindPresenter
import net.daum.android.cafe.activity.comment.helper.WriteCommentEntityBulider
import net.daum.android.cafe.activity.image.ImageViewerActivity
import net.daum.android.cafe.activity.join.JoinActivity
import net.daum.android.cafe.activity.lock.LockScreenActivity
import net.daum.android.cafe.activity.profile.ProfileActivity
import net.daum.android.cafe.activity.video.CafeVideoPlayer
import net.daum.android.cafe.extension.pickPhotoResultLauncher
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraParams
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Comment
import net.daum.android.cafe.model.Comments
import net.daum.android.cafe.model.SpamInfo
import net.daum.android.cafe.model.article.ArticleMeta
import net.daum.android.cafe.model.article.CommentEntityMeta
import net.daum.android.cafe.model.article.CommentEntityMetaType
import net.daum.android.cafe.model.commentwrite.CommentInputData
import net.daum.android.cafe.util.CafeTextBuilder
import net.daum.android.cafe.util.ToastUtil
import net.daum.android.cafe.v5.domain.feature.MainTabBarController
import net.daum.android.cafe.widget.CafeDialog
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import unnamed.AppStopListener
import unnamed.ArticleViewEvent
import unnamed.BaseCommentsFragment
import unnamed.BlockCommentRunnable
import unnamed.BottomTabBarScope
import unnamed.CafeBottomTabBar
import unnamed.CafeBottomTextButton
import unnamed.CafeTiaraLogger
import unnamed.CommentAdapterListener
import unnamed.CommentHighlightScroller
import unnamed.CommentListItem
import unnamed.CommentMenuEvent
import unnamed.CommentSearchCallback
import unnamed.CommentWriteController
import unnamed.CommentsFragmentBinding
import unnamed.CommentsFragmentCallback
import unnamed.CommentsState
import unnamed.CustomProps
import unnamed.FirstCommentEvent
import unnamed.LineDividerDecoration
import unnamed.QuickMenuEvent
import unnamed.Refresh
import unnamed.WriteFormEvent

/**
 * The comments screen that CommentsActivity hosts: the comment list of one article (paged by
 * CommentsLoader), the comment writer, the comment search and the bottom tab bar, all driven by the
 * activity's CommentsViewModel.
 */
@AndroidEntryPoint
class CommentsFragment : BaseCommentsFragment(), AppStopListener {

    /**
     * Injected by Hilt and handed to the bottom tab bar's setContent.
     */
    @Inject
    lateinit var mainTabBarController: MainTabBarController

    /**
     * Scoped to the hosting activity, so the activity and this fragment share one view model
     * instance.
     */
    val activityViewModel: CommentsViewModel by activityViewModels()

    /**
     * Set in onCreateView, and writerController in onViewCreated; everything that reads them runs
     * from then on.
     */
    lateinit var binding: CommentsFragmentBinding
    lateinit var commentsAdapter: CommentsAdapter
    lateinit var writerController: CommentWriteController

    /**
     * General until a SetTiaraSection event brings the board's section; every click log and
     * getTiaraPage read it.
     */
    var tiaraSection: Section = Section.general

    /**
     * The comment to bring into view once the list is submitted (the reply or edit target); 0 is
     * none. hasTargetSeq stays true until the list held it.
     */
    var targetSeq = 0
    /**
     * openWriter sets both from the comment replied to or edited; a CloseWriteForm event resets
     * them to 0 and false.
     */
    var hasTargetSeq = false

    /**
     * Lazy so it is built from the view model on first use; the same object serves as both the
     * list's scroll listener and its item touch listener.
     */
    private val commentsLoader by lazy { CommentsLoader(activityViewModel) }
    /**
     * Lazy because it needs binding, which exists only after onCreateView.
     */
    private val commentFindPresenter by lazy { CommentFindPresenter(binding.commentFindView, CommentSearchCallback(this)) }
    /**
     * Three instances of the same callback class told apart by the int; the fragment calls them as
     * functions, with the list, with a tab bar event and with an interval tick.
     */
    private val listSubmittedHandler = CommentsFragmentCallback(this, 0)
    private val menuEventHandler = CommentsFragmentCallback(this, 2)
    private val windowFocusPredicate = CommentsFragmentCallback(this, 3)

    /**
     * A picked photo is attached to the writer by its URI string; a cancelled pick cancels the
     * attachment.
     */
    private val pickPhotoLauncher =
        pickPhotoResultLauncher({ uri -> writerController.attachImage(uri.toString()) }, { writerController.cancelAttachImage() })

    // The image viewer answers with the comments around the comment chosen to land on.
    private val imageViewerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        // The safe cast leaves null when the extra is missing or of another type, and then the
        // result is ignored.
        val comments = data?.getSerializableExtra("COMMENTS") as? Comments
        if (result.resultCode == Activity.RESULT_OK && data != null && comments != null) {
            // A missing TARGET_ID reads as 0.
            activityViewModel.toTargetIdWithComments(data.getIntExtra("TARGET_ID", 0), comments)
        }
    }

    // Joining always reloads, whatever its result.
    private val joinLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        activityViewModel.refreshAll()
    }

    /**
     * Only a successful unlock reloads; a cancelled one leaves the screen as it is.
     */
    private val unlockLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            activityViewModel.refreshAll()
        }
    }

    /**
     * Back closes the writer, then the comment search; with neither open it hands the article's
     * refresh state to the caller and leaves.
     */
    private val backPressedHandler = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // When the writer was showing it is hidden here, the view model closes its form too,
            // and the back press stops.
            if (writerController.ifShowingThenHide()) {
                activityViewModel.closeWriteForm()
                return
            }
            if (binding.commentFindView.isShowing()) {
                commentFindPresenter.resetSearchViews()
                binding.commentFindView.hideBar()
                // Search hid the tab bar when it opened, so closing it shows the bar again.
                activityViewModel.setBottomTabBarVisible(true)
                return
            }
            // The result is set before leaving so the caller receives the refresh flags.
            setResult()
            forceBackPressed()
        }
    }

    override fun getBackPressedCallback(): OnBackPressedCallback = backPressedHandler

    /**
     * Built on each call, so it follows tiaraSection after a board's section arrives.
     */
    override fun getTiaraPage(): TiaraParams = TiaraParams(tiaraSection, Page.comment_view)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Not attached to the container here; the fragment machinery adds the returned root
        // itself.
        binding = CommentsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter's first action unblocks a comment through the view model.
        commentsAdapter = CommentsAdapter({ comment -> activityViewModel.unblock(comment) }, CommentAdapterListener(this))
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = commentsAdapter
        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // A line is drawn between two comments, not around the read-up-to-here marker.
        binding.recyclerView.addItemDecoration(LineDividerDecoration(requireContext()) { position: Any?, _: Any? ->
            val list = commentsAdapter.currentList
            // A divider follows a row only when it and the next row are both comments; past the
            // end getOrNull gives null, so the last row has none. For comment, marker, comment,
            // neither row 0 nor row 1 gets a line.
            list.getOrNull(position as Int) is CommentListItem.CommentItem && list.getOrNull(position + 1) is CommentListItem.CommentItem
        })
        binding.recyclerView.addOnScrollListener(commentsLoader)
        binding.recyclerView.addOnItemTouchListener(commentsLoader)

        // The writer gets the photo launcher so it can start the picker itself.
        writerController = CommentWriteController(requireContext(), binding.writerView, pickPhotoLauncher)
        writerController.setWriteSuccessListener { insertSeq, inputData, isModify ->
            activityViewModel.refreshAfterWriteSuccess(insertSeq, inputData, isModify)
            activityViewModel.closeWriteForm()
        }
        // A tap on the writer's status bar shows the comment being replied to or edited.
        writerController.setStatusBarClickListener { inputData ->
            val position = commentsAdapter.commentIdToPosition(inputData.seq)
            // A comment no longer in the list gives -1 and the tap does nothing.
            if (position > -1) {
                scrollToCommentPosition(position, true)
            }
        }

        // The search presenter gets the article before the view is bound to it.
        commentFindPresenter.setArticleInfo(activityViewModel.articleInfo)
        binding.commentFindView.setPresenter(commentFindPresenter)

        binding.cafeLayout.setOnClickNavigationBarMenuListener { buttonType, _ -> onClickNavigationButton(buttonType) }
        binding.cafeLayout.setOnClickNavigationBarTitleListener {
            // The title's selected state follows through the isInterestedArticle collector below.
            activityViewModel.toggleInterested()
            CafeTiaraLogger.click(tiaraSection, Page.comment_view, Layer.comment_noti_btn)
        }
        binding.errorLayout.setOnButtonClickListener { button ->
            when (button.id) {
                // Goes through the dispatcher, so backPressedHandler's rules apply.
                R.id.error_layout_button_back -> requireActivity().onBackPressedDispatcher.onBackPressed()
                // Any other error button reloads everything.
                R.id.error_layout_button_join -> activityViewModel.join()
                else -> activityViewModel.refreshAll()
            }
        }
        binding.goToLastReadComment.setOnClickListener {
            // The button hides before the jump, so it doesn't stay over the list.
            activityViewModel.showOrHideGoToLastReadComment(false)
            activityViewModel.goToLastReadComment()
            val articleInfo = activityViewModel.articleInfo
            val customProps = CustomProps.CustomPropsBuilder()
                .grpCode(articleInfo.grpcode)
                .fldId(articleInfo.fldid)
                .dataId(articleInfo.dataid)
                .build()
            CafeTiaraLogger.click(tiaraSection, Page.comment_view, Layer.last_comment_move_btn, customProps)
        }
        // The tab bar recomposes on each new tab bar state, and its events go through
        // menuEventHandler.
        binding.bottomTabBar.setContent(mainTabBarController) { tabBarScope ->
            val state by activityViewModel.bottomTabBarState.collectAsState()
            CommentsBottomTabBar(state, tabBarScope) { event -> menuEventHandler(event) }
        }

        // All five collectors are tied to the view's lifecycle owner, not the fragment's.
        activityViewModel.commentsState.launchWithLifecycle(viewLifecycleOwner) { showComments(it) }
        activityViewModel.commentsViewEvent.launchWithLifecycle(viewLifecycleOwner) { onCommentUiEvent(it) }
        activityViewModel.isRefreshLoadingState.launchWithLifecycle(viewLifecycleOwner) { showOrHideRefreshIndicator(it) }
        activityViewModel.isInterestedArticle.launchWithLifecycle(viewLifecycleOwner) {
            binding.cafeLayout.getNavigationBarTitleTextView()?.isSelected = it
        }
        activityViewModel.showGoToLastReadComment.launchWithLifecycle(viewLifecycleOwner) {
            binding.goToLastReadComment.isVisible = it
        }
    }

    /**
     * The writer folds before the fragment pauses.
     */
    override fun onPause() {
        writerController.fold()
        super.onPause()
    }

    override fun onDestroyView() {
        // The writer is torn down before the view it lives in.
        writerController.destroy()
        super.onDestroyView()
    }

    /**
     * Leaving the app folds the writer, as a pause does.
     */
    override fun onApplicationStop() {
        writerController.fold()
    }

    /**
     * The list callbacks run once the adapter holds the new list: the view model's own callback,
     * then the target comment check.
     */
    private fun showComments(state: CommentsState) {
        val items = state.commentListItems
        // The commit callback runs once the adapter holds the new list, so positions inside it
        // match the new rows.
        commentsAdapter.submitList(items) {
            state.onSubmitList?.invoke()
            listSubmittedHandler(items)
            // The go-to button is offered while the read-up-to-here marker is out of view.
            val lm = binding.recyclerView.layoutManager as LinearLayoutManager
            val marker = commentsAdapter.getReadUpToHerePosition()
            // Shown only when a marker exists and lies outside the visible rows: a marker at 30
            // with rows 0 to 12 on screen shows it, one at 5 hides it, and -1 hides it.
            activityViewModel.showOrHideGoToLastReadComment(
                marker >= 0 && marker !in lm.findFirstVisibleItemPosition()..lm.findLastVisibleItemPosition()
            )
        }
        // Before the list is initialized only the list itself is submitted; list visibility, error
        // layout and tab bar are left untouched.
        if (!state.isListInitialized) {
            return
        }
        // Also undoes a ShowError event, which hid the list.
        binding.recyclerView.isVisible = true
        if (items.isEmpty()) {
            binding.errorLayout.show(ErrorLayoutType.EMPTY_COMMENT)
        } else {
            binding.errorLayout.hide()
        }
        // The to-first-comment button works only with at least one item.
        activityViewModel.setBottomTabBarToFirstCommentEnabled(items.isNotEmpty())
        // The tab bar stays hidden while the writer or the search bar is open.
        if (!writerController.isShowing && !binding.commentFindView.isShowing()) {
            activityViewModel.setBottomTabBarVisible(true)
        }
    }

    private fun onCommentUiEvent(event: CommentUiEvent) {
        // Each event is turned into a view action here; the article's author check for the adapter
        // compares the article's user id with the member's.
        when (event) {
            is CommentUiEvent.UpdateArticleInfo ->
                commentsAdapter.setArticleInfo(event.article, event.board, event.member, event.article.userid == event.member.userid)

            is CommentUiEvent.ShowImageComments -> {
                val article = event.article
                val intent = ImageViewerActivity.intent(requireContext())
                    .mode(ImageViewerActivity.Mode.COMMENTS)
                    .selectedComment(event.comment)
                    .isFromComment(true)
                    .comments(ArrayList(event.comments))
                    .grpCode(activityViewModel.articleInfo.grpcode)
                    .fldId(article.fldid)
                    .dataId(article.dataidToString)
                    .build()
                // The viewer opens in comments mode on a copy of the comments; its answer comes
                // back through imageViewerLauncher.
                imageViewerLauncher.launch(intent)
            }

            is CommentUiEvent.ShowVideo -> CafeVideoPlayer.play(requireContext(), event.comment.movieType, event.comment.fileKey)
            is CommentUiEvent.ShowCommentToTop -> showCommentToTop(event.index, event.highlight)
            is CommentUiEvent.ShowCommentInViewport -> {
                val position = commentsAdapter.commentIdToPosition(event.commentId)
                if (position > -1) {
                    // An immediate request jumps and highlights; otherwise it scrolls smoothly,
                    // highlighting, with the comment's top rather than its bottom aligned.
                    if (event.immediate) scrollToCommentPosition(position, true) else smoothScrollToPosition(position, false, true)
                }
            }

            is CommentUiEvent.ShowSpamReport -> showSpamReport(event.comment, event.spamReportInfo.grpId)
            is CommentUiEvent.ShowSpamReportDetail -> showSpamReport(event.comment, event.spamReportInfo.grpId)
            is CommentUiEvent.StartJoinActivity -> joinLauncher.launch(JoinActivity.newIntent(requireContext(), event.gepCode))
            is CommentUiEvent.ShowSpamDialog -> {
                val info = event.articleInfo
                // Only the positive button submits the spam report, with the article's ids and the
                // comment's seq.
                CafeDialog.Builder(requireContext())
                    .setTitle(R.string.comment_spam_dialog_title)
                    .setMessage(R.string.comment_spam_dialog_desc)
                    .setPositiveButton(R.string.AlertDialog_select_button_spam) { _, _ ->
                        activityViewModel.submitSpam(info.grpcode, info.fldid, info.dataid, event.comment.seq)
                    }
                    .setNegativeButton(R.string.AlertDialog_select_button_cancel) { dialog, _ -> dialog.dismiss() }
                    .show()
            }

            is CommentUiEvent.ShowReplyForm -> openWriter(event.comment.seq) {
                // Replying passes the comment's seq, so hasTargetSeq becomes true.
                writerController.reply(CommentInputData(CommentEntityMeta.fromComments(event.comments, CommentEntityMetaType.REPLY), event.comment))
            }

            is CommentUiEvent.ShowMenu -> showMenu(event)
            is CommentUiEvent.ShowDeleteDialog -> {
                val info = event.articleInfo
                // Only the positive button builds and submits the delete entity.
                CafeDialog.Builder(requireContext())
                    .setTitle(R.string.comment_delete_title)
                    .setPositiveButton(R.string.comment_delete_confirm) { _, _ ->
                        activityViewModel.submitDelete(
                            WriteCommentEntityBulider.createDeleteCommentEntity(info.grpcode, info.fldid, info.dataid, event.comment.seq)
                        )
                    }
                    .setNegativeButton(R.string.AlertDialog_select_button_cancel) { dialog, _ -> dialog.dismiss() }
                    .show()
            }

            is CommentUiEvent.ShowErrorDialog ->
                CafeDialog.Builder(requireContext())
                    .setMessage(event.errorRes)
                    .setPositiveButton(R.string.AlertDialog_select_button_ok) { dialog, _ -> dialog.dismiss() }
                    .setCancelable(true)
                    .show()

            is CommentUiEvent.ShowEditForm -> openWriter(event.comment.seq) {
                writerController.edit(CommentInputData(CommentEntityMeta.fromComments(event.comments, CommentEntityMetaType.EDIT), event.comment))
            }

            is CommentUiEvent.SetViewTypeMemo -> {
                writerController.setBoardType(event.board)
                // Memo boards have no comment search.
                if (event.board.isMemoBoard) {
                    // The search button may be absent, and then nothing is hidden.
                    binding.cafeLayout.findNavigationButtonByType_Java(NavigationButtonType.SEARCH)?.visibility = View.GONE
                }
            }

            is CommentUiEvent.ShowProfile -> {
                if (writerController.isShowing) {
                    // An open writer is closed before the profile screen starts.
                    activityViewModel.closeWriteForm()
                }
                ProfileActivity.intent(requireContext())
                    .userid(event.comment.userid)
                    .datetime(event.comment.regDateTime)
                    .grpcode(event.articleInfo.grpcode)
                    .start()
            }

            is CommentUiEvent.ShowUnblockDialog ->
                CafeDialog.Builder(requireContext())
                    .setTitle(R.string.AlertDialog_unblock_cafe_user_title)
                    .setMessage(R.string.AlertDialog_unblock_cafe_user_message)
                    .setPositiveButton(R.string.AlertDialog_select_button_unblock) { _, _ ->
                        BlockCommentRunnable(this, event.comment, 0).run()
                    }
                    .setNegativeButton(R.string.AlertDialog_select_button_cancel) { dialog, _ -> dialog.dismiss() }
                    .show()

            is CommentUiEvent.ShowWriteForm -> openWriter(0) {
                // A new comment passes 0, so there is no target comment.
                writerController.create(CommentInputData(CommentEntityMeta.fromComments(event.comments, CommentEntityMetaType.WRITE)))
            }

            is CommentUiEvent.SetTiaraSection -> {
                // The search view gets the same section, so its logs match this screen's.
                tiaraSection = Section.getSectionByBoard(event.board)
                binding.commentFindView.setTiaraSection(tiaraSection)
            }

            is CommentUiEvent.GoToRestMemberUnlock ->
                unlockLauncher.launch(LockScreenActivity.Companion.createRestMemberIntent(requireContext(), event.articleInfo.grpcode, 0))

            is CommentUiEvent.ShowError -> {
                binding.recyclerView.isVisible = false
                // The list stays hidden and the tab bar too until an initialized comments state
                // shows them again.
                binding.errorLayout.show(event.exceptionCode.errorLayoutType)
                activityViewModel.setBottomTabBarVisible(false)
            }

            is CommentUiEvent.ShowArticle -> {
                val intent = Intent()
                intent.putExtra(CommentsActivity.RETURN_ARTICLE_INFO, event.articleInfo)
                intent.putExtra(CommentsActivity.REFRSH_STATUS, event.isModified)
                requireActivity().setResult(Activity.RESULT_OK, intent)
                // This path sends the article info and the modified flag; the back path's
                // setResult sends the ids instead.
                requireActivity().finish()
            }

            is CommentUiEvent.SetTitleWithCommentCount -> setTitleWithCommentCount(event.count)
            is CommentUiEvent.ShowToast -> ToastUtil.showToast(requireContext(), event.message)
            is CommentUiEvent.ShowToastResId -> ToastUtil.showToast(requireContext(), event.resId)
            is CommentUiEvent.ScrollImmediateToBottom -> scrollImmediateToItemBottom(commentsAdapter.itemCount - 1)
            is CommentUiEvent.CloseWriteForm -> {
                // Closing the writer clears the target comment and gives the tab bar back.
                writerController.hide()
                targetSeq = 0
                hasTargetSeq = false
                activityViewModel.setBottomTabBarVisible(true)
            }
        }
    }

    private fun onClickNavigationButton(buttonType: NavigationButtonType) {
        when (buttonType) {
            // Through the dispatcher, so backPressedHandler decides what back closes.
            NavigationButtonType.BACK -> requireActivity().onBackPressedDispatcher.onBackPressed()
            NavigationButtonType.SEARCH -> {
                CafeTiaraLogger.click(tiaraSection, Page.comment_view, Layer.search_btn)
                // Opening search hides the writer and the tab bar; back restores the bar.
                writerController.ifShowingThenHide()
                activityViewModel.setBottomTabBarVisible(false)
                binding.commentFindView.show()
                commentFindPresenter.sendTiaraPageView(tiaraSection)
            }

            else -> Unit
        }
    }

    private fun showMenu(event: CommentUiEvent.ShowMenu) {
        CafeTiaraLogger.click(tiaraSection, Page.comment_view, Layer.comment_more_btn)
        // The writer is folded so the bottom sheet isn't under the keyboard.
        writerController.fold()
        val comment = event.comment
        CommentMenu.builder()
            .setComment(comment)
            .setArticle(event.article)
            .setBoard(event.board)
            .setMember(event.member)
            .setOpenType(event.openType)
            .setCallback { menu ->
                when (menu) {
                    CommentMenu.REPLY -> activityViewModel.openReplyForm(comment)
                    CommentMenu.EDIT -> activityViewModel.openEditForm(comment)
                    CommentMenu.SPAM -> activityViewModel.spam(comment)
                    CommentMenu.DELETE -> activityViewModel.delete(comment)
                    CommentMenu.VIEW_PROFILE -> activityViewModel.openProfile(comment)
                    CommentMenu.BLOCK -> showBlockDialog(comment)
                    CommentMenu.REPORT_SPAM -> activityViewModel.openSpamReport(comment)
                    else -> CommentMenuExecutor.newItem(menu).doAction(requireContext(), comment, commentEventListener(event.article.grpid))
                }
            }
            .buildBottomSheetDialog(requireContext())
            .show()
    }

    private fun showBlockDialog(comment: Comment) {
        CafeDialog.Builder(requireContext())
            .setTitle(R.string.AlertDialog_block_cafe_user_title)
            .setMessage(R.string.AlertDialog_block_cafe_user_message)
            .setPositiveButton(R.string.AlertDialog_select_block_user) { _, _ -> BlockCommentRunnable(this, comment, 1).run() }
            .setNegativeButton(R.string.AlertDialog_select_button_cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun showSpamReport(comment: Comment, grpId: String) {
        // The executor gets a listener keyed by the group id from the report info.
        SpamCommentExecutor().doAction(requireContext(), comment, commentEventListener(grpId))
    }

    /** The comment menu executors' view of this screen; their actions go through the view model. */
    private fun commentEventListener(grpId: String): CommentEventListener = object : CommentEventListener {
        // This listener never supplies an article.
        override fun getArticle(): Article? = null

        override fun clickCommentReplyForm(comment: Comment) {
            activityViewModel.openReplyForm(comment)
        }

        override fun clickCommentEditForm(comment: Comment) {
            activityViewModel.openEditForm(comment)
        }

        override fun onClickDelete(comment: Comment) {
            activityViewModel.delete(comment)
        }

        override fun goUserProfile(comment: Comment) {
            activityViewModel.openProfile(comment)
        }

        override fun getSpamInfo(): SpamInfo {
            val info = activityViewModel.articleInfo
            // The group id is the one passed in, while folder and data ids come from the view
            // model's article.
            return SpamInfo(grpId, info.fldid, info.dataid)
        }

        // The comment menu of this screen has no popular article links.
        override fun openPopularArticleLink(popularArticleData: ArticleMeta) = Unit
    }

    /**
     * The writer opens once the window has focus (checked every 50 ms, at most 20 times), and the
     * tab bar gives way to it; targetSeq is the comment replied to or edited, 0 for a new one.
     */
    private fun openWriter(targetSeq: Int, open: () -> Unit) {
        this.targetSeq = targetSeq
        // The target is stored before the wait, so the list handler below sees it.
        hasTargetSeq = targetSeq != 0
        // At most 20 ticks 50 ms apart, about one second; the first tick the predicate accepts
        // opens the writer, and if none does, nothing opens.
        Observable.interval(50, TimeUnit.MILLISECONDS)
            .take(20)
            .observeOn(AndroidSchedulers.mainThread())
            .filter { windowFocusPredicate(it) as Boolean }
            .firstElement()
            .subscribe {
                open()
                writerController.show()
                activityViewModel.setBottomTabBarVisible(false)
                // The list handler runs again with the current list now that the writer is
                // showing.
                listSubmittedHandler(commentsAdapter.currentList)
            }
            .addToDispose()
    }

    fun foldKeyboard() {
        // The writer takes precedence; the search bar's keyboard folds only when the writer is
        // closed.
        if (writerController.isShowing) {
            writerController.fold()
        } else if (binding.commentFindView.isShowing()) {
            binding.commentFindView.foldKeyboard()
        }
    }

    fun showOrHideRefreshIndicator(show: Boolean) {
        if (show) {
            // Made visible before show(), since the layout may have been gone.
            binding.progressLayout.visibility = View.VISIBLE
            binding.progressLayout.show()
        } else {
            binding.progressLayout.hide()
        }
    }

    /** index is a position in the view model's comments, which the read-up-to-here marker shifts. */
    private fun showCommentToTop(index: Int, highlight: Boolean) {
        val lm = binding.recyclerView.layoutManager as LinearLayoutManager
        val marker = commentsAdapter.getReadUpToHerePosition()
        // The marker row shifts later rows by one: index 5 with the marker at 3 gives position 6,
        // with the marker at 8 or absent it stays 5.
        val position = if (marker in 0..index) index + 1 else index
        // A position outside the adapter's rows is ignored.
        if (position !in 0 until commentsAdapter.itemCount) {
            return
        }
        // Stops a running fling so the jump isn't carried on by it.
        binding.recyclerView.stopScroll()
        lm.scrollToPositionWithOffset(position, 0)
        if (highlight) {
            // The highlight uses the row's item id as the comment id.
            commentsAdapter.setHighlightCommentId(commentsAdapter.getItemId(position).toInt())
        }
    }

    fun scrollToCommentPosition(position: Int, highlight: Boolean) {
        if (highlight) {
            // The highlight is set before the scroll, so the row binds already highlighted.
            commentsAdapter.setHighlightCommentId(commentsAdapter.getItemId(position).toInt())
        }
        binding.recyclerView.scrollToPosition(position)
    }

    /**
     * A comment at most 10 items from the visible range is scrolled to; a farther one is jumped to.
     * snapToEnd aligns the comment's bottom with the list's bottom.
     */
    fun smoothScrollToPosition(position: Int, snapToEnd: Boolean, highlight: Boolean) {
        val lm = binding.recyclerView.layoutManager as LinearLayoutManager
        val first = lm.findFirstVisibleItemPosition()
        val last = lm.findLastVisibleItemPosition()
        // Signed distance to the visible range: with rows 10 to 20 visible, position 25 gives 5
        // and a smooth scroll, position 40 gives 20 and a jump.
        val distance = if (position < first) position - first else if (position > last) position - last else 0
        if (abs(distance) <= 10) {
            val scroller = CommentHighlightScroller(
                lm, snapToEnd, highlight, this, commentsAdapter.getItemId(position).toInt(), requireContext()
            )
            // The target is set before the scroll starts, as the layout manager needs it.
            scroller.targetPosition = position
            lm.startSmoothScroll(scroller)
        } else {
            scrollToCommentPosition(position, highlight)
        }
    }

    private fun scrollImmediateToItemBottom(position: Int) {
        // An empty list gives -1 here, and nothing happens.
        if (position < 0) {
            return
        }
        binding.recyclerView.scrollToPosition(position)
        // The item's view exists only after the next layout, then its bottom is aligned with the list's.
        binding.recyclerView.post(ShowCommentsRunnable(this) {
            val itemView = binding.recyclerView.layoutManager?.findViewByPosition(position)
            if (itemView != null) {
                // Scrolls by the gap between the row's bottom and the list's height: a bottom at
                // 1300 in a 1200-pixel list moves 100 pixels down.
                binding.recyclerView.scrollBy(0, itemView.bottom - binding.recyclerView.measuredHeight)
            }
        })
    }

    /** A negative count shows the title without a number. */
    private fun setTitleWithCommentCount(count: Int) {
        val context = requireContext()
        val builder = CafeTextBuilder()
            .appendColored(context.getText(R.string.comments), ContextCompat.getColor(context, R.color.type_1))
        // A negative count leaves the title as the comments text alone; otherwise a 2 dp gap and
        // the count in red follow.
        if (count >= 0) {
            builder.appendSpaceDp(context, 2)
                .appendColored(count.toString(), ContextCompat.getColor(context, R.color.type_red))
        }
        binding.cafeLayout.getNavigationBarTitleTextView()?.text = builder.build()
    }

    /** Tells the caller whether the article changed here (comments written, deleted, blocked). */
    private fun setResult() {
        val articleInfo = activityViewModel.articleInfo
        val intent = Intent()
        // RESULT_OK is set whether or not anything changed; the flag itself tells the caller.
        intent.putExtra(CommentsActivity.REFRSH_STATUS, activityViewModel.isModified)
        intent.putExtra(CommentsActivity.REFRSH_DATAID, articleInfo.dataid)
        intent.putExtra(CommentsActivity.REFRSH_FLDID, articleInfo.fldid)
        requireActivity().setResult(Activity.RESULT_OK, intent)
    }
}

/**
 * The comments screen's bottom tab bar: write, article, first comment and refresh (the quick
 * button is the bar's own); nothing while the state is hidden.
 */
@Composable
internal fun CommentsBottomTabBar(
    state: CommentsBottomTabBarState,
    tabBarScope: BottomTabBarScope,
    onEvent: (CommentMenuEvent) -> Unit,
) {
    // A hidden state composes nothing at all.
    if (!state.isVisible) return
    // The bar's own click sends the quick menu event.
    CafeBottomTabBar(tabBarScope, onClick = { onEvent(QuickMenuEvent) }) {
        // Write and to-first-comment follow the state's flags; article and refresh are always
        // enabled.
        CafeBottomTextButton(this, text = stringResource(R.string.write), enabled = state.isWriteEnabled) {
            onEvent(WriteFormEvent)
        }
        CafeBottomTextButton(this, text = stringResource(R.string.comments_tab_bar_article)) {
            onEvent(ArticleViewEvent)
        }
        CafeBottomTextButton(this, text = stringResource(R.string.comments_tab_bar_first_comment), enabled = state.isToFirstCommentEnabled) {
            onEvent(FirstCommentEvent)
        }
        CafeBottomTextButton(this, text = stringResource(R.string.TabBar_button_refresh)) {
            onEvent(Refresh.INSTANCE)
        }
    }
}
