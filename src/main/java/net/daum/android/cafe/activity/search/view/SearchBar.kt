/*
 * A search bar view that inflates its layout into itself and wires the close button, the search
 * button, the Enter key and the keyboard's search action to submitSearch. Focus and text changes
 * are reported to the hosting SearchActivity so it can show either recent keywords or suggestions.
 * setSearchFocus is the shared path: the focus listener, requestFocusSearchEdit, hideKeyboard and
 * lostFocus all go through it to update the activity, the background's selected state and the
 * cursor. submitSearch either hides the keyboard and sends the trimmed query, or shows a toast and
 * refocuses the field. The InputMethodManager is looked up on first use and cached.
 */
package net.daum.android.cafe.activity.search.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.core.view.isVisible

import net.daum.android.cafe.activity.search.SearchActivity
import net.daum.android.cafe.external.tiara.SearchType

import net.daum.android.cafe.util.CafeStringUtil
import net.daum.android.cafe.R
import unnamed.SearchBarBinding
import net.daum.android.cafe.util.ToastUtil

class SearchBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {
    val binding = SearchBarBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Null when the context is not a SearchActivity, and every activity call below is then skipped
     * through the safe call.
     */
    private val activity: SearchActivity? = this.context as? SearchActivity
    private var inputMethodManager: InputMethodManager? = null

    /**
     * Fetches the system service on the first access and returns the cached instance after that.
     */
    private val inputManager: InputMethodManager
        get() {
            if (inputMethodManager == null) {
                inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            }
            return inputMethodManager!!
        }

    init {
        setupViews()
    }

    private fun setupViews() = binding.apply {
        viewSearchBarBackground.isSelected = false
        ivBtnClose.setOnClickListener { activity?.finish() }
        ivBtnSearch.setOnClickListener { submitSearch() }
        // Only the down half of Enter submits, so one press searches once. The up half returns
        // false and is left unconsumed.
        etSearchQuery.setOnKeyListener { _, keyCode, event ->
            when {
                event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER -> {
                    submitSearch()
                    true
                }
                else -> false
            }
        }
        // The field keeps focus after being emptied, so the text watcher sees empty text and shows
        // recent keywords.
        etClearableSearch.setCustomClearButtonClickListener {
            etSearchQuery.apply {
                setText("")
                requestFocus()
            }
        }
        // The view's checked state is toggled here by hand and read back through
        // isCheckedGrpCheckBox.
        ctvSearchCheckGrpCode.setOnClickListener {
            ctvSearchCheckGrpCode.toggle()
        }
        // Pins the bar to the top, at full width and at the height of the navigation bar
        // dimension.
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            resources.getDimensionPixelOffset(R.dimen.navigation_bar_height)
        ).apply {
            gravity = Gravity.TOP
        }
        layoutParams = params
        // Touches that no child view takes stop at the bar and do not reach what lies beneath it.
        setOnTouchListener { _, _ -> true }
        etSearchQuery.setOnEditorActionListener { _, actionId, keyEvent ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    // Keyboards send the search action with no key event; a hardware key sends
                    // its down and up halves, and only the down half submits.
                    if (keyEvent == null || keyEvent.action == KeyEvent.ACTION_DOWN) {
                        submitSearch()
                    }
                    true
                }
                else -> false
            }
        }
        etSearchQuery.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            setSearchFocus(hasFocus)
        }
        etSearchQuery.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let { it ->
                    // Typed text (the field in focus) updates the suggestions; text set by code comes
                    // with the focus cleared (setKeyword).
                    if (etSearchQuery.isFocused) {
                        // Empty text brings back the recent keywords; any other text asks for
                        // suggestions on the whole current query.
                        if (it.isEmpty()) {
                            activity?.showRecentKeywordsFragment()
                        } else {
                            activity?.requestSuggestKeyword(etSearchQuery.text.toString())
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Also reached from the focus listener. Clearing focus here fires that listener again with
     * false, and the second pass finds nothing left to clear.
     */
    internal fun setSearchFocus(hasFocus: Boolean) {
        activity?.setSearchBarFocus(hasFocus)
        binding.apply {
            if (hasFocus) {
                viewSearchBarBackground.isSelected = true
                // Same empty or non-empty choice as the text watcher, so the list shown on focus
                // matches the text already in the field.
                if (etSearchQuery.text.toString().isEmpty()) {
                    activity?.showRecentKeywordsFragment()
                } else {
                    activity?.requestSuggestKeyword(etSearchQuery.text.toString())
                }
            } else {
                viewSearchBarBackground.isSelected = false
                clearFocus()
            }
            etSearchQuery.isCursorVisible  = hasFocus
        }
    }

    fun clearText() {
        binding.apply {
            // The text is emptied while the field may still hold focus, so the watcher can show
            // recent keywords before focus is cleared.
            etSearchQuery.setText("")
            viewSearchBarBackground.isSelected = false
            clearFocus()
        }
    }

    fun setKeyword(keyword: String) {
        binding.apply {
            etSearchQuery.apply {
                clearFocus()
                setText(keyword)
            }
        }
    }

    /**
     * Focus and the forced keyboard are posted to the view's message queue. setSearchFocus(true)
     * runs at once, so the activity and background update before the field actually gains focus,
     * and the focus listener later repeats the call.
     */
    fun requestFocusSearchEdit() {
        post {
            binding.apply {
                etSearchQuery.apply {
                    requestFocus()
                    inputManager.showSoftInput(this, InputMethodManager.SHOW_FORCED)
                }
            }
        }
        setSearchFocus(true)
    }

    fun hideKeyboard() {
        binding.apply {
            inputManager.hideSoftInputFromWindow(etSearchQuery.windowToken, 0)
        }
        setSearchFocus(false)
    }

    fun lostFocus() {
        setSearchFocus(false)
    }

    /**
     * Every entry point (button, Enter, keyboard action) reports SearchType.btn. A query of "   "
     * trims to empty, so a toast is shown and the field is refocused instead.
     */
    fun submitSearch() {
        if (CafeStringUtil.isNotEmpty(getQuery())) {
            hideKeyboard()
            activity?.requestSearch(getQuery(), SearchType.btn)
        } else {
            ToastUtil.showToast(activity, R.string.Search_empty_query)
            requestFocusSearchEdit()
        }
    }

    fun setSearchGrpCheckBoxVisibility(isVisible: Boolean) {
        binding.apply {
            ctvSearchCheckGrpCode.isVisible = isVisible
        }
    }

    fun isCheckedGrpCheckBox(): Boolean {
        return binding.ctvSearchCheckGrpCode.isChecked
    }

    /**
     * Trims only characters with code at or below a space, so "\tcafe\n" becomes "cafe".
     */
    fun getQuery(): String = binding.etSearchQuery.text.toString().trim { it <= ' ' }
}
