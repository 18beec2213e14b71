/*
 * Shows a profile's commented articles in a paged list, and swaps in an error layout when loading
 * fails. onViewCreated binds the views and places the article adapter ahead of a load-more footer
 * in one ConcatAdapter. It then wires observers so that events from the view model drive the
 * refresh indicator, the footer, the dividers and the error dialogs. When the adapter reports an
 * article, its row number and search context are stored before the comments screen opens, and any
 * return from that screen refreshes the shared view model. Navigation events from the shared model
 * open the cafe article screen.
 */
package net.daum.android.cafe.activity.profile

import adapter.ProfileCommentArticleAdapter
import databinding.FragmentProfileCommentArticleBinding
import decoration.DividerDecoration
import listener.ListScrollListener
import loadmore.LoadMoreController

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter

import net.daum.android.cafe.R
import net.daum.android.cafe.activity.CafeBaseFragment
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.cafe.CafeFragmentType
import net.daum.android.cafe.activity.comment.CommentsActivity
import net.daum.android.cafe.model.CafeInfo
import net.daum.android.cafe.model.profile.Article

class ProfileCommentArticleFragment : CafeBaseFragment() {
    private val activityViewModel: ProfileSharedViewModel by activityViewModels()
    private val viewModel: ProfileCommentArticleViewModel by viewModels()

    /**
     * Registered as a property initializer because the result launcher has to be registered before
     * the fragment is created. The result code and data are ignored, so every return refreshes the
     * shared model.
     */
    private val commentsLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            activityViewModel.refresh()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_profile_comment_article, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val b = FragmentProfileCommentArticleBinding.bind(view)

        val commentsAdapter =
            ProfileCommentArticleAdapter { article, rowNum ->
                startCommentsActivity(article, rowNum)
            }
        // The footer calls back into the view model to fetch more comments whenever it asks for
        // the next page.
        val loadMoreController =
            LoadMoreController(true) {
                viewModel.loadComments()
            }
        // The footer adapter comes second, so it always renders after the last article row.
        val concatAdapter = ConcatAdapter(commentsAdapter, loadMoreController)
        val dividerDecoration = DividerDecoration(context)

        b.swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }
        b.errorLayout.setOnButtonClickListener {
            viewModel.refresh()
        }

        with(b.recyclerView) {
            adapter = concatAdapter
            addItemDecoration(dividerDecoration)
            // With no animator, rows swap in place with no change animations when a new list is
            // submitted.
            itemAnimator = null
            addOnScrollListener(ListScrollListener())
        }

        // Only the end of a load clears the swipe indicator. The start of a load only sets the
        // footer's loading state.
        viewModel.loadingEvent.observe(viewLifecycleOwner) { isLoading ->
            if (!isLoading) {
                b.swipeRefreshLayout.isRefreshing = false
            }
            loadMoreController.isLoading = isLoading
        }
        viewModel.commentedListLiveData.observe(viewLifecycleOwner) { articles ->
            dividerDecoration.hasFooter = true
            commentsAdapter.submitList(articles)
            loadMoreController.isVisibleToUser = true
        }
        viewModel.hasNotMoreEvent.observe(viewLifecycleOwner) {
            dividerDecoration.hasFooter = false
            loadMoreController.isVisibleToUser = false
        }
        // The dialog's retry calls loadComments rather than refresh, so the list already shown is
        // not reset.
        viewModel.showErrorDialogEvent.observe(viewLifecycleOwner) {
            internetConnectionDialog { dialog, _ ->
                dialog.dismiss()
                viewModel.loadComments()
            }.show()
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) { error ->
            // A null error comes with a loaded first page: the list takes the error layout's place.
            if (error == null) {
                b.errorLayout.isGone = true
                b.recyclerView.isVisible = true
                return@observe
            }
            with(b) {
                swipeRefreshLayout.isRefreshing = false
                recyclerView.isGone = true

                with(errorLayout) {
                    isVisible = true
                    setIllustResId(error.illust)
                    setHeadingText(error.title)
                    // The error layout shows only the illustration, the heading and the button,
                    // with no description.
                    setDescriptionTextVisible(false, 0)
                    apply(error.button)
                }
            }
        }
        // The event is destructured into six values, and the list view is restored before the cafe
        // screen starts, so the fragment is not left showing the error layout.
        activityViewModel.profileToCommentArticleActionEvent.observe(viewLifecycleOwner) { (grpCode, rowNum, fldid, dataId, mode, searchCtx) ->
            b.swipeRefreshLayout.isRefreshing = false

            if (b.errorLayout.isVisible) {
                b.errorLayout.isGone = true
            }
            if (b.recyclerView.isGone) {
                b.recyclerView.isVisible = true
            }

            startCafeActivity(grpCode, rowNum, fldid, dataId, mode, searchCtx)
        }
    }

    private fun startCommentsActivity(
        article: Article,
        rowNum: Int,
    ) {
        // Both values are written to the view model before the launch, so they are already set
        // when the comments screen returns.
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

    private fun startCafeActivity(
        grpCode: String,
        rowNum: Int,
        fldid: String?,
        dataId: String,
        mode: String,
        searchCtx: String,
    ) {
        val article =
            net.daum.android.cafe.model.Article().apply {
                cafeInfo =
                    CafeInfo().apply {
                        setGrpcode(grpCode)
                    }
                setMode(mode)
                setSearchCtx(searchCtx)
                setRownum(rowNum)
                // A null fldid becomes an empty string, because the model setter takes a non-null
                // value.
                setFldid(fldid ?: "")
                // toInt throws NumberFormatException if dataId is not a decimal integer, for
                // example "12a".
                setDataid(dataId.toInt())
            }
        CafeActivity
            .intent(requireContext())
            .flags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .startFragment(CafeFragmentType.PROFILE_ARTICLE)
            .article(article)
            .start()
    }
}
