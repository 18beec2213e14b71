/*
 * Shows the comments of one table post and connects that list to writing, sorting, scrolling and
 * tab bar actions. In onCreateView it inflates the view, builds the adapter and the comment writer
 * delegator from the new binding, and starts collecting the view model's flows. Those flows drive
 * the adapter contents, the title count, the shared empty/error layout and the go-to-last-read
 * button. onViewCreated then starts the first fetch, so the collectors are already in place when
 * the first list arrives. Callbacks from the writer for created, updated and deleted comments are
 * handed to OtableCommentsViewModel, which pushes the changed list back through the same flows.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import unnamed.LineDividerDecoration
import divider.CommentsDividerHelper
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.daum.android.cafe.CommentStatusListener
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.comment.LastReadCommentId
import net.daum.android.cafe.databinding.FragmentOtableCommentsBinding
import net.daum.android.cafe.extension.launchWithLifecycle
import unnamed.navigateSafely
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.extension.setGone
import net.daum.android.cafe.extension.setVisible
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraEventParams
import net.daum.android.cafe.external.tiara.TiaraParams
import net.daum.android.cafe.external.tiara.TiaraTracker
import net.daum.android.cafe.util.CafeTextBuilder
import net.daum.android.cafe.util.autoCleared
import net.daum.android.cafe.v5.domain.feature.MainTabBarController
import net.daum.android.cafe.v5.presentation.base.cafeViewModels
import net.daum.android.cafe.v5.presentation.model.OtablePostComment
import net.daum.android.cafe.v5.presentation.model.request.CommentRequest
import net.daum.android.cafe.v5.presentation.model.request.CommentSortType
import net.daum.android.cafe.v5.presentation.model.request.OtableRequestCommentId
import net.daum.android.cafe.v5.presentation.report.OcafeReportHelper
import net.daum.android.cafe.v5.presentation.screen.otable.OtableActivity
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType
import unnamed.AppStopListener
import net.daum.android.cafe.v5.presentation.screen.otable.OtableHost
import net.daum.android.cafe.v5.presentation.screen.otable.OtableViewModel
import net.daum.android.cafe.v5.presentation.screen.otable.comment.adapter.OtableCommentsAdapter
import net.daum.android.cafe.v5.presentation.screen.otable.post.OtablePostFragment
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBarTemplate
import scroll.LastItemDetector
import net.daum.android.cafe.extension.toLongOrDefault
import tabbar.FirstCommentTabAction
import tabbar.RefreshTabAction
import tabbar.ShowPostTabAction
import tabbar.TabAction
import tabbar.WriteCommentTabAction

class OtableCommentsFragment : Hilt_OtableCommentsFragment(), OtableCommentCallback, CommentStatusListener, AppStopListener {
    private var binding by autoCleared<FragmentOtableCommentsBinding>()
    internal val activityViewModel: OtableViewModel by activityViewModels()
    /**
     * Both view models use the fragment's default factory, so they are scoped to this fragment,
     * while activityViewModel is shared with the hosting activity and supplies the table home and
     * write permission checks.
     */
    internal val viewModel: OtableCommentsViewModel by cafeViewModels(factoryProducer = { defaultViewModelProviderFactory })
    private val writeCommentViewModel: OtableWriteCommentViewModel by cafeViewModels(factoryProducer = { defaultViewModelProviderFactory })

    private val tiaraInfo: TiaraParams = TiaraParams(
        Section.table,
        Page.comment_view,
        Page.table_post_view,
        true,
        true,
    )

    override fun getTiaraPage(): TiaraParams = tiaraInfo

    lateinit var adapter: OtableCommentsAdapter

    /**
     * The lazy is replaced in onCreateView, so each new view gets a delegator bound to its own
     * commentWriter rather than one from an earlier, destroyed view.
     */
    private var writerViewDelegatorLazy = newWriterViewDelegatorLazy()

    internal val writerViewDelegator get() = writerViewDelegatorLazy.value

    private fun newWriterViewDelegatorLazy() =
        lazy { writerViewDelegatorFactory.create(this, writeCommentViewModel, binding.commentWriter) }

    @Inject
    lateinit var commentsDividerHelper: CommentsDividerHelper

    @Inject
    lateinit var handler: Handler

    @Inject
    lateinit var writerViewDelegatorFactory: OtableCommentWriterViewDelegatorFactory

    @Inject
    lateinit var mainTabBarController: MainTabBarController

    /**
     * Added as a scroll listener on the list and cleared in onDestroyView;
     * checkGoToLastReadCommentButtonVisible asks it whether the end of the list is on screen.
     */
    private val lastItemDetector by lazy { LastItemDetector() }

    /**
     * The same callback instance is returned by getBackPressedCallback, so the host registers and
     * removes one object.
     */
    private val backPressedCallback = BackPressedCallback(this)

    override fun getBackPressedCallback(): OnBackPressedCallback = backPressedCallback

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOtableCommentsBinding.inflate(inflater, container, false)
        // Order matters: binding is set first, then a fresh lazy is created, then lazyInit forces
        // it, so the delegator captures this view's commentWriter.
        writerViewDelegatorLazy = newWriterViewDelegatorLazy()
        writerViewDelegator.lazyInit()
        // The creator flag comes from the activity's table home and the post id from this
        // fragment's view model; clicks on comment rows go through CommentActionListener back to
        // this fragment.
        adapter = OtableCommentsAdapter(
            isCreator = activityViewModel.requireOtableHome().isCreator(),
            tableId = activityViewModel.tableId,
            postId = viewModel.postId,
            commentAction = CommentActionListener(this)
        )

        binding.rcvComments.adapter = adapter
        // The divider decision for each row is delegated to commentsDividerHelper, which gets the
        // adapter and the row position cast to Int.
        binding.rcvComments.addItemDecoration(LineDividerDecoration(requireContext()) { position: Any?, _: Any? ->
            commentsDividerHelper.needDivider(adapter, position as Int)
        })
        binding.rcvComments.addOnScrollListener(lastItemDetector)
        (binding.rcvComments.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        // Set active filter state
        binding.rgFilter.check(
            when (viewModel.sortType) {
                // The radio button is set from the view model's current sort type, so after the
                // view is recreated it matches the list that is shown.
                CommentSortType.OLDEST -> R.id.rb_sort_by_created
                CommentSortType.RECOMMENDED -> R.id.rb_sort_by_recommended
            }
        )

        // Forward profile selection results to the hosting activity
        (activity as? OtableActivity)?.selectProfileResultListener?.let { selectProfileResultListener ->
            parentFragmentManager.setFragmentResultListener(
                "OCAFE_PROFILE_SELECT_REQUEST_KEY",
                this,
                selectProfileResultListener
            )
        }

        binding.rbSortByCreated.onClick {
            // Only the view model's sort type is changed here; the reordered list arrives later
            // through commentsListFlow.
            viewModel.changeSortType(sortType = CommentSortType.OLDEST)
        }
        binding.rbSortByRecommended.onClick {
            viewModel.changeSortType(sortType = CommentSortType.RECOMMENDED)
        }

        // Check the last read comment button once the list has settled
        handler.postDelayed({
            // Runs once, 1500 ms after the view is built, so the scroll detector is read after the
            // first list has had time to lay out.
            checkGoToLastReadCommentButtonVisible()
        }, 1500L)

        binding.navigationBar.setTemplate(NavigationBarTemplate.OTABLE_COMMENTS)
        // Only the BACK button is handled; it goes through the same back handling as the system
        // back gesture.
        binding.navigationBar.setMenuClickListener { type, _ ->
            if (type == NavigationButtonType.BACK) dispatchBackPressed()
        }
        binding.tabBar.setContent(mainTabBarController) {
            // Tab clicks in the tab bar are routed to onTabAction.
            OtableCommentsTabBar(onTabAction = ::onTabAction)
        }

        // Bind subscription
        writeCommentViewModel.showAlertMessageEvent.launchWithLifecycle(this) {
            writerViewDelegator.showAlertMessage(it)
        }
        // Each emission replaces the adapter list, updates the title count and toggles the error
        // container; since the input-closed message uses the same container, a non-empty list
        // emitted later hides it again.
        viewModel.commentsListFlow.launchWithLifecycle(this) { comments ->
            submitComments(comments)
            setTitleWithCommentCount(comments.totalCount)
            if (comments.isEmpty()) showEmptyLayout() else hideEmptyLayout()
        }
        viewModel.postOptionsFlow.launchWithLifecycle(this) { options ->
            if (!options.canWriteComment) showCommentInputErrorLayout()
        }
        // Resubmits the current list value, so the adapter redraws the rows after an in-place
        // comment update.
        viewModel.onUpdateCommentEvent.launchWithLifecycle(this) { submitComments(viewModel.commentsListFlow.value) }
        // The event carries a comment id, which showCommentToTop turns into an adapter position;
        // it scrolls there at once and highlights the row.
        viewModel.scrollToTopEvent.launchWithLifecycle(this) { commentId ->
            showCommentToTop(commentId, highlight = true, delay = 0L)
        }
        // On a failed load, only the trailing loading row is removed; the comments already shown
        // stay.
        viewModel.onErrorCommentsEvent.launchWithLifecycle(this) { adapter.removeLoadingIfExist() }
        viewModel.reportEvent.launchWithLifecycle(this) { OcafeReportHelper.openReportPage(requireActivity(), it) }
        // Each button state change runs the show or hide animation.
        viewModel.goToLastReadCommentButtonState.launchWithLifecycle(this) {
            showOrHideGoToLastReadComment(it == GoToLastReadCommentButtonState.Shown)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The detector was attached to this view's RecyclerView, so its state is reset before a
        // new view is created.
        lastItemDetector.clear()
    }

    override fun onApplicationStop() {
        // Reaching the app stop notification closes this screen.
        finishScreen()
    }

    override fun hideTabBar() {
        viewModel.setBottomTabBarVisible(false)
    }

    override fun showTabBar() {
        viewModel.setBottomTabBarVisible(true)
    }

    override fun refresh() {
        viewModel.reloadComments()
    }

    override fun usageView(duration: Long) {
        val tiaraInfo = this.tiaraInfo
        // Usage is reported only when the TiaraParams enable it; with the flags given above, that
        // is set at construction.
        if (tiaraInfo.isEnabledUsage) {
            val map = TiaraEventParams(
                tableId = viewModel.tableId.toString(),
                postId = viewModel.postId,
            ).toMap()
            TiaraTracker.usageView(tiaraInfo.section, tiaraInfo.page, duration, map)
        }
    }

    override fun onCreatedComment(data: CreatedCommentWithRequest) {
        // A new comment is always shown in oldest-first order; the constant passes through the
        // same when as in onCreateView so the radio group matches it.
        val sortType = CommentSortType.OLDEST
        binding.rgFilter.check(
            when (sortType) {
                CommentSortType.OLDEST -> R.id.rb_sort_by_created
                CommentSortType.RECOMMENDED -> R.id.rb_sort_by_recommended
            }
        )
        // withFetch = false avoids a plain reload, because the next call fetches the page that
        // contains the new comment and scrolls to it.
        viewModel.changeSortType(sortType = sortType, withFetch = false)
        viewModel.fetchCommentsByTargetId(
            targetId = data.comment.toRequestCommentId(),
            scrollToTargetPosition = true
        )
    }

    override fun onUpdatedComment(comment: OtablePostComment, isBest: Boolean) {
        viewModel.updateComment(comment)
    }

    override fun onDeletedComment(commentId: OtableRequestCommentId) {
        viewModel.applyDeletedCommentInList(commentId)
    }

    override fun onClickCommentStatusBar(commentRequest: CommentRequest) {
        // Modify targets the edited comment and Reply its parent; any other request kind does
        // nothing.
        val commentId = when (commentRequest) {
            is CommentRequest.Modify -> commentRequest.originCommentId
            is CommentRequest.Reply -> commentRequest.parentCommentId
            else -> null
        }

        commentId?.let {
            // An id that cannot be read as a number becomes 0 before the position lookup; the
            // highlight then uses whatever comment id the adapter holds at that position.
            val position = adapter.commentIndexToPosition(it.toLongOrDefault(0L))
            val currentCommentId = adapter.getCommentIdByPos(position)
            adapter.highlightCommentId = currentCommentId
            binding.rcvComments.scrollToPosition(position)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first load is started here, after the collectors were set up in onCreateView;
        // finishViewOnError closes the screen if it fails, and needReadUpToHereView asks for the
        // read-up-to-here marker.
        viewModel.fetchComments(finishViewOnError = true, needReadUpToHereView = true)
    }

    private fun onTabAction(action: TabAction) {
        when (action) {
            is WriteCommentTabAction -> {
                // The writer opens only when the activity view model lets the user write; the
                // click is tracked either way.
                activityViewModel.canWriteCommentAndDoNext { writerViewDelegator.showCommentWriteView() }
                clickTiara(Layer.comment_write_btn)
            }
            is ShowPostTabAction -> {
                // Moves to the post screen with this fragment's post id.
                findNavController().navigateSafely(
                    R.id.action_otableCommentsFragment_to_otablePostFragment,
                    OtablePostFragment.bundle(viewModel.postId)
                )
                clickTiara(Layer.post_view_btn)
            }
            is FirstCommentTabAction -> {
                viewModel.toFirstComment()
                clickTiara(Layer.first_comment_btn)
            }
            is RefreshTabAction -> {
                refresh()
                clickTiara(Layer.refresh_btn_2)
            }
        }
    }

    private fun clickTiara(layer: Layer) {
        TiaraTracker.click(Section.table, Page.comment_view_tab, layer)
    }

    /**
     * For example, with the last row off screen and readUpToHereCommentId 42 the state becomes
     * Shown; with the last row visible or an id of 0 it becomes Hidden.
     */
    private fun checkGoToLastReadCommentButtonVisible() = lifecycleScope.launch {
        // The button is offered while the list is away from its end and a read-up-to-here marker
        // exists.
        viewModel.changeGoToLastReadCommentButton(
            if (!lastItemDetector.isLastItemVisible() && viewModel.readUpToHereCommentId > 0L) {
                GoToLastReadCommentButtonState.Shown
            } else {
                GoToLastReadCommentButtonState.Hidden
            },
        )
    }

    private fun submitComments(comments: OtableCommentsViewModel.CommentListWithMeta) {
        // The adapter also gets the over-count flag and the read-up-to-here id, which it uses to
        // place extra rows in the list.
        adapter.submitConvertedList(comments.toList(), comments.needShowItemForOverCount, comments.readUpToHereCommentId)
    }

    /**
     * For a count of 12 the title reads the comments label, a 2 dp gap, then "12" in red; for a
     * count of -1 only the label is set.
     */
    private fun setTitleWithCommentCount(count: Int) {
        val context = requireContext()
        val builder = CafeTextBuilder()
            .appendColored(context.getText(R.string.comments), ContextCompat.getColor(context, R.color.type_1))
        // A negative count means the count is unknown, so only the label is shown
        if (count >= 0) {
            builder.appendSpaceDp(context, 2)
                .appendColored(count.toString(), ContextCompat.getColor(context, R.color.type_red))
        }
        binding.navigationBar.setTitleText(builder.build())
    }

    private fun showOrHideGoToLastReadComment(show: Boolean) {
        // Showing makes the view visible before the slide-down starts; hiding starts the slide-up
        // and sets the view gone right away.
        if (show) {
            val animation = AnimationUtils.loadAnimation(context, R.anim.slide_down_fade_in)
            binding.tvGoToLastReadComment.setVisible()
            binding.tvGoToLastReadComment.startAnimation(animation)
        } else {
            val animation = AnimationUtils.loadAnimation(context, R.anim.slide_up_fade_out)
            binding.tvGoToLastReadComment.startAnimation(animation)
            binding.tvGoToLastReadComment.setGone()
        }
    }

    private fun showCommentToTop(position: Int, highlight: Boolean, delay: Long) {
        handler.postDelayed(runnableSafely {
            (binding.rcvComments.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
            if (highlight) {
                // The highlight uses the comment id found at that position, so it follows whatever
                // the adapter holds there when the runnable runs.
                adapter.highlightCommentId = adapter.getCommentIdByPos(position)
            }
        }, delay)
    }

    private fun showCommentToTop(commentId: Long, highlight: Boolean, delay: Long) {
        // Converts a comment id into an adapter position before scrolling.
        showCommentToTop(adapter.commentIndexToPosition(commentId), highlight, delay)
    }

    private fun showEmptyLayout() {
        showErrorLayout(R.string.ErrorLayout_description_empty_comment)
    }

    private fun showCommentInputErrorLayout() {
        showErrorLayout(R.string.ErrorLayout_description_comment_input_closed)
    }

    private fun hideEmptyLayout() {
        binding.otableCommentError.root.setGone()
    }

    /**
     * Both the empty-list and the comment-input-closed messages use this one container, with the
     * back button hidden and the write icon shown.
     */
    private fun showErrorLayout(messageRes: Int) {
        binding.otableCommentError.root.setVisible()
        binding.otableCommentError.btnBack.setGone()
        binding.otableCommentError.ivIcon.setImageResource(R.drawable.ico_56_write)
        binding.otableCommentError.tvMessage.setText(messageRes)
    }

    companion object {
        /**
         * Packs the arguments for this screen: firstUnreadPostCommentId is wrapped in
         * LastReadCommentId under LAST_READ_COMMENT_ID, newestLastReadCommentId goes under
         * TARGET_COMMENT_ID, and the sort order defaults to OLDEST.
         */
        fun bundle(
            postId: String,
            newestLastReadCommentId: String? = null,
            firstUnreadPostCommentId: String? = null,
            sortType: CommentSortType = CommentSortType.OLDEST,
        ): Bundle = bundleOf(
            "POST_ID" to postId,
            "LAST_READ_COMMENT_ID" to LastReadCommentId(firstUnreadPostCommentId),
            "TARGET_COMMENT_ID" to newestLastReadCommentId,
            "sort_type" to sortType,
        )
    }
}
