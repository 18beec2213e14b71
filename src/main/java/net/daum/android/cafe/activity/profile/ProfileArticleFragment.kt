/*
 * Shows a member's profile articles in a pull-to-refresh list with a load-more footer, and opens
 * comments or the cafe article screen for a chosen row. Rows and loading, error and has-more state
 * come from ProfileArticleViewModel through LiveData observed against the view lifecycle. A shared
 * activity view model supplies the group code and an event that scrolls to the top and reloads.
 * Comments open through a result launcher whose result goes to ProfileArticleListener, which also
 * serves as the refresh listener.
 */
package net.daum.android.cafe.activity.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import articlelist.ArticleItemAdapter
import databinding.FragmentProfileArticleBinding
import decoration.DividerDecoration
import loadmore.LoadMoreController
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.CafeBaseFragment
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.cafe.CafeFragmentType
import net.daum.android.cafe.activity.comment.CommentsActivity
import net.daum.android.cafe.model.CafeInfo
import net.daum.android.cafe.model.profile.Article
import scroll.ArticleScrollListener

class ProfileArticleFragment : CafeBaseFragment() {
    private val activityViewModel: ProfileSharedViewModel by activityViewModels()
    val viewModel: ProfileArticleViewModel by viewModels()
    /**
     * Registered as a field initializer, since AndroidX requires result launchers to be registered
     * before the fragment reaches STARTED.
     */
    private val commentsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ProfileArticleListener(this))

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

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val viewBinding = FragmentProfileArticleBinding.bind(view)

        val articleItemAdapter = ArticleItemAdapter(ArticleItemListener(this))
        val loadMoreController = LoadMoreController(true) { viewModel.loadMore() }
        // ConcatAdapter puts the load-more footer after all article rows, so it shows as the last
        // item.
        val concatAdapter = ConcatAdapter(articleItemAdapter, loadMoreController)
        val dividerDecoration = DividerDecoration(context)

        viewBinding.swipeRefreshLayout.setOnRefreshListener(ProfileArticleListener(this))
        viewBinding.errorLayout.setOnButtonClickListener { viewModel.refresh() }
        viewBinding.recyclerView.adapter = concatAdapter
        viewBinding.recyclerView.addItemDecoration(dividerDecoration)
        viewBinding.recyclerView.itemAnimator = null
        viewBinding.recyclerView.addOnScrollListener(ArticleScrollListener())

        viewModel.loadingEvent.observe(viewLifecycleOwner) { isLoading ->
            viewBinding.swipeRefreshLayout.isRefreshing = false
            loadMoreController.setLoading(isLoading)
        }
        viewModel.articleListLiveData.observe(viewLifecycleOwner) { articleList ->
            dividerDecoration.setItemCount(articleList.size)
            articleItemAdapter.submitList(articleList)
            // hasMore is read straight from the view model each time a new list arrives.
            loadMoreController.setHasMore(viewModel.hasMore)
        }
        viewModel.showErrorDialogEvent.observe(viewLifecycleOwner) { errorType ->
            showErrorDialog(errorType)
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) { errorType ->
            viewBinding.errorLayout.show(errorType)
        }
        activityViewModel.profileToArticleActionEvent.observe(viewLifecycleOwner) {
            // Scrolling to position 0 first means the refreshed list is shown from its top.
            viewBinding.recyclerView.scrollToPosition(0)
            viewModel.refresh()
        }
    }

    fun startCommentsActivity(
        article: Article,
        rowNum: Int,
    ) {
        // The row number and search context are recorded on the view model before launching, so
        // they outlive this call.
        viewModel.rowNum = rowNum
        viewModel.searchCtx = article.searchCtx

        val intent =
            CommentsActivity.newIntent(
                requireContext(),
                activityViewModel.grpCode,
                article.fldid,
                article.dataid.toString(),
                position = 0,
            )
        commentsLauncher.launch(intent)
    }

    fun startCafeActivity(
        grpCode: String?,
        rowNum: Int,
        fldid: String?,
        dataId: String?,
        searchCtx: String?,
    ) {
        val article =
            net.daum.android.cafe.model.Article().apply {
                this.cafeInfo =
                    CafeInfo().apply {
                        this.grpcode = grpCode
                    }
                this.mode = "PROFILE"
                this.searchCtx = searchCtx
                this.rownum = rowNum
                // A null fldid becomes an empty string.
                this.fldid = fldid ?: ""
                // dataId must hold a decimal integer such as "42"; parseInt throws
                // NumberFormatException for null or non-numeric text.
                this.dataid = Integer.parseInt(dataId)
            }

        CafeActivity
            .intent(requireContext())
            .flags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .startFragment(CafeFragmentType.PROFILE_ARTICLE)
            .article(article)
            .start()
    }
}
