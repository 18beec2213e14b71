package unnamed

import net.daum.android.cafe.R

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import net.daum.android.cafe.activity.CafeBaseFragment
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.cafe.CafeFragmentType
import net.daum.android.cafe.activity.comment.CommentsActivity
import net.daum.android.cafe.activity.profile.ProfileCommentArticleViewModel
import net.daum.android.cafe.model.CafeInfo
import net.daum.android.cafe.model.profile.Article

/**
 * Lists the articles the profile owner has commented on and opens either the article or its
 * comment screen when a row is tapped.
 */
class ProfileCommentArticleFragment : CafeBaseFragment() {
    private val activityViewModel by activityViewModels<ProfileViewModel>()
    private val profileCommentArticleViewModel: ProfileCommentArticleViewModel by viewModels()
    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * which registerForActivityResult requires.
     */
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ProfileResultHandler(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_profile_comment_article, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ProfileCommentArticleBinding.bind(view)

        val commentArticleAdapter = ProfileCommentArticleAdapter(CommentArticleClickListenerImpl(this))
        val loadMoreAdapter = LoadMoreAdapter(true, ProfileRetryAction(this))
        // The load-more footer is appended after the article rows, so it always renders as the
        // last item.
        val concatAdapter = ConcatAdapter(commentArticleAdapter, loadMoreAdapter)
        val cafeItemDecoration = SearchItemDecoration(context)

        binding.swipeRefreshLayout.setOnRefreshListener(ProfileResultHandler(this))
        binding.errorLayout.setOnButtonClickListener(ProfileErrorButtonClickListener(this))
        binding.recyclerView.apply {
            adapter = concatAdapter
            addItemDecoration(cafeItemDecoration)
            // Item animations are turned off, so list updates are drawn in place without
            // animation.
            itemAnimator = null
            addOnScrollListener(CommentArticleListScrollListener())
        }

        profileCommentArticleViewModel.loadingEvent.observe(viewLifecycleOwner, EventObserver { loading: Boolean ->
            binding.swipeRefreshLayout.isEnabled = loading.not()
            // Only clears the spinner once loading has finished; a refresh started while a load is
            // running stays visible until that load ends.
            if (loading.not() and binding.swipeRefreshLayout.isRefreshing) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
            loadMoreAdapter.setShowProgress(loading)
        })

        profileCommentArticleViewModel.commentedListLiveData.observe(viewLifecycleOwner, EventObserver { articles: List<Article> ->
            commentArticleAdapter.submitList(articles) { cafeItemDecoration.reset() }
            // A fresh page hides the end-of-list marker; hasNotMoreEvent turns it back on when no
            // further pages exist.
            loadMoreAdapter.setShowComplete(false)
        })

        profileCommentArticleViewModel.hasNotMoreEvent.observe(viewLifecycleOwner, EventObserver {
            loadMoreAdapter.setShowComplete(true)
        })

        profileCommentArticleViewModel.showErrorDialogEvent.observe(viewLifecycleOwner, EventObserver {
            AlertAlertDialogFragment.Builder()
                .setMessage(it)
                .setRightButton(android.R.string.ok)
                .setRequestKey(ProfileArticleFragment.REQUEST_KEY_ERROR)
                .build()
                .show(parentFragmentManager, "")
        })

        profileCommentArticleViewModel.errorLiveData.observe(viewLifecycleOwner, EventObserver {
            errorHandle(binding, it.code)
        })

        // A request from the parent profile screen to jump this list back to its first row.
        activityViewModel.profileToCommentArticleActionEvent.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                ProfileToCommentArticleAction.INSTANCE -> {
                    binding.recyclerView.scrollToPosition(0)
                }
            }
        })
    }

    fun startCafeActivity(grpCode: String, rowNum: Int, fldid: String?, dataid: String, mode: String, searchCtx: String) {
        val article = net.daum.android.cafe.model.Article()
        val cafeInfo = CafeInfo()
        cafeInfo.grpcode = grpCode
        article.cafeInfo = cafeInfo
        article.mode = mode
        article.searchCtx = searchCtx
        article.rownum = rowNum
        article.fldid = fldid.orEmpty()
        // Throws NumberFormatException when dataid is not a plain integer string.
        article.dataid = Integer.parseInt(dataid)
        CafeActivity.intent(requireContext())
            .flags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .startFragment(CafeFragmentType.PROFILE_ARTICLE)
            .article(article)
            .start()
    }

    fun startCommentsActivity(article: Article, rowNum: Int) {
        // The row and search context are kept on the view model so the activity result handler can
        // use them after the comments screen returns.
        profileCommentArticleViewModel.rowNum = rowNum
        profileCommentArticleViewModel.searchCtx = article.searchCtx
        activityResultLauncher.launch(
            CommentsActivity.newIntent(
                requireContext(),
                activityViewModel.grpCode,
                article.fldid,
                article.dataid.toString(),
                position = 0,
            )
        )
    }
}
