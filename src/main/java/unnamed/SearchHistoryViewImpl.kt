/*
 * Drives the search-history panel, switching between the history list, a description message for
 * the off or empty state, and the reset button, in response to presenter calls and the settings
 * checkbox. The list and the description are shown one at a time: each path that shows one hides
 * the other. setPresenter must run before the checkbox can be checked, because the checked
 * callback calls the presenter.
 */
package unnamed

import net.daum.android.cafe.R

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.model.SearchHistory
import net.daum.android.cafe.util.ToastUtil

internal class SearchHistoryViewImpl(
    private val binding: SearchHistoryBinding,
    private val searchInputViewListener: SearchViewContract,
) : SearchHistoryView {

    /**
     * Read only inside the checked callback, so if setPresenter has not run when the box is
     * checked, UninitializedPropertyAccessException is thrown.
     */
    private lateinit var searchHistoryPresenter: SearchHistoryPresenter
    private val searchHistoryState = SearchHistoryState()
    private val historyItemClickListener = HistoryItemClick(this)
    private val adapter = SearchHistoryAdapter(historyItemClickListener)

    init {
        binding.rvSearchHistory.apply {
            setHasFixedSize(true)
            itemAnimator = SearchItemAnimator()
        }

        // Reset only switches the view to the empty state; nothing here calls the presenter or
        // clears the adapter.
        binding.tvSearchHistoryReset.onClick {
            showEmptyHistory()
        }
        binding.rvSearchHistory.adapter = adapter
    }

    override fun setPresenter(presenter: SearchHistoryPresenter) {
        searchHistoryPresenter = presenter
    }

    override fun initHistoryView(isActivated: Boolean) {
        // checked is set before the new listener is installed, so these callbacks do not fire for
        // the initial value.
        binding.cbSearchHistorySetting.checked = isActivated
        binding.cbSearchHistorySetting.setListener(
            onChecked = {
                searchInputViewListener.turnOn()
                searchHistoryPresenter.loadHistories()
                displayHistoryLayout(true)
            },
            onUnchecked = {
                searchInputViewListener.turnOff()
                showSearchHistoryOff()
            }
        )

        // Only the off state is drawn here; when active, the histories come later through
        // setHistories.
        if (isActivated.not()) {
            showSearchHistoryOff()
        }
    }

    override fun historyLayoutIsShowing(): Boolean =
        binding.rlSearchHistory.visibility == View.VISIBLE

    override fun displayHistoryLayout(isVisible: Boolean) {
        binding.rlSearchHistory.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.rlSearchHistorySetting.visibility = if (isVisible) View.VISIBLE else View.GONE

        // Showing the panel with the box unchecked replaces the list with the off message; hiding
        // the panel also hides the description.
        if (isVisible) {
            if (binding.cbSearchHistorySetting.checked) {
                binding.rvSearchHistory.scrollToPosition(0)
            } else {
                showSearchHistoryOff()
            }
        } else {
            binding.llSearchHistoryDesc.visibility = View.GONE
        }
    }

    override fun displayHistoryResetButton(isVisible: Boolean) {
        binding.tvSearchHistoryReset.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setHistories(histories: List<SearchHistory>) {
        when {
            // An empty list shows the empty message and hides the reset button without touching
            // the adapter.
            histories.isEmpty() -> {
                showEmptyHistory()
                displayHistoryResetButton(false)
            }

            else -> {
                binding.rvSearchHistory.visibility = View.VISIBLE
                binding.llSearchHistoryDesc.visibility = View.GONE
                displayHistoryResetButton(true)
                adapter.updateData(histories)
            }
        }
    }

    override fun startSearch(clickedHistory: String) {
    }

    override fun showSearchHistoryOff() {
        binding.tvSearchHistoryDesc.setText(R.string.SearchContent_text_not_use_recent_history)
        binding.llSearchHistoryDesc.visibility = View.VISIBLE
        binding.rvSearchHistory.visibility = View.GONE
    }

    /**
     * Unlike showSearchHistoryOff, also hides the reset button.
     */
    fun showEmptyHistory() {
        binding.tvSearchHistoryDesc.setText(R.string.SearchContent_text_empty_recent_history)
        binding.llSearchHistoryDesc.visibility = View.VISIBLE
        binding.rvSearchHistory.visibility = View.GONE
        binding.tvSearchHistoryReset.visibility = View.GONE
    }

    override fun removeHistoryItem(keyword: String) {
        adapter.removeItem(keyword)

        // Removing the last item switches to the empty state, which also hides the reset button.
        if (adapter.itemCount == 0) {
            showEmptyHistory()
            displayHistoryResetButton(false)
        } else {
            binding.rvSearchHistory.visibility = View.VISIBLE
            binding.llSearchHistoryDesc.visibility = View.GONE
        }
    }

    override fun setlayoutTopMargin(topMargin: Int) {
        // The cast requires the panel's parent to be a CoordinatorLayout; assigning the params
        // back makes the view request a new layout with the new margin.
        val params = binding.rlSearchHistory.layoutParams as CoordinatorLayout.LayoutParams

        params.topMargin = topMargin
        binding.rlSearchHistory.layoutParams = params
    }

    override fun resetHistory() {
        showEmptyHistory()
    }

    override fun showToast(message: String) {
        ToastUtil.showToast(binding.root.context, message)
    }
}
