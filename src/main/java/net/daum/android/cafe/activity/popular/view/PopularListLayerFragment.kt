/*
 * Shows a list layer for one popular page passed in the fragment arguments. The page fills the
 * toolbar title and a recycler view adapter, and both toolbar buttons trigger back navigation.
 * While started, the fragment handles item clicks and scroll-to-top requests from the event bus. A
 * click sends an article-open event to the activity-scoped home view model and marks the content
 * read in this fragment's own view model, which the adapter's read state queries.
 */
package net.daum.android.cafe.activity.popular.view

import binding.PopularListBinding
import eventbus.EventBus
import eventbus.Subscribe
import popularlist.PopularListAdapter
import popularevent.PopularEventMessage
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import net.daum.android.cafe.activity.homemain.ArticleOpenEvent
import net.daum.android.cafe.activity.homemain.HomeMainActivityViewModel
import net.daum.android.cafe.activity.popular.event.PopularEvent
import net.daum.android.cafe.activity.popular.read.ReadState
import net.daum.android.cafe.model.article.ArticleMeta
import net.daum.android.cafe.model.popular.PopularCategory
import net.daum.android.cafe.model.popular.PopularCategoryType
import net.daum.android.cafe.model.popular.PopularContent
import net.daum.android.cafe.model.popular.PopularPage
import net.daum.android.cafe.util.DensityUtil
import net.daum.android.cafe.activity.CafeBaseFragment
import net.daum.android.cafe.v5.presentation.base.cafeViewModels

class PopularListLayerFragment : CafeBaseFragment() {
    /**
     * Starts as an empty page and is replaced in onCreate only when the arguments hold
     * ARG_POPULAR_PAGE, so view setup always has a page.
     */
    private var page: PopularPage = PopularPage()
    /**
     * Fixed category type handed to the adapter; nothing here changes it.
     */
    private val categoryType: PopularCategoryType = PopularCategoryType.CATEGORY_RECOMMEND
    private val popularReadViewModel: PopularListLayerViewModel by cafeViewModels()
    private val homeViewModel by activityViewModels<HomeMainActivityViewModel>()

    private lateinit var binding: PopularListBinding
    private lateinit var refreshableRecyclerViewAdapter: PopularListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val arguments = arguments
        if (arguments != null && arguments.containsKey(ARG_POPULAR_PAGE)) {
            // The cast assumes the value stored under this key is a PopularPage.
            page = arguments.getSerializable(ARG_POPULAR_PAGE) as PopularPage
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PopularListBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Top padding equal to the status bar height keeps the toolbar content below the status
        // bar.
        binding.toolbarWrapper.setPadding(0, DensityUtil.getStatusBarHeight(), 0, 0)
        binding.fragmentPopularListPopupToolbarBtnLeft.setOnClickListener { activity?.onBackPressed() }
        binding.fragmentPopularListPopupToolbarBtnRight.setOnClickListener { activity?.onBackPressed() }

        // Without a category the title is left as the layout defines it.
        page.category?.let {
            binding.fragmentPopularListPopupToolbarTitle.text = it.desc + " 인기글"
        }
        // ReadState gets a reference to contains rather than a snapshot, so items later passed to
        // setRead are reported by later checks.
        refreshableRecyclerViewAdapter = PopularListAdapter(categoryType, page, true, ReadState(popularReadViewModel::contains))
        binding.fragmentPopularListPopupRecyclerview.apply {
            itemAnimator = DefaultItemAnimator()
            adapter = refreshableRecyclerViewAdapter
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered here and unregistered in onStop, so bus events reach this fragment only while
        // it is started.
        EventBus.get().register(this)
    }

    @Subscribe
    fun onEvent(event: PopularEventMessage) {
        when(event.type) {
            // The card's content may be null; onContentClicked then does nothing.
            PopularEvent.Type.CLICK_ITEM -> onContentClicked(event.popularCategory, event.popularCard?.content)
            PopularEvent.Type.CLICK_LIST_INNER_ITEM -> onContentClicked(event.popularCategory, event.popularContent)
            PopularEvent.Type.SCROLL_TO_TOP -> binding.fragmentPopularListPopupRecyclerview.scrollToPosition(0)
            else -> {}
        }
    }

    fun onContentClicked(category: PopularCategory?, content: PopularContent?) {
        // If either value is null, the click is dropped without opening anything or marking
        // anything read.
        if (category != null && content != null) {
            homeViewModel.event(ArticleOpenEvent(ArticleMeta(
                content.grpcode,
                content.fldid, content.dataid,
                category.type,
                category.id,
            )))
            // Runs after the open event is sent, recording the content's read marker.
            popularReadViewModel.setRead(content.readUnreadCheckable)
        }
    }

    override fun onStop() {
        EventBus.get().unregister(this)
        super.onStop()
    }

    companion object {
        @JvmField
        val CLASS_NAME: String = PopularListLayerFragment::class.java.canonicalName

        /**
         * Key that onCreate reads to restore the serialized page.
         */
        @JvmField
        var ARG_POPULAR_PAGE: String = "POPULAR_PAGE"
    }
}
