package unnamed

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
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
    private val activityViewModel: ProfileViewModel by activityViewModels()

    /**
     * Scoped to this fragment, unlike activityViewModel, so article paging state is not shared
     * with other fragments of the activity.
     */
    private val articleViewModel: ProfileArticleViewModel by viewModels({ this })

    /**
     * Registered in a property initializer because result launchers must be registered before the
     * fragment is created.
     */
    private val commentsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ProfileEventListener(this))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_profile_article, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ProfileArticleBinding.bind(view)
        val articleListAdapter = ArticleListAdapter(ArticleItemCallback(this))
        val loadMoreAdapter = LoadMoreAdapter(true) { articleViewModel.getMore() }
        // The load-more footer is placed after the article rows.
        val adapter = ConcatAdapter(articleListAdapter, loadMoreAdapter)
        val spacingItemDecoration = SpacingItemDecoration(context)

        binding.apply {
            swipeRefreshLayout.setOnRefreshListener(ProfileEventListener(this@ProfileArticleFragment))
            errorLayout.setOnButtonClickListener(ErrorRetryListener(this@ProfileArticleFragment))
            recyclerView.apply {
                this.adapter = adapter

                addItemDecoration(spacingItemDecoration)
                itemAnimator = null
                addOnScrollListener(ScrollTracker())
            }
        }

        articleViewModel.loadingEvent.observe(viewLifecycleOwner, EventObserver {
            binding.apply {
                // False means loading has finished, so the pull-to-refresh spinner stops and the
                // footer returns to Idle.
                if (!it) {
                    swipeRefreshLayout.isRefreshing = false
                    loadMoreAdapter.state = LoadMoreAdapter.State.Idle
                }
            }
        })

        articleViewModel.articleListLiveData.observe(
            viewLifecycleOwner, EventObserver { event ->
                when (event.requestType) {
                    // A fresh list clears totalCount on the decoration. MORE keeps it.
                    ProfileArticleViewModel.RequestType.INIT,
                    ProfileArticleViewModel.RequestType.REFRESH -> spacingItemDecoration.totalCount = null
                    ProfileArticleViewModel.RequestType.MORE -> {}
                }

                loadMoreAdapter.setHasMore(
                    event.requestType == ProfileArticleViewModel.RequestType.MORE,
                    event.hasMore
                )

                // MORE rows are announced by range (insertOffset, itemCount) instead of
                // resubmitting the list, so the adapter's list must already hold them.
                if (event.requestType == ProfileArticleViewModel.RequestType.MORE) {
                    articleListAdapter.notifyItemRangeInserted(event.insertOffset, event.itemCount)
                } else {
                    articleListAdapter.submitList(event.articles)
                }
            })

        articleViewModel.showErrorDialogEvent.observe(viewLifecycleOwner, EventObserver {
            (activity as? BaseActivity)?.alertError()
        })

        articleViewModel.errorLiveData.observe(viewLifecycleOwner, EventObserver {
            binding.errorLayout.isVisible = true
        })

        activityViewModel.profileToArticleActionEvent.observe(viewLifecycleOwner, EventObserver {
            binding.swipeRefreshLayout.isRefreshing = true
            scrollTop()
        })
    }

    /**
     * rowNum and searchCtx are kept on the view model, which survives configuration changes while
     * comments are open.
     */
    private fun startCommentsActivity(article: Article, rowNum: Int) {
        articleViewModel.rowNum = rowNum
        articleViewModel.searchCtx = article.searchCtx
        commentsLauncher.launch(
            CommentsActivity.newIntent(
                requireContext(),
                activityViewModel.grpCode,
                article.fldid,
                article.dataid.toString(),
                position = 0,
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
        // Fully qualified because this is the model Article, not the imported profile Article.
        val article = net.daum.android.cafe.model.Article().apply {
            cafeInfo = CafeInfo().apply {
                setGrpcode(grpCode)
            }
            mode = "PROFILE"
            searchCtx = search
            setRownum(rownum)
            // A null fldId is sent as an empty string.
            setFldid(fldId ?: "")
            // Throws NumberFormatException when dataId is not an integer.
            setDataid(dataId.toInt())
        }

        // SINGLE_TOP reuses a CafeActivity already on top instead of stacking another one.
        CafeActivity.intent(requireContext())
            .flags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .startFragment(CafeFragmentType.PROFILE_ARTICLE)
            .article(article)
            .start()
    }
}
