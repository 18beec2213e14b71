/*
 * Shows the search main screen: trend keywords when the view model has them, and an error layout
 * with a retry button when loading fails. onViewCreated registers the observers on the view
 * model's two flows and then asks it to load. A result either renders the trend list or, when
 * empty, hides the content and moves focus to the activity's search field. Each error path reuses
 * one layout and differs only in the message, and its button reloads through the same view model
 * call.
 */
package net.daum.android.cafe.activity.search.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import java.net.UnknownHostException
import javax.inject.Inject
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.homemain.HomeMainTooltip
import net.daum.android.cafe.activity.search.SearchActivity
import net.daum.android.cafe.databinding.FragmentSearchMainBinding
import net.daum.android.cafe.external.tiara.SearchType
import net.daum.android.cafe.exception.NestedCafeException
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.extension.setGone
import net.daum.android.cafe.extension.setVisible
import net.daum.android.cafe.extension.setVisibleOrGone
import net.daum.android.cafe.v5.domain.model.SearchMainModel
import net.daum.android.cafe.v5.presentation.model.home.HomeTrendKeywordItem
import unnamed.SearchMainBaseFragment
import net.daum.android.cafe.util.autoCleared

@AndroidEntryPoint
class SearchMainFragment : SearchMainBaseFragment() {
    private var binding: FragmentSearchMainBinding by autoCleared()
    @Inject lateinit var tooltip: HomeMainTooltip
    private val viewModel: SearchMainViewModel by viewModels()
    /**
     * Every error button uses this listener, so a retry reruns loadData and its outcome arrives
     * again through the observed flows.
     */
    private val retryListener = View.OnClickListener {
        viewModel.loadData()
    }

    @Suppress("SameParameterValue")
    private fun showErrorLayout(iconRes: Int, textRes: Int, buttonTextRes: Int, listener : View.OnClickListener) {
        binding.searchMainErrorLayout.setVisible()
        binding.searchMainContent.setGone()
        binding.searchMainErrorIcon.setImageResource(iconRes)
        binding.searchMainErrorText.setText(textRes)
        binding.searchMainErrorButton.setVisible()
        binding.searchMainErrorButton.setText(buttonTextRes)
        binding.searchMainErrorButton.setOnClickListener(listener)
    }

    fun observeViewModel() {
        // A null model is skipped, so the views keep their current state until real data arrives.
        viewModel.recommendResultFlow.launchWithLifecycle(this) { model ->
            if (model == null) return@launchWithLifecycle

            // With no trend keywords there is nothing to browse, so the content stays hidden and
            // typing is offered instead. The safe cast skips the focus request when the host is
            // not a SearchActivity.
            if (model.isTrendKeywordEmpty()) {
                binding.searchMainContent.setGone()
                val activity = requireActivity() as? SearchActivity
                if (activity != null) {
                    activity.requestFocusSearchEdit()
                }
            } else {
                renderContents(model)
            }
        }

        viewModel.showErrorLayoutEvent.launchWithLifecycle(this) { e ->
            if (e is UnknownHostException) {
                showErrorLayout(
                    R.drawable.ico_56_exception,
                    R.string.ErrorLayout_description_bad_network,
                    R.string.error_button_bad_network,
                    retryListener
                )
            } else if (e is NestedCafeException) {
                val code = e.getExceptionCode()
                // The code is compared by its string form. Only this code gets the bad-network
                // text, and any other code falls back to the common error text.
                if ("API_RESULT_CONTENT_TYPE_EXCEPTION" == code.toString()) {
                    showErrorLayout(
                        R.drawable.ico_56_exception,
                        R.string.ErrorLayout_description_bad_network,
                        R.string.error_button_bad_network,
                        retryListener
                    )
                } else {
                    showErrorLayout(
                        R.drawable.ico_56_exception,
                        R.string.ErrorLayout_description_common_exception_dao,
                        R.string.error_button_bad_network,
                        retryListener
                    )
                }
            } else {
                // Any other throwable gets the common message; all branches share the same icon,
                // button text and retry listener.
                showErrorLayout(
                    R.drawable.ico_56_exception,
                    R.string.ErrorLayout_description_common_exception_dao,
                    R.string.error_button_bad_network,
                    retryListener
                )
            }
        }
    }

    private fun renderContents(model: SearchMainModel) {
        binding.searchMainErrorLayout.setGone()
        binding.searchMainContent.setVisible()
        // Visibility follows the search terms alone. The data is still set when the list is empty.
        binding.searchTrendLayout.setVisibleOrGone(!model.trendKeyword.searchTerms.isEmpty())
        binding.searchTrendLayout.setData(HomeTrendKeywordItem.from(model.trendKeyword))
        // A tapped keyword is searched at once, logged as a trend search.
        binding.searchTrendLayout.listener = { keyword ->
            (activity as? SearchActivity)?.requestSearch(keyword.term, SearchType.trend)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentSearchMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before loading starts, so results emitted by loadData have
        // collectors waiting.
        observeViewModel()
        viewModel.loadData()
        // The tooltip is told the search main screen was entered each time the view is created.
        tooltip.enteredSearchMain()
    }

    companion object {
        var TAG = "SearchMainFragment"
    }
}
