/*
 * Drives the search-history panel of the content search screen by turning presenter calls into
 * visibility and text changes on the bound fragment layout. Construction sets up the RecyclerView,
 * its adapter (given a click listener that wraps this view) and the reset button. The presenter
 * arrives later through setPresenter and must be set before the reset dialog or the history
 * checkbox calls back, since both read the lateinit field. The list, the empty-history message and
 * the history-off message share one description area, and the checkbox state decides which one
 * appears when the panel is shown.
 */
package net.daum.android.cafe.activity.cafe.search.suggest

import android.content.Context
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import databinding.FragmentSearchBinding
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.cafe.search.SearchContentsBridge
import net.daum.android.cafe.activity.cafe.search.SearchContentsFragment
import net.daum.android.cafe.activity.cafe.search.SearchContentsClickCode
import net.daum.android.cafe.activity.cafe.search.suggest.adapter.SearchHistoryAdapter
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.model.SearchHistory
import net.daum.android.cafe.util.ToastUtil
import unnamed.SearchHistoryPresenter
import unnamed.SearchHistoryView

class SearchContentsHistoryViewImpl(private val binding: FragmentSearchBinding, internal val bridge: SearchContentsBridge) : SearchHistoryView {
    /**
     * Set only through setPresenter; any read before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var presenter: SearchHistoryPresenter
    internal val clickCode = SearchContentsClickCode(binding.root.context)
    private lateinit var adapter: SearchHistoryAdapter

    init {
        binding.rvSearchHistory.setHasFixedSize(true)
        binding.rvSearchHistory.itemAnimator = DefaultItemAnimator()
        // Reset goes through the alert helper first, and only the callback handed to it clears
        // history through the presenter.
        binding.tvSearchHistoryReset.onClick {
            SearchContentsFragment.showAlertResetHistory(binding.root.context) {
                presenter.removeAllHistory()
            }
        }
        adapter = SearchHistoryAdapter(SearchContentsHistoryClickListener(this))
        binding.rvSearchHistory.adapter = adapter
    }

    /**
     * Puts the empty-history text in the shared description area and hides both the list and the
     * reset button, which would have nothing to act on.
     */
    private fun showEmptyHistory() {
        binding.tvSearchHistoryDesc.setText(R.string.SearchContent_text_empty_recent_history)
        binding.llSearchHistoryDesc.setVisibility(View.VISIBLE)
        binding.rvSearchHistory.setVisibility(View.GONE)
        binding.tvSearchHistoryReset.setVisibility(View.GONE)
    }

    /**
     * Hiding collapses the panel, the settings row and the description. Showing with the checkbox
     * off swaps in the off message. Showing with it on scrolls the list back to its first row.
     */
    override fun displayHistoryLayout(show: Boolean) {
        binding.rlSearchHistory.setVisibility(if (show) View.VISIBLE else View.GONE)
        binding.rlSearchHistorySetting.setVisibility(if (show) View.VISIBLE else View.GONE)
        if (!show) {
            binding.llSearchHistoryDesc.setVisibility(if (show) View.VISIBLE else View.GONE)
        } else if (!binding.cbSearchHistorySetting.isChecked) {
            showSearchHistoryOff()
        } else {
            binding.rvSearchHistory.scrollToPosition(0)
        }
    }

    override fun displayHistoryResetButton(show: Boolean) {
        binding.tvSearchHistoryReset.setVisibility(if (show) View.VISIBLE else View.GONE)
    }

    override fun historyLayoutIsShowing(): Boolean {
        return binding.rlSearchHistory.getVisibility() == View.VISIBLE
    }

    /**
     * When the user turns history on, the preference is saved and history is requested again.
     * Turning it off saves the preference, hides the reset button and shows the off message.
     */
    override fun initHistoryView(useHistory: Boolean) {
        binding.cbSearchHistorySetting.isChecked = useHistory
        binding.cbSearchHistorySetting.setListener { checked ->
            presenter.setUseSearchHistory(checked)
            if (checked) {
                presenter.getSearchHistory()
            } else {
                displayHistoryResetButton(false)
                showSearchHistoryOff()
            }
        }
        if (!useHistory) {
            showSearchHistoryOff()
        }
    }

    /**
     * Once the adapter holds zero rows after the removal, the view switches to the empty state.
     * Otherwise the list stays visible.
     */
    override fun removeHistoryItem(query: String) {
        adapter.removeItem(query)
        if (adapter.getItemCount() == 0) {
            showEmptyHistory()
            displayHistoryResetButton(false)
        } else {
            binding.rvSearchHistory.setVisibility(View.VISIBLE)
            binding.llSearchHistoryDesc.setVisibility(View.GONE)
        }
    }

    override fun resetHistory() {
        showEmptyHistory()
    }

    /**
     * An empty list shows the empty message and leaves the adapter's data untouched. A non-empty
     * list replaces the adapter data and shows the reset button.
     */
    override fun setHistories(searchHistories: List<SearchHistory>) {
        if (searchHistories.isEmpty()) {
            showEmptyHistory()
            displayHistoryResetButton(false)
        } else {
            binding.rvSearchHistory.setVisibility(View.VISIBLE)
            binding.llSearchHistoryDesc.setVisibility(View.GONE)
            displayHistoryResetButton(true)
            adapter.updateData(searchHistories)
        }
    }

    override fun setPresenter(presenter: SearchHistoryPresenter) {
        this.presenter = presenter
    }

    override fun setlayoutTopMargin(topMargin: Int) {
        // The cast requires the panel's direct parent to be a CoordinatorLayout; any other parent
        // throws ClassCastException. Assigning layoutParams back makes the new margin take effect.
        val params = binding.rlSearchHistory.layoutParams as CoordinatorLayout.LayoutParams
        params.topMargin = topMargin
        binding.rlSearchHistory.layoutParams = params
    }

    /**
     * Unlike showEmptyHistory, this leaves the reset button's visibility to the caller.
     */
    override fun showSearchHistoryOff() {
        binding.tvSearchHistoryDesc.setText(R.string.SearchContent_text_not_use_recent_history)
        binding.llSearchHistoryDesc.setVisibility(View.VISIBLE)
        binding.rvSearchHistory.setVisibility(View.GONE)
    }

    override fun showToast(query: String) {
        val context: Context = binding.root.getContext()
        ToastUtil.showToast(context, query)
    }

    override fun startSearch(query: String) {
    }
}
