/*
 * Runs a search screen that lists recent search history and submits queries. onCreateView inflates
 * the binding, wires the views to OtableSearchViewModel and subscribes to its flows. onViewCreated
 * then asks for the history and raises the keyboard. The view model's events decide what is shown:
 * the history list, an empty message, or a message saying history is off. A submitted query comes
 * back as goToSearchResultEvent and opens the result screen.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.daum.android.cafe.R
import net.daum.android.cafe.databinding.FragmentOtableSearchBinding
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.extension.setGone
import net.daum.android.cafe.extension.setVisible
import net.daum.android.cafe.extension.setVisibleOrGone
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraParams
import net.daum.android.cafe.model.SearchHistory
import net.daum.android.cafe.util.ToastUtil
import net.daum.android.cafe.util.autoCleared
import net.daum.android.cafe.v5.presentation.base.cafeViewModels
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBarTemplate
import searchhistory.SearchHistoryAdapter

@AndroidEntryPoint
class OtableSearchFragment : Hilt_OtableSearchFragment() {
    val viewModel: OtableSearchViewModel by cafeViewModels()

    /**
     * Assigned in onCreateView and cleared by autoCleared, so only touch it while the view exists.
     */
    var binding: FragmentOtableSearchBinding by autoCleared()
        private set
    /**
     * Assigned in initView; setHistories and removeHistoryItem must not run before it.
     */
    private lateinit var adapter: SearchHistoryAdapter

    @Inject
    lateinit var inputManager: InputMethodManager
    private val tiaraInfo =
        TiaraParams(Section.table, Page.table_search, isEnabledPV = true)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Must be assigned before initView and observeViewModel, since both read binding at once.
        binding = FragmentOtableSearchBinding.inflate(inflater, container, false)
        initView()
        observeViewModel()

        // Any result posted under this key closes the screen by popping it off the back stack.
        setFragmentResultListener("EXTRA_RESULT_CHANGED_KEYWORD") { _, _ ->
            findNavController().popBackStack()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Results arrive through the flows subscribed in onCreateView, which set the history
        // views.
        viewModel.fetchHistories()
        binding.apply {
            // Show the keyboard once the search bar has been laid out
            viewSearchBar.postDelayed({
                viewSearchBar.editText.requestFocus()
                inputManager.showSoftInput(viewSearchBar.editText, 0)
            }, 100L)
        }
    }

    override fun getTiaraPage(): TiaraParams {
        return tiaraInfo
    }

    fun initView() {
        binding.navigationBar.setTemplate(NavigationBarTemplate.CAFE_SEARCH_CONTENTS)
        binding.navigationBar.setMenuClickListener { _, _ ->
            hideKeyboard()
            findNavController().popBackStack()
        }
        // Rows call removeSearchHistory on the view model. The removed keyword returns through
        // removedHistoryItemEvent to removeHistoryItem.
        adapter = SearchHistoryAdapter(viewModel::removeSearchHistory)
        binding.rvSearchHistory.adapter = adapter
        binding.viewSearchBar.apply {
            // Clearing the search field reloads the history list.
            onClearText {
                viewModel.fetchHistories()
            }
            onSearch { query ->
                requestSearch(query)
            }
        }
        binding.tvSearchHistoryReset.onClick { viewModel.removeAllSearchHistories() }
    }

    fun observeViewModel() {
        // The Boolean sets the save-history checkbox and whether the off message is shown.
        viewModel.initHistoryViewEvent.launchWithLifecycle(this) { isSaveHistory ->
            initHistoryView(isSaveHistory)
        }

        viewModel.searchHistoriesDataFlow.launchWithLifecycle(this) { histories ->
            setHistories(histories)
        }

        viewModel.removedHistoryItemEvent.launchWithLifecycle(this) { keyword ->
            removeHistoryItem(keyword)
        }

        viewModel.showSearchHistoryOffEvent.launchWithLifecycle(this) {
            showHistoryOff()
        }

        viewModel.goToSearchResultEvent.launchWithLifecycle(this) { keyword ->
            OtableSearchResultFragment.navigateToSearchResult(findNavController(), keyword)
        }
    }

    private fun initHistoryView(isSaveHistory: Boolean) {
        binding.cbSearchHistorySetting.apply {
            setChecked(isSaveHistory)
            // Toggling the checkbox reports the new value to the view model.
            setListener {
                viewModel.setUseSearchHistory(it)
            }
        }
        // When saving is on, nothing changes here, and the list's visibility is left to
        // setHistories.
        if (!isSaveHistory) {
            showHistoryOff()
        }
    }

    private fun requestSearch(query: String) {
        // An empty query such as "" shows a toast and leaves the keyboard up. " " has length 1 and
        // is still searched.
        if (query.length > 0) {
            hideKeyboard()
            viewModel.requestSearch(query)
        } else {
            ToastUtil.showToast(context, R.string.SearchContent_toast_empty_search_query)
        }
    }

    fun showHistoryOff() {
        binding.tvSearchHistoryDesc.setText(R.string.SearchContent_text_not_use_recent_history)
        binding.llSearchHistoryDesc.setVisible()
        binding.rvSearchHistory.setGone()
    }

    fun removeHistoryItem(query: String) {
        adapter.removeItem(query)
        // Checked after the adapter drops the item. Removing the last one switches to the empty
        // message and hides the reset button.
        if (adapter.itemCount == 0) {
            showEmptyHistory()
            binding.tvSearchHistoryReset.setVisibleOrGone(false)
        } else {
            binding.rvSearchHistory.setVisible()
            binding.llSearchHistoryDesc.setGone()
        }
    }

    fun setHistories(searchHistories: List<SearchHistory>) {
        // An empty list shows the empty message without calling updateData, so the adapter keeps
        // its old rows while they are hidden.
        if (searchHistories.isEmpty()) {
            showEmptyHistory()
            binding.tvSearchHistoryReset.setVisibleOrGone(false)
        } else {
            binding.rvSearchHistory.setVisible()
            binding.llSearchHistoryDesc.setGone()
            binding.tvSearchHistoryReset.setVisibleOrGone(true)
            adapter.updateData(searchHistories)
        }
    }

    fun showEmptyHistory() {
        // Also hides the reset button, whatever the caller does after.
        binding.tvSearchHistoryDesc.setText(R.string.SearchContent_text_empty_recent_history)
        binding.llSearchHistoryDesc.setVisible()
        binding.rvSearchHistory.setGone()
        binding.tvSearchHistoryReset.setGone()
    }

    fun hideKeyboard() {
        // Uses the search field's window token, so it only works while that field is attached to a
        // window.
        inputManager.hideSoftInputFromWindow(
            binding.viewSearchBar.editText.windowToken,
            0
        )
    }
}
