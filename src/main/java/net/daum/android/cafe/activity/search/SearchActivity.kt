/*
 * Runs a search screen: a search bar over a main view, with suggestion, recent-keyword and result
 * fragments stacked into the same container. The view model is built lazily from intent extras and
 * registered for events the first time it is read. Typing reaches requestSuggestKeyword, which
 * switches between the recent-keyword list and the suggestion list. requestSearch clears those
 * overlays, records the keyword and adds or refreshes the result fragment. Adding an overlay hides
 * the main view from screen readers, and back closes the layers from the top down.
 */
package net.daum.android.cafe.activity.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import net.daum.android.cafe.R
import net.daum.android.cafe.RequestCode
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.search.event.SearchErrorEvent
import net.daum.android.cafe.activity.search.main.SearchMainFragment
import net.daum.android.cafe.activity.search.result.SearchTargetInitParam
import net.daum.android.cafe.activity.webbrowser.WebBrowserLauncher
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.SearchType
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.login.LoginFacade
import net.daum.android.cafe.util.setting.AppSettings
import net.daum.android.cafe.v5.presentation.base.HiltCafeNewBaseAppCompatActivity
import unnamed.ActivitySearchBinding
import androidx.activity.OnBackPressedCallback
import androidx.core.content.IntentCompat
import unnamed.BuildFlavor
import unnamed.CafeTextUtils
import unnamed.CafeTiaraLogger
import androidx.lifecycle.Observer
import unnamed.SearchViewModelCreator
import unnamed.SearchClickListener
import unnamed.SearchRecentKeywordFragment
import unnamed.SearchResultTabFragment
import unnamed.SearchSelectionListener
import net.daum.android.cafe.activity.search.SearchSuggestFragment
import net.daum.android.cafe.extension.fromHtml

class SearchActivity :
    HiltCafeNewBaseAppCompatActivity(),
    SearchSelectionListener {
    // Creates the view model on first access and registers it for events.
    internal val viewModel: SearchActivityViewModel by object : ReadOnlyProperty<SearchActivity, SearchActivityViewModel> {
        // Stays null until the first read. Once set, later reads return the cached value without
        // calling registerEvent again.
        private var viewModelLazy: Lazy<SearchActivityViewModel>? = null

        override fun getValue(
            thisRef: SearchActivity,
            property: KProperty<*>,
        ): SearchActivityViewModel {
            viewModelLazy?.let { return it.value }
            val activity = this@SearchActivity
            val lazy =
                ViewModelLazy(
                    SearchActivityViewModel::class,
                    { activity.viewModelStore },
                    { activity.defaultViewModelProviderFactory },
                    {
                        // Passes the intent extras to the assisted factory. A missing target falls
                        // back to SearchTargetInitParam.Post(), a missing query to an empty
                        // string, and a missing skip flag to false.
                        activity.defaultViewModelCreationExtras.withCreationCallback<SearchViewModelCreator> { factory ->
                            factory.create(
                                IntentCompat.getParcelableExtra(intent, SEARCH_TARGET, SearchTargetInitParam::class.java)
                                    ?: SearchTargetInitParam.Post(),
                                intent.getStringExtra(SEARCH_QUERY).orEmpty(),
                                intent.getBooleanExtra(SKIP_CLICK_LOG, false),
                            )
                        }
                    },
                )
            viewModelLazy = lazy
            val value = lazy.value
            activity.registerEvent(value)
            return value
        }
    }

    lateinit var binding: ActivitySearchBinding

    /**
     * Set only through setSearchBarFocus and reset in onCreate. While it is false,
     * requestSuggestKeyword ignores every keyword.
     */
    private var searchBarFocusing = false

    /**
     * Back first closes an open suggestion or recent-keyword list, then the result list; on the
     * main view it closes the screen.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            when {
                isSearchBarFocusing() -> {
                    removeSuggestFragment()
                    removeRecentKeywordsFragment()
                    // Hands the dimmed area's view to the same listener type that handles taps on
                    // it (see onCreate), so back behaves like a tap outside the search bar.
                    SearchClickListener(this@SearchActivity).onClick(binding.viewDimmedArea)
                }
                isSearchResultFragmentExists -> removeSearchResultFragment()
                else -> finish()
            }
        }
    }

    override fun getOnBackPressedCallback(): OnBackPressedCallback = backPressedCallback

    /**
     * Looks the fragment up by tag. It counts only if the fragment is found and visible, so a
     * hidden or missing fragment gives false.
     */
    val isSearchResultFragmentExists: Boolean
        get() =
            (
                supportFragmentManager
                    .findFragmentByTag(SearchResultTabFragment.TAG) as? SearchResultTabFragment
            )?.isVisible ?: false

    fun isSearchMainFragmentShown(): Boolean {
        val fragmentList = supportFragmentManager.fragments

        // Requires exactly two attached fragments, one of them SearchMainFragment. With a third
        // overlay attached (three fragments), it gives false.
        return fragmentList.size == 2 && fragmentList.any { it is SearchMainFragment }
    }

    /**
     * Judges focus by whether either overlay fragment is attached, not by the searchBarFocusing
     * field.
     */
    private fun isSearchBarFocusing(): Boolean =
        supportFragmentManager.fragments.any { it is SearchSuggestFragment || it is SearchRecentKeywordFragment }

    private fun removeSearchResultFragment() {
        val fragmentList = supportFragmentManager.fragments
        for (fragment: Fragment in fragmentList) {
            if (fragment is SearchResultTabFragment) {
                // Removes every SearchResultTabFragment in the list, not only the one with the
                // tag.
                supportFragmentManager.beginTransaction().remove(fragment).commit()
            }
        }

        if (isSearchMainFragmentShown()) {
            setSearchMainAccessibility(true)
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // This request code belongs to the verification browser started from the error-event
        // collector. A successful return is reported to the view model as a DismisssVerifiaction
        // error event, and super runs for every result.
        if (resultCode == RESULT_OK && requestCode == RequestCode.CREATE_ACTIVITY_CHECK_REALNAME.code) {
            viewModel.setErrorEvent(SearchErrorEvent.getInstance(SearchErrorEvent.ErrorEventType.DismisssVerifiaction))
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        searchBarFocusing = false

        // The checkbox and clear button start from the stored setting. The listener below saves
        // each change and shows or removes the recent-keyword list to match.
        val useRecentSearch = AppSettings.isSearchRecentKeywordOn()
        binding.cbUseRecentQuery.checked = useRecentSearch
        binding.tvBtnClearRecentQuery.visibility = getVisibility(useRecentSearch)
        val searchQuery = viewModel.currentQuery
        binding.cbUseRecentQuery.listener = { isChecked: Boolean ->
            AppSettings.setSearchRecentKeywordOn(isChecked)

            binding.tvBtnClearRecentQuery.visibility = getVisibility(isChecked)

            if (isChecked) {
                showRecentKeywordsFragment()
            } else {
                removeRecentKeywordsFragment()
            }

            viewModel.setRecentKeywordVisible(isChecked)
        }
        binding.tvBtnClearRecentQuery.onClick { viewModel.deleteAllRecentKeywords() }
        binding.viewDimmedArea.setOnClickListener(SearchClickListener(this@SearchActivity))
        binding.viewSearchBar.setKeyword(searchQuery)
        // The group-code checkbox appears only in dev or in-house builds; requestSearch reads it.
        binding.viewSearchBar.setSearchGrpCheckBoxVisibility(BuildFlavor.INSTANCE.isDevOrInhouse())
        // A non-empty query at start, such as one passed through newIntent(context, query), is
        // searched right away as a button search.
        if (searchQuery.isNotEmpty()) {
            requestSearch(searchQuery, SearchType.btn)
        }

        // RequestLogin starts the login flow and reports success back to the view model.
        // RequestVerification opens the browser for a result that onActivityResult checks. This
        // collector ignores every other event type.
        viewModel.errorEventFlow.launchWithLifecycle(this) { event ->
            if (event.type === SearchErrorEvent.ErrorEventType.RequestLogin) {
                LoginFacade.startLogin(this, onLoginSuccess = {
                    viewModel.setLoginResult(true)
                })
            } else if (event.type === SearchErrorEvent.ErrorEventType.RequestVerification) {
                WebBrowserLauncher.newIntentBuilder(this)
                    .startForResult(RequestCode.CREATE_ACTIVITY_CHECK_REALNAME.code)
            }
        }

        // New history reaches the recent-keyword fragment only if it is attached; otherwise this
        // update is dropped.
        viewModel.searchHistoryList.observe(
            this,
            Observer { searchHistoryList ->
                val cafeRecentKeywordFragment =
                    supportFragmentManager.findFragmentByTag(SearchRecentKeywordFragment.TAG) as? SearchRecentKeywordFragment

                cafeRecentKeywordFragment?.apply {
                    recentKeywords = searchHistoryList
                    refreshList()
                }
            },
        )
    }

    private fun getVisibility(checked: Boolean): Int = if (checked) View.VISIBLE else View.GONE

    override fun onDestroy() {
        // The keyboard is hidden while the binding's search bar still exists, before super tears
        // the activity down.
        binding.viewSearchBar.hideKeyboard()
        super.onDestroy()
    }

    override fun onKeywordSelect(keyword: String) {
        // Keywords may carry HTML markup, which is reduced to plain text before filling the bar
        // and searching. For example, "<b>cafe</b>" becomes "cafe".
        val plain = keyword.fromHtml().toString()
        binding.viewSearchBar.setKeyword(plain)
        requestSearch(plain, SearchType.suggest)
    }

    override fun onResume() {
        super.onResume()
        // The page view is logged once per activity instance, on the first resume only, using the
        // base class flag.
        if (isFirstOnResume()) {
            CafeTiaraLogger.pageView(Section.top, Page.all_search)
            firstOnResume = false
        }
    }

    override fun onSelectCafe(
        grpCode: String,
        navigationTitle: String,
    ) {
        // Hides the keyboard before leaving for the selected cafe.
        binding.viewSearchBar.hideKeyboard()

        CafeActivity.intent(this)
            .grpCode(grpCode)
            .navigationTitle(navigationTitle)
            .start()
    }

    fun removeRecentKeywordsFragment() {
        val fragmentList = supportFragmentManager.fragments
        // Removes every attached recent-keyword fragment, then lets screen readers back into the
        // main view if it is the one showing.
        for (fragment: Fragment in fragmentList) {
            if (fragment is SearchRecentKeywordFragment) {
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                fragmentTransaction.remove(fragment).commit()
            }
        }

        if (isSearchMainFragmentShown()) {
            setSearchMainAccessibility(true)
        }
    }

    fun removeSuggestFragment() {
        val fragmentList = supportFragmentManager.fragments
        for (fragment: Fragment in fragmentList) {
            if (fragment is SearchSuggestFragment) {
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                fragmentTransaction.remove(fragment).commit()
            }
        }

        if (isSearchMainFragmentShown()) {
            setSearchMainAccessibility(true)
        }
    }

    fun refreshBtnClearRecentQueryVisibility() {
        // The clear button shows only when history exists and the recent-keyword checkbox is
        // checked. Either one failing hides it.
        if (viewModel.isSearchHistoryListNotEmpty() && binding.cbUseRecentQuery.checked) {
            binding.tvBtnClearRecentQuery.visibility = View.VISIBLE
        } else {
            binding.tvBtnClearRecentQuery.visibility = View.GONE
        }
    }

    fun removeRecentKeywords(query: String) {
        viewModel.deleteRecentKeyword(query)
        // Shows the list again after deleting. That adds the fragment only if it is missing and
        // re-evaluates the clear button.
        showRecentKeywordsFragment()
    }

    fun requestFocusSearchEdit() {
        binding.viewSearchBar.requestFocusSearchEdit()
    }

    @JvmOverloads
    fun requestSearch(
        query: String,
        type: SearchType,
        param: SearchTargetInitParam? = null,
    ) {
        // The view model hears of the search before the early return below, so the dev shortcut
        // also sends it.
        viewModel.invokeSearchEvent(query)

        binding.viewSearchBar.hideKeyboard()
        setRecentQueryBarVisibility(false)

        // In dev or in-house builds with the group checkbox checked, the query is treated as a
        // group code and opens that cafe. That path skips history, click logging and the result
        // fragment.
        if (BuildFlavor.INSTANCE.isDevOrInhouse() && binding.viewSearchBar.isCheckedGrpCheckBox()) {
            CafeActivity.intent(this)
                .grpCode(query)
                .start()
            return
        }

        binding.viewSearchBar.setKeyword(query)
        removeSuggestFragment()
        removeRecentKeywordsFragment()

        // The keyword is stored only while the recent-keyword setting is on.
        if (AppSettings.isSearchRecentKeywordOn()) {
            viewModel.addRecentKeyword(query)
        }
        // When the view model reports a skip, no click is logged for this search. The skip comes
        // from SKIP_CLICK_LOG, which newIntentForHome sets.
        if (!viewModel.isSkipClickLogOnce()) {
            CafeTiaraLogger.click(Section.top, Page.all_search, type.tiaraLayer, query, type)
        }

        // The first search adds the result fragment with param in its arguments and hides the main
        // view from screen readers. Later searches reuse the existing fragment and only call
        // forcePageView, so a param passed then is not used.
        if (!isSearchResultFragmentExists) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction
                .add(
                    R.id.frame_search_main,
                    SearchResultTabFragment::class.java,
                    bundleOf(SEARCH_TARGET to param),
                    SearchResultTabFragment.TAG,
                ).commit()

            setSearchMainAccessibility(false)
        } else {
            (
                supportFragmentManager.findFragmentByTag(
                    SearchResultTabFragment.TAG,
                ) as? SearchResultTabFragment
            )?.forcePageView()
        }
    }

    fun requestSuggestKeyword(keyword: String) {
        if (!searchBarFocusing) {
            return
        }
        // An empty keyword brings back the dimmed area, the recent-query bar and the
        // recent-keyword list. A non-empty keyword hides these and shows suggestions instead.
        if (CafeTextUtils.isEmpty(keyword)) {
            removeSuggestFragment()

            binding.viewDimmedArea.visibility = View.VISIBLE
            setRecentQueryBarVisibility(true)
            showRecentKeywordsFragment()

            return
        }
        binding.rlRecentQueryBar.visibility = View.GONE
        binding.viewDimmedArea.visibility = View.GONE
        removeRecentKeywordsFragment()
        // The suggestion fragment is added only once. Later keystrokes only update the current
        // query in the view model.
        if (supportFragmentManager.findFragmentByTag(SearchSuggestFragment.TAG) == null) {
            supportFragmentManager.beginTransaction().add(
                R.id.frame_search_main,
                SearchSuggestFragment(),
                SearchSuggestFragment.TAG,
            ).commitAllowingStateLoss()

            setSearchMainAccessibility(false)
        }
        viewModel.updateCurrentQuery(keyword)
    }

    /**
     * YES lets screen readers reach the main view. NO_HIDE_DESCENDANTS hides it and all its
     * children while an overlay covers it.
     */
    fun setSearchMainAccessibility(accessibility: Boolean) {
        findViewById<View>(R.id.search_main)
            ?.setImportantForAccessibility(
                if (accessibility) {
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
                } else {
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                },
            )
    }

    fun setSearchBarFocus(focus: Boolean) {
        searchBarFocusing = focus
    }

    fun showRecentKeywordsFragment() {
        // Suggestions and recent keywords never show together, so suggestions are removed before
        // the list appears.
        removeSuggestFragment()
        setRecentQueryBarVisibility(true)
        if (supportFragmentManager.findFragmentByTag(SearchRecentKeywordFragment.TAG) == null) {
            supportFragmentManager.beginTransaction().add(
                R.id.frame_search_main,
                SearchRecentKeywordFragment(),
                SearchRecentKeywordFragment.TAG,
            ).commitAllowingStateLoss()
            setSearchMainAccessibility(false)
        }
        // Tells the view model whether the list should display, based on the checkbox, then
        // updates the clear button to match.
        viewModel.setRecentKeywordVisible(binding.cbUseRecentQuery.checked)
        refreshBtnClearRecentQueryVisibility()
    }

    fun setRecentQueryBarVisibility(visible: Boolean) {
        binding.rlRecentQueryBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Intent extra keys, read when the view model is created.
         */
        const val SEARCH_QUERY = "SEARCH_QUERY"
        const val SKIP_CLICK_LOG = "SKIP_CLICK_LOG"
        const val SEARCH_TARGET = "SEARCH_TARGET"

        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, SearchActivity::class.java)

        fun newIntent(
            context: Context,
            query: String,
        ): Intent = newIntent(context).apply { putExtra(SEARCH_QUERY, query) }

        /**
         * Used for entry from home: carries a search target and a query, and sets the skip flag so
         * this search sends no click log.
         */
        fun newIntentForHome(
            context: Context,
            param: SearchTargetInitParam,
            query: String,
        ): Intent =
            newIntent(context).apply {
                putExtra(SEARCH_QUERY, query)
                putExtra(SEARCH_TARGET, param)
                putExtra(SKIP_CLICK_LOG, true)
            }
    }
}
