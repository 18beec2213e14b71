/*
 * Shows a profile's articles as a paged list and opens an article, or its comments, in the cafe
 * screen. Two view models drive it. The activity-scoped one supplies the group code, takes the tab
 * count and signals scroll-to-top. The fragment-scoped one loads pages and exposes the list,
 * loading state and errors as LiveData. The loading state decides whether scrolling may ask for
 * the next page and what the footer shows. Before the comments screen opens, the row and search
 * context are stored on the view model, so the result callback can open the article with them
 * later.
 */
package unnamed

import net.daum.android.cafe.activity.profile.ProfileActivityViewModel
import android.content.Intent
import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.widget.recycler.LoadMoreAdapter
import net.daum.android.cafe.activity.profile.ProfileActivity
import net.daum.android.cafe.activity.profile.entity.ProfileTab
import net.daum.android.cafe.activity.profile.state.LoadingStatus
import net.daum.android.cafe.util.ToastUtil
import androidx.activity.result.contract.ActivityResultContracts
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.CafeBaseFragment
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.cafe.CafeFragmentType
import net.daum.android.cafe.activity.comment.CommentsActivity
import net.daum.android.cafe.activity.profile.ProfileArticleViewModel
import net.daum.android.cafe.model.CafeInfo
import net.daum.android.cafe.model.profile.Article

class ProfileArticleFragment : CafeBaseFragment() {

    // 액티비티와 viewModel 공유
    private val activityViewModel: ProfileActivityViewModel by activityViewModels()

    /**
     * The owner is this fragment itself, so state kept here, including rowNum and searchCtx, lasts
     * across recreation of the view until the comments result comes back.
     */
    private val articleViewModel: ProfileArticleViewModel by viewModels({ this })

    /**
     * Registered as a field initializer, since the Activity Result API needs registration before
     * the fragment is started.
     */
    private val commentsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // The comments screen hands back the article it was opened for; it is then opened at
            // the row (and search context) kept on the view model when the comments were started.
            val data = result.data
            if (result.resultCode == Activity.RESULT_OK && data != null) {
                val fldId = data.getStringExtra(CommentsActivity.REFRSH_FLDID)
                val dataId = data.getStringExtra(CommentsActivity.REFRSH_DATAID)
                // Without a data id nothing is opened, while a missing folder id becomes an empty
                // string in startCafeActivity.
                if (dataId != null) {
                    startCafeActivity(articleViewModel.rowNum, activityViewModel.grpCode, fldId, dataId, articleViewModel.searchCtx)
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_profile_article, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ProfileArticleBinding.bind(view)
        val articleListAdapter = ArticleListAdapter(object : ArticleClickListener6 {
            // A row tap passes its adapter position as the row number. The data id is turned into
            // a string here and parsed back to an Int in startCafeActivity.
            override fun onClick(article: Article, position: Int) =
                startCafeActivity(position, activityViewModel.grpCode, article.fldid, article.dataid.toString(), article.searchCtx)

            override fun onClickComment(article: Article, position: Int) = startCommentsActivity(article, position)
        })
        // The footer shows while a next page loads, and turns into a retry button when that fails.
        val loadMoreAdapter = LoadMoreAdapter(true) { articleViewModel.loadMore() }
        // Only an idle list asks for its next page on scrolling.
        var isIdle = false
        // Articles come first and the footer row comes last, so articleListAdapter.itemCount
        // counts only articles, which the scroll check below relies on.
        val adapter = ConcatAdapter(articleListAdapter, loadMoreAdapter)

        binding.apply {
            // Pull-to-refresh and the error screen's button both restart from the first page.
            swipeRefreshLayout.setOnRefreshListener { articleViewModel.loadInit() }
            errorLayout.setOnButtonClickListener { articleViewModel.loadInit() }
            recyclerView.apply {
                // A vertical list: the scroll listener below reads it as a LinearLayoutManager.
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter

                addItemDecoration(SearchItemDecoration(context))
                // With no item animator, new lists and footer changes appear without animation.
                itemAnimator = null
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        // Scrolling the list folds the profile header's detail panel.
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            (activity as? ProfileActivity)?.mediator?.onRequestWrapperFold()
                        }
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // The next page is asked for once the last row shows, while more rows
                        // than the list holds exist and no load is running.
                        val lastVisible = (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: return
                        val shown = articleListAdapter.itemCount
                        // For example, with 20 articles shown (positions 0 to 19), a total of 45
                        // and an idle state, scrolling down until position 19 or the footer is
                        // visible asks for more. At 45 shown, or with dy of 0 or less, nothing is
                        // asked.
                        if (dy > 0 && isIdle && lastVisible >= shown - 1 && shown < articleViewModel.getTotalSize()) {
                            articleViewModel.loadMore()
                        }
                    }
                })
            }
        }

        articleViewModel.loadingEvent.observe(viewLifecycleOwner) {
            // Every state change first updates isIdle, so the scroll listener stops asking for
            // pages as soon as any loading starts.
            isIdle = it == LoadingStatus.Idle
            when (it) {
                LoadingStatus.LoadMore -> loadMoreAdapter.setLoadMore(true)
                // Deferred until the current layout pass has finished.
                LoadingStatus.LoadMoreError -> binding.recyclerView.post { loadMoreAdapter.showLoadMoreRetryBtn(true) }
                else -> loadMoreAdapter.setLoadMore(false)
            }
            // Any end of loading stops the pull-to-refresh spinner.
            if (it != LoadingStatus.LoadInit && it != LoadingStatus.LoadMore) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }

        // The tab count comes from the view model's total, not from the size of the list just
        // received.
        articleViewModel.articleListLiveData.observe(viewLifecycleOwner) { articles ->
            articleListAdapter.submitList(articles)
            // The article tab's count follows the total the server reports.
            activityViewModel.updateTabCount(ProfileTab.ARTICLE, articleViewModel.getTotalSize())
        }

        articleViewModel.showErrorDialogEvent.observe(viewLifecycleOwner) {
            // The event's value is not read; every error event raises the same generic toast.
            ToastUtil.showToast(requireContext(), R.string.ErrorLayout_description_common_exception_dao)
        }

        articleViewModel.errorLiveData.observe(viewLifecycleOwner) {
            // A null error hides the error layout, and any other value is shown by it.
            if (it != null) binding.errorLayout.show(it) else binding.errorLayout.hide()
        }

        activityViewModel.profileToArticleActionEvent.observe(viewLifecycleOwner) {
            // The event's value is ignored, and each emission jumps the list back to its first
            // row.
            binding.recyclerView.scrollToPosition(0)
        }
    }

    private fun startCommentsActivity(article: Article, rowNum: Int) {
        // Stored before launching because the result brings back only the folder and data ids; the
        // callback then reopens the article at this row with this search context.
        articleViewModel.rowNum = rowNum
        articleViewModel.searchCtx = article.searchCtx
        commentsLauncher.launch(
            CommentsActivity.newIntent(
                requireContext(),
                activityViewModel.grpCode,
                article.fldid,
                article.dataid.toString(),
            )
        )
    }

    private fun startCafeActivity(
        rownum: Int,
        grpCode: String?,
        fldId: String?,
        dataId: String,
        search: String?,
    ) {
        // Builds a new model Article, separate from the profile Article in the list, carrying what
        // the cafe screen needs in PROFILE mode.
        val article = net.daum.android.cafe.model.Article().apply {
            cafeInfo = CafeInfo().apply {
                setGrpcode(grpCode)
            }
            mode = "PROFILE"
            searchCtx = search
            this.rownum = rownum
            this.fldid = fldId ?: ""
            // dataId must parse as an Int, otherwise toInt throws NumberFormatException.
            this.dataid = dataId.toInt()
        }

        // With FLAG_ACTIVITY_SINGLE_TOP, a CafeActivity already at the top of the task receives
        // this intent instead of a new instance being created.
        CafeActivity.intent(requireContext())
            .flags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .startFragment(CafeFragmentType.PROFILE_ARTICLE)
            .article(article)
            .start()
    }
}
