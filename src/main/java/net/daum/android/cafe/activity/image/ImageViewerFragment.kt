/*
 * Shows a swipeable pager of gallery images with a thumbnail strip, a navigation bar and, in
 * comments mode, a panel for the comment of the image on screen. State is kept in the
 * activity-scoped ImageViewerViewModel: the item list, the current index, the mode and the ids.
 * When the page changes, the new index is written at once, and after 300 ms the thumbnails, strip
 * scroll and comment are refreshed. Gesture and panel callbacks toggle the controls and turn pager
 * swiping on or off. The landing button either passes the current comment straight to the activity
 * or first fetches the exact comments, keeping that subscription so onDestroyView can dispose it.
 */
package net.daum.android.cafe.activity.image

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import net.daum.android.cafe.activity.CafeBaseFragment
import net.daum.android.cafe.external.retrofit.Validator
import net.daum.android.cafe.activity.image.ImageViewerActivity.Mode
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.model.Comment
import androidx.activity.OnBackPressedCallback
import unnamed.CafeApiProvider
import unnamed.CafeTiaraLogger
import unnamed.CommentEventListener
import unnamed.CommentsApi
import unnamed.DevModeChecker
import unnamed.FragmentImageViewerBinding
import unnamed.GestureListener2
import unnamed.ImageGestureCallback
import unnamed.ImageNavigationBar
import net.daum.android.cafe.activity.image.ImageViewerPagerAdapter
import unnamed.ImageViewerAdapter
import net.daum.android.cafe.util.autoCleared

class ImageViewerFragment : CafeBaseFragment(), GestureListener2, CommentEventListener {

    /**
     * Scoped to the activity, so this state outlives the fragment's view and is shared with
     * ImageViewerActivity.
     */
    private val viewModel: ImageViewerViewModel by activityViewModels()
    private val commentsApi: CommentsApi = CafeApiProvider.commentsApi

    private var binding: FragmentImageViewerBinding by autoCleared()

    /**
     * Assigned near the end of onViewCreated; the delayed page-change work relies on it being set
     * by the time it runs.
     */
    private lateinit var thumbnailAdapter: ImageViewerAdapter
    /**
     * The same instance also serves as the back-press callback returned by getBackPressedCallback.
     */
    private val gestureListener = ImageGestureCallback(this)
    /**
     * Built in onViewCreated, so updateNavigationBar must not run before that.
     */
    private lateinit var navigationBar: ImageNavigationBar

    /** comments that on screen */
    private var currentComment: Comment? = null

    /**
     * A live subscription here blocks a second landing fetch until it completes or is disposed.
     */
    private var commentDisposable: Disposable? = null

    var hasDisplayCutout: Boolean = false

    override val isFromComment: Boolean
        get() = viewModel.isFromComment

    /** The landing area is offered in the comments mode, where each image belongs to a comment. */
    override fun isCurated(): Boolean = viewModel.mode == Mode.COMMENTS

    override fun landCommentToCommentView(comment: Comment) {
        (requireActivity() as ImageViewerActivity).landCommentToArticleView(comment)
    }

    override fun getBackPressedCallback(): OnBackPressedCallback = gestureListener

    /** The progress layer over the viewer while the comment is fetched for landing. */
    private fun setProgress(show: Boolean) {
        if (show) binding.progressLayout.show() else binding.progressLayout.hide()
    }

    /** Collapses the comment panel when it is expanded; false when there was nothing to collapse. */
    fun collapseCommentIfExpanded(): Boolean {
        if (binding.imageCommentView.isCollapsed()) return false
        binding.imageCommentView.collapse()
        return true
    }

    fun updateNavigationBar() {
        // Passes the raw current index and item count, for example index 2 with 5 items.
        navigationBar.setTitle(viewModel.currentIndex, viewModel.galleryItemList.size)
        // Copy is allowed when the view model permits it or when dev mode is on.
        navigationBar.setCopyEnabled(viewModel.isCopyEnabled || DevModeChecker.isDev())
        navigationBar.showDownloadButton(viewModel.showDownloadButton)
    }

    override fun onClickLanding() {
        // 댓글에서 열린 경우 api (getTargetExactComments) 로 직접 로딩
        if (currentComment != null) {
            CafeTiaraLogger.click(Section.image_viewer, Page.image_viewer_page, Layer.to_original_btn)

            // Outside the from-comment case no fetch is needed, and the activity lands using the
            // comment it already has.
            if (!viewModel.isFromComment) {
                val imageViewerActivity = requireActivity() as ImageViewerActivity
                imageViewerActivity.landCommentToArticleView(currentComment!!)
                return
            }

            // Repeated taps while a fetch is pending are ignored.
            if (commentDisposable == null || commentDisposable!!.isDisposed) {
                val grpCode: String? = viewModel.grpCode
                val fldId: String? = viewModel.fldId
                val dataId: String? = viewModel.dataId

                // If any id is null, nothing happens and no progress is shown.
                if (grpCode != null && fldId != null && dataId != null) {
                    // Captured now so that a page change during the fetch cannot change which
                    // comment is landed.
                    val comment = currentComment!!
                    val seq = comment.seq

                    // On success the fetched comments and the comment's seq go back to the
                    // caller's comment screen, which lands on it, and the activity finishes; on
                    // error only a warning is logged and the image page stays, with progress
                    // cleared either way.
                    commentDisposable = commentsApi
                        .getTargetExactComments(grpCode, fldId, dataId, seq)!!
                        .firstOrError()
                        .map { Validator.validate(it) }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { setProgress(true) }
                        .doOnSuccess { setProgress(false) }
                        .doOnError { setProgress(false) }
                        .subscribe(
                            { comments -> (requireActivity() as ImageViewerActivity).landCommentToCommentView(comment, comments!!, seq) },

                            // except: 에러 시 그냥 이미지 페이지 유지
                            { e -> Log.w("ImageViewerFragment", "getTargetExactComments() error", e) },
                        )
                }
            }
        }
    }

    /**
     * Once the panel is collapsed it loses focus and swiping between pages works again; onExpand
     * does the reverse.
     */
    override fun onCollapse() {
        binding.imageCommentView.isFocusable = false
        setViewPagerDragEnabled(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentImageViewerBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Disposing here stops the success callback from setting the result and finishing the
        // activity after the view is gone.
        if (commentDisposable != null && !commentDisposable!!.isDisposed) {
            commentDisposable!!.dispose()
        }
        super.onDestroyView()
    }

    /**
     * onDisable turns pager swiping back on, and onEnable turns it off.
     */
    override fun onDisable() {
        setViewPagerDragEnabled(true)
    }

    /**
     * 컨트롤 레이어 (상/하단 네비게이션, 썸네일, 댓글) 를 보여주거나 감춤
     */
    override fun onDoubleTap(isZoomed: Boolean) {
        runSafely {
            val shownNavigationBar = navigationBar.isShownNavigationBar

            // Zooming in while the bar is shown hides the controls, and zooming out while it is
            // hidden shows them; the other two combinations change nothing.
            if (isZoomed && shownNavigationBar) hideControls()
            else if (!isZoomed && !shownNavigationBar) showControls()
        }
    }

    override fun onDragEnd() {
        setViewPagerDragEnabled(true)
        Log.e("NewImageViewerFragment", "onDragEnd")
    }

    /**
     * While an image is being dragged, pager swiping is off so the drag does not turn the page.
     */
    override fun onDragStart() {
        setViewPagerDragEnabled(false)
        Log.e("NewImageViewerFragment", "onDragStart")
    }

    override fun onEnable() {
        setViewPagerDragEnabled(false)
    }

    override fun onExpand() {
        binding.imageCommentView.isFocusable = true
        setViewPagerDragEnabled(false)
        CafeTiaraLogger.click(Section.image_viewer, Page.image_viewer_page, Layer.more_btn)
    }

    /**
     * A single tap toggles all controls based on whether the navigation bar is shown.
     */
    override fun onSingleTap() {
        runSafely {
            if (navigationBar.isShownNavigationBar) {
                hideControls()
            } else {
                showControls()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewPager.apply {
            // ViewPager 의 top margin 을 제거
            (layoutParams as RelativeLayout.LayoutParams).apply {
                // Reassigning layoutParams makes the view apply the changed margin.
                topMargin = 0
                layoutParams = this
            }
        }

        val imageViewerActivity = requireActivity() as ImageViewerActivity

        // Must be created before updateNavigationBar, which uses it.
        navigationBar = ImageNavigationBar(imageViewerActivity, binding.cafeLayout, viewModel.galleryItemList.size)
        updateNavigationBar()

        // The comment panel exists only in comments mode.
        binding.imageCommentView.visibility = if (viewModel.mode == Mode.COMMENTS) View.VISIBLE else View.GONE
        binding.imageCommentView.setEventListener(this@ImageViewerFragment)

        binding.viewPager.apply {
            adapter = ImageViewerPagerAdapter(viewModel.galleryItemList, this@ImageViewerFragment)
            setViewPagerDragEnabled(true)

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    when (state) {
                        ViewPager2.SCROLL_STATE_IDLE -> CafeTiaraLogger.click(
                            Section.image_viewer,
                            Page.image_viewer_page,
                            Layer.swipe
                        )

                        // The panel's more button is disabled while a swipe is being dragged and
                        // enabled again once the pager settles.
                        ViewPager2.SCROLL_STATE_DRAGGING -> binding.imageCommentView.setMoreButtonEnabled(false)

                        ViewPager2.SCROLL_STATE_SETTLING -> binding.imageCommentView.setMoreButtonEnabled(true)
                    }
                }

                override fun onPageSelected(position: Int) {
                    // Read before overwriting so that both the old and the new thumbnail get
                    // redrawn, for example items 1 and 3 when moving from page 1 to page 3.
                    val prevIndex = viewModel.currentIndex
                    viewModel.currentIndex = position

                    updateNavigationBar()
                    // The 300 ms delay also covers the case where setCurrentItem below fires this
                    // callback before thumbnailAdapter is assigned.
                    binding.root.postDelayed(
                        runnableSafely {
                            thumbnailAdapter.notifyItemChanged(prevIndex)
                            thumbnailAdapter.notifyItemChanged(position)

                            binding.rcvThumbnail.smoothScrollToPosition(position)
                            showCommentForPage(position)
                        },
                        300L
                    )
                }
            })

            // Jumps to the stored index without animation.
            setCurrentItem(viewModel.currentIndex, false)
            // Called directly because the callback's comment update is delayed and may not fire
            // for the initial page.
            showCommentForPage(viewModel.currentIndex)
        }

        // The strip is hidden only in gallery mode with fewer than two items. For example, a
        // single image is hidden in gallery mode but shown in comments mode. showControls applies
        // the same rule.
        binding.rlThumbnail.visibility = if (viewModel.galleryItemList.size >= 2 || viewModel.mode != Mode.GALLERY) View.VISIBLE else View.GONE

        binding.rcvThumbnail.apply {
            // 하단 썸네일 초기화
            thumbnailAdapter = ImageViewerAdapter(viewModel, viewModel.galleryItemList) { position ->
                binding.viewPager.currentItem = position
            }
            adapter = thumbnailAdapter

            binding.rcvThumbnail.smoothScrollToPosition(viewModel.currentIndex)
        }
    }

    fun showCommentForPage(position: Int) {
        if (viewModel.mode == Mode.COMMENTS) {
            // A null result, from a missing item or an item without a comment, finishes the
            // activity.
            currentComment = viewModel.getGalleryItem(position)?.comment

            if (currentComment != null) {
                binding.imageCommentView.setComment(currentComment!!)
            } else {
                finishActivity2()
            }
        }
    }

    fun hideControls() {
        navigationBar.hide()

        binding.rlThumbnail.visibility = View.GONE

        // Outside comments mode currentComment stays null, so the comment panel's visibility is
        // left untouched.
        if (currentComment != null) {
            // comment
            binding.imageCommentView.visibility = View.GONE
        }
    }

    fun setViewPagerDragEnabled(isEnabled: Boolean) {
        runSafely {
            // isUserInputEnabled blocks only user swipes; setting currentItem from code still
            // changes the page.
            binding.viewPager.isUserInputEnabled = isEnabled
        }
    }

    fun showControls() {
        navigationBar.show()

        binding.rlThumbnail.visibility = if (viewModel.galleryItemList.size < 2 && viewModel.mode == Mode.GALLERY) View.GONE else View.VISIBLE
        if (currentComment != null) {
            binding.imageCommentView.visibility = View.VISIBLE
        }
    }

    companion object
}
