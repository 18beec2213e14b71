/*
 * Shows a paged list of the profile's commented articles, driven by LiveData from
 * ProfileCommentArticleViewModel. onViewCreated joins the article rows and a load-more footer in
 * one RecyclerView. Two local flags, isIdle and hasNotMore, are set by the loading and end-of-list
 * events and decide when scrolling may call loadMore. Tapping a row opens the article in
 * CafeActivity. Tapping its comment button stores the row and search context on the view model,
 * then opens CommentsActivity; an OK result from that screen opens the article with those stored
 * values. Pull-to-refresh and the error layout's button both start again from the first page.
 */
package unnamed

import net.daum.android.cafe.activity.profile.ProfileActivityViewModel
import net.daum.android.cafe.R

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.widget.recycler.LoadMoreAdapter
import net.daum.android.cafe.activity.profile.ProfileActivity
import net.daum.android.cafe.activity.profile.state.LoadingStatus
import net.daum.android.cafe.util.ToastUtil
import net.daum.android.cafe.activity.CafeBaseFragment
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.cafe.CafeFragmentType
import net.daum.android.cafe.activity.comment.CommentsActivity
import net.daum.android.cafe.activity.profile.ProfileCommentArticleViewModel
import net.daum.android.cafe.model.CafeInfo
import net.daum.android.cafe.model.profile.Article

class ProfileCommentArticleFragment : CafeBaseFragment() {
    private val activityViewModel by activityViewModels<ProfileActivityViewModel>()
    /**
     * Scoped to this fragment, so rowNum and searchCtx written before the comments screen opens
     * are still there when its result comes back, even after a configuration change.
     */
    private val profileCommentArticleViewModel: ProfileCommentArticleViewModel by viewModels()
    /**
     * Registered in a property initializer so registration happens before the fragment is started,
     * which the Activity Result API requires.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // The comments screen hands back the article it was opened for; it is then opened at
            // the row and search context kept on the view model.
            val data = result.data
            if (result.resultCode == Activity.RESULT_OK && data != null) {
                val fldId = data.getStringExtra(CommentsActivity.REFRSH_FLDID)
                val dataId = data.getStringExtra(CommentsActivity.REFRSH_DATAID)
                // Nothing opens without a dataId, because startCafeActivity parses it as an
                // integer; a missing fldId becomes an empty string there.
                if (dataId != null) {
                    startCafeActivity(
                        activityViewModel.grpCode,
                        profileCommentArticleViewModel.rowNum,
                        fldId,
                        dataId,
                        "PROFILE",
                        profileCommentArticleViewModel.searchCtx.orEmpty(),
                    )
                }
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_profile_comment_article, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ProfileCommentArticleBinding.bind(view)

        // The rows are the same profile article rows as the article tab.
        val commentArticleAdapter = ArticleListAdapter(object : ArticleClickListener6 {
            override fun onClick(article: Article, position: Int) = startCafeActivity(
                activityViewModel.grpCode, position, article.fldid, article.dataid.toString(), "PROFILE", article.searchCtx,
            )

            override fun onClickComment(article: Article, position: Int) = startCommentsActivity(article, position)
        })
        // The footer shows while a next page loads, and turns into a retry button when that fails.
        val loadMoreAdapter = LoadMoreAdapter(true) { profileCommentArticleViewModel.loadMore() }
        // Only an idle list asks for its next page on scrolling.
        var isIdle = false
        // The footer always comes after the rows, so the scroll check compares against the article
        // adapter's count alone. With 20 rows the footer sits at index 20, and reaching row 19 is
        // enough to ask for more.
        val concatAdapter = ConcatAdapter(commentArticleAdapter, loadMoreAdapter)
        val cafeItemDecoration = SearchItemDecoration(context)
        // Set once the last page has come; loading the first page again clears it.
        var hasNotMore = false
        val reload = {
            hasNotMore = false
            profileCommentArticleViewModel.loadInit()
        }

        binding.swipeRefreshLayout.setOnRefreshListener { reload() }
        binding.errorLayout.setOnButtonClickListener { reload() }
        binding.recyclerView.apply {
            // A vertical list: the scroll listener below reads it as a LinearLayoutManager.
            layoutManager = LinearLayoutManager(context)
            adapter = concatAdapter
            addItemDecoration(cafeItemDecoration)
            itemAnimator = null
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Scrolling the list folds the profile header's detail panel.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        (activity as? ProfileActivity)?.mediator?.onRequestWrapperFold()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The next page is asked for once the last row shows, unless the last page
                    // has come or a load is running.
                    val lastVisible = (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: return
                    // Only a downward scroll can trigger paging. Example: 20 rows, last visible
                    // index 19, dy = 12, status Idle and not at the end gives 19 >= 19, so
                    // loadMore runs. If dy is 0 or negative, nothing is loaded.
                    if (dy > 0 && !hasNotMore && isIdle && lastVisible >= commentArticleAdapter.itemCount - 1) {
                        profileCommentArticleViewModel.loadMore()
                    }
                }
            })
        }

        profileCommentArticleViewModel.loadingEvent.observe(viewLifecycleOwner) { status ->
            val loading = status == LoadingStatus.LoadInit || status == LoadingStatus.LoadMore
            // Pull-to-refresh is turned off while either load runs, so a pull cannot start a
            // second load on top of the first.
            binding.swipeRefreshLayout.isEnabled = loading.not()
            // The pull spinner stops only once the load is no longer running.
            if (loading.not() and binding.swipeRefreshLayout.isRefreshing) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
            // Any status other than Idle turns off scroll paging until the next Idle arrives.
            isIdle = status == LoadingStatus.Idle
            // The footer spinner shows only while a next page loads, not during a first-page load.
            loadMoreAdapter.setLoadMore(status == LoadingStatus.LoadMore)
        }

        profileCommentArticleViewModel.commentedListLiveData.observe(viewLifecycleOwner) { articles: List<Article> ->
            commentArticleAdapter.submitList(articles)
        }

        // Nothing here clears the flag again; only reload resets it.
        profileCommentArticleViewModel.hasNotMoreEvent.observe(viewLifecycleOwner) {
            hasNotMore = true
        }

        // Shows a short toast and leaves the list as it is, unlike errorLiveData, which covers the
        // list with the error layout.
        profileCommentArticleViewModel.showErrorDialogEvent.observe(viewLifecycleOwner) {
            ToastUtil.showToast(requireContext(), R.string.ErrorLayout_description_common_exception_dao)
        }

        profileCommentArticleViewModel.errorLiveData.observe(viewLifecycleOwner) {
            // A null error hides the error layout again, for example after a successful reload.
            if (it != null) binding.errorLayout.show(it) else binding.errorLayout.hide()
        }

        // Scrolls back to the top whenever the profile screen sends this event.
        activityViewModel.profileToCommentArticleActionEvent.observe(viewLifecycleOwner) {
            binding.recyclerView.scrollToPosition(0)
        }
    }

    /**
     * Builds a minimal cafe Article that carries only the group code, mode, search context, row
     * and ids. SINGLE_TOP reuses a CafeActivity already at the top of the task instead of stacking
     * a new one.
     */
    fun startCafeActivity(grpCode: String, rowNum: Int, fldid: String?, dataid: String, mode: String, searchCtx: String) {
        val article = net.daum.android.cafe.model.Article()
        val cafeInfo = CafeInfo()
        cafeInfo.grpcode = grpCode
        article.cafeInfo = cafeInfo
        article.mode = mode
        article.searchCtx = searchCtx
        article.rownum = rowNum
        article.fldid = fldid.orEmpty()
        // Integer.parseInt throws NumberFormatException if dataid is not a plain decimal integer.
        article.dataid = Integer.parseInt(dataid)
        CafeActivity.intent(requireContext())
            .flags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .startFragment(CafeFragmentType.PROFILE_ARTICLE)
            .article(article)
            .start()
    }

    /**
     * The row and search context are saved before the launch because the result callback reads
     * them back from the view model, not from the intent.
     */
    fun startCommentsActivity(article: Article, rowNum: Int) {
        profileCommentArticleViewModel.rowNum = rowNum
        profileCommentArticleViewModel.searchCtx = article.searchCtx
        activityResultLauncher.launch(
            CommentsActivity.newIntent(
                requireContext(),
                activityViewModel.grpCode,
                article.fldid,
                article.dataid.toString(),
            )
        )
    }
}
