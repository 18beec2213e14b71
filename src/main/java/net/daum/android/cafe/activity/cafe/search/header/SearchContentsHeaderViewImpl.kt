/*
 * Builds the search header that sits in the cafe layout's foldable area: a query field, a board
 * selector and a detailed-search toggle with a tooltip. Typing submits raw text to the view model,
 * while the search key or button runs performSearch, which trims the text, stores it in queryText
 * and hands it to the bridge; board choices go through the view model and then search again. The
 * bridge and view model drive the layout back through the SearchContentsView overrides, switching
 * between input and result modes and reacting to folding. viewModel must be set through
 * setViewModel before any typing, because each text change submits to it.
 */
package net.daum.android.cafe.activity.cafe.search.header

import animation.ViewFader
import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import unnamed.FoldableFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import databinding.FragmentSearchBinding
import databinding.SearchContentsHeaderBinding
import java.util.function.Consumer
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.cafe.search.SearchContentsBoard
import net.daum.android.cafe.activity.cafe.search.SearchContentsBridge
import net.daum.android.cafe.activity.cafe.search.SearchContentsViewModel
import net.daum.android.cafe.activity.cafe.search.SearchContentsClickCode
import net.daum.android.cafe.activity.cafe.search.SelectedBoardState
import net.daum.android.cafe.extension.isVisible
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.extension.setVisibleOrGone
import unnamed.updateMargins
import unnamed.updatePaddings
import net.daum.android.cafe.model.Board
import net.daum.android.cafe.util.ToastUtil
import net.daum.android.cafe.util.UIUtil
import net.daum.android.cafe.util.setting.SettingManager
import net.daum.android.cafe.widget.AlertDialogBuilder
import net.daum.android.cafe.widget.cafelayout.CafeLayout
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType
import unnamed.AnchoredPopupWindow
import unnamed.SearchContentsView

/**
 * Inflates its layout into itself and registers itself as the cafe layout's foldable header, so
 * one instance is both the header view and its controller.
 */
class SearchContentsHeaderViewImpl(
    private val fragmentBinding: FragmentSearchBinding,
    private val bridge: SearchContentsBridge
) : FoldableFrameLayout(fragmentBinding.root.context), SearchContentsView {

    private val binding: SearchContentsHeaderBinding = SearchContentsHeaderBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Assigned only by setViewModel; the text watcher, the board selector click and both board
     * setters read it, so they throw UninitializedPropertyAccessException if they run first.
     */
    internal lateinit var viewModel: SearchContentsViewModel
    /**
     * Created on first need in showDetailedSearchTooltipIfNeed and reused afterwards; dismissPopup
     * does nothing while it is still null.
     */
    private var popupWindow: AnchoredPopupWindow? = null

    /**
     * Latest vertical offset from the app bar listener: 0 when fully expanded, growing negative as
     * it collapses.
     */
    private var appbarOffset: Int = 0
    private var isSearchResultShown: Boolean = false
    private var isFoldable: Boolean = false
    internal val searchLogger = SearchContentsClickCode(context)
    private val viewFader = ViewFader()
    /**
     * Last query sent by performSearch or set through setInputText; clearViewOnBackPressed puts it
     * back in the field, dropping edits that were never searched.
     */
    private var queryText = ""
    /**
     * Looked up once in init and may be null; toggleHeaderWhenShowErrorLayout reaches it through a
     * safe call.
     */
    private val searchButton: View?

    private val cafeLayout: CafeLayout
        get() = fragmentBinding.cafeLayout

    /**
     * Fetched from the context on every access rather than cached.
     */
    private val inputManager: InputMethodManager
        get() = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager


    /**
     * Trimmed, so "  cat " becomes "cat" and a field of spaces counts as empty.
     */
    private val queryString: String
        get() = binding.etSearchInput.text.toString().trim()

    init {
        cafeLayout.apply {
            // The navigation bar's back button leaves the search.
            setOnClickNavigationBarMenuListener { type: NavigationButtonType, _: View? ->
                when (type) {
                    NavigationButtonType.BACK -> bridge.closeSearchFragment()
                    else -> Unit
                }
            }
            setFoldableHeader(this@SearchContentsHeaderViewImpl, false)
            // The recorded offset is what expandWhenListTouchUp compares against.
            addFoldableHeaderOffsetChangedListener { _: AppBarLayout?, verticalOffset: Int ->
                appbarOffset = verticalOffset
            }
            setAppBarHeightToWrapContent()
            setCollapseModeForCustomHeader(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN)
            // Collapsing starts disabled; setLayoutStateSearchResult enables it only while results
            // are shown.
            setCollapseEnable(false)
        }
        searchButton = cafeLayout.getNavigationBar()?.findButtonByType(NavigationButtonType.SEARCH)

        binding.apply {
            // Clearing the field hides the tooltip only in input mode; in result mode the tooltip
            // stays.
            cetSearchInput.setCustomClearButtonClickListener {
                binding.etSearchInput.text = null
                if (!isSearchResultShown) {
                    dismissPopup()
                }
            }

            etSearchInput.apply {
                // Only the keyboard's search action is consumed; every other action returns false
                // and keeps its default handling.
                setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        performSearch()
                        return@setOnEditorActionListener true
                    }
                    false
                }
                // The expand check runs 50 ms after the press, and returning false leaves the
                // touch to the EditText so focus and cursor handling still happen.
                setOnTouchListener { _: View?, event: MotionEvent ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        postDelayed({ bridge.checkHeaderViewExpandForce() }, 50L)
                    }
                    false
                }
                addTextChangedListener(object : TextWatcher {
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        // Sends the untrimmed text on every change, unlike performSearch, which
                        // trims.
                        viewModel.submitQuery(binding.etSearchInput.text.toString())
                    }

                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                    override fun afterTextChanged(s: Editable) {}
                })
            }

            btnSearchInput.onClick {
                performSearch()
                searchLogger.clickSearchButton()
            }

            btnKeyword.onClick {
                dismissPopup()
                bridge.requestGoKeywordNotice()
                searchLogger.clickKeywordNoti()
            }
            tvSearchSelectedBoard.onClick {
                viewModel.showBoardSelectDialog()
            }
        }
        // The keyboard request is deferred 100 ms after construction; the cursor shown here is
        // hidden again by hideKeyboard.
        postDelayed({ showKeyboardOnSearchInput() }, 100L)
        binding.etSearchInput.setCursorVisible(true)
    }

    private fun showKeyboardOnSearchInput() {
        binding.apply {
            etSearchInput.requestFocus()
            etSearchInput.setSelection(etSearchInput.getText().length)
            inputManager.showSoftInput(etSearchInput, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Both board setters update the view model and at once search again with the current field
     * text; with an empty field the user only gets the empty-query toast.
     */
    private fun setSelectedBoard(board: Board) {
        viewModel.setSelectedBoard(board)
        performSearch()
    }

    private fun setSelectedBoardList(list: List<SearchContentsBoard>) {
        viewModel.setSelectedBoardList(list)
        performSearch()
    }

    fun dismissPopup() {
        popupWindow?.dismiss()
    }

    /**
     * Restores the field only when a query has been searched or set, so an untouched header keeps
     * whatever was typed.
     */
    override fun clearViewOnBackPressed() {
        if (queryText.isNotEmpty()) {
            binding.etSearchInput.setText(queryText)
        }
        dismissPopup()
    }

    /**
     * On an empty trimmed query the keyboard stays open and queryText keeps its old value.
     */
    fun performSearch() {
        val query = queryString
        if (query.isNotEmpty()) {
            queryText = query
            hideKeyboard()
            bridge.requestSearch(query)
        } else {
            ToastUtil.showToast(context, R.string.SearchContent_toast_empty_search_query)
        }
    }

    override fun expandAppbar() {
        cafeLayout.setExpandAppBar(true)
    }

    /**
     * With results shown and offset, say, -40, the app bar is collapsed; otherwise, when foldable
     * and not fully collapsed (offset -30 against a height of 120), it is expanded; at offset 0 in
     * result mode nothing happens.
     */
    override fun expandWhenListTouchUp() {
        when {
            isSearchResultShown && appbarOffset != 0 -> cafeLayout.setExpandAppBar(false)
            isFoldable && appbarOffset != -measuredHeight -> cafeLayout.setExpandAppBar(true)
            else -> Unit
        }
    }

    override fun getAppbarHeight(): Int = cafeLayout.getCustomHeaderHeight()

    override fun getMeasuredHeaderViewHeight(): Int = measuredHeight

    override fun getUnfoldHeight(): Int = 0

    /**
     * Hiding the keyboard also hides the cursor, which showKeyboardOnSearchInput's caller turns
     * back on only in init.
     */
    override fun hideKeyboard() {
        inputManager.hideSoftInputFromWindow(binding.etSearchInput.windowToken, 0)
        binding.etSearchInput.setCursorVisible(false)
    }

    /**
     * Hands the current trimmed text to the consumer synchronously.
     */
    override fun requestQuery(consumer: Consumer<String>) {
        consumer.accept(queryString)
    }

    /**
     * Each call replaces the click listener, so the click follows the latest isEnabled; the
     * selected state also gates the tooltip, and the click is logged in both branches.
     */
    override fun setDetailedSearchEnabled(isEnabled: Boolean) {
        binding.ivSearchDetailedBoard.setSelected(isEnabled)
        binding.ivSearchDetailedBoard.onClick {
            if (isEnabled) {
                viewModel.showBoardMultiSelectDialog()
                SettingManager.setDetailedSearchTooltipHide()
                dismissPopup()
            } else {
                ToastUtil.showToast(context, R.string.SearchContent_toast_can_not_detailed_search)
            }
            searchLogger.clickRangeOption()
        }
    }

    /**
     * Sets queryText without searching; setText still fires the text watcher, so the view model
     * receives the new text too.
     */
    override fun setInputText(query: String) {
        binding.etSearchInput.setText(query)
        queryText = query
        hideKeyboard()
    }

    /**
     * Switches between input mode (search button, no divider, no collapsing) and result mode
     * (keyword button, board selector, divider, collapsing).
     */
    override fun setLayoutStateSearchResult(isSearchResultShown: Boolean) {
        this.isSearchResultShown = isSearchResultShown
        if (isSearchResultShown) {
            bridge.showDetailedSearchTooltip()
            hideKeyboard()
        } else {
            dismissPopup()
        }

        // Margin and padding swap, so the field stays 18dp in from each side in both modes: result
        // mode uses 18dp margins and 0 padding, input mode the reverse.
        val dp18 = UIUtil.convertDipToPx(context, 18)
        binding.rlSearchInput.updateMargins(leftAndRight = if (isSearchResultShown) dp18 else 0)
        binding.rlSearchInput.updatePaddings(leftAndRight = if (isSearchResultShown) 0 else dp18)
        binding.vDivider.setVisibleOrGone(isSearchResultShown)

        // visible btnKeyword when search result
        // visible btnSearchInput when search input
        binding.apply {
            btnSearchInput.setVisibleOrGone(!isSearchResultShown)
            btnKeyword.setVisibleOrGone(isSearchResultShown)
            llSearchSelectedBoard.setVisibility(if (isSearchResultShown) VISIBLE else GONE)
        }

        cafeLayout.setCollapseEnable(isSearchResultShown)
    }

    /**
     * A blank folder name falls back to the "all boards" label; multi-board labels ellipsize in
     * the middle so both ends stay visible.
     */
    override fun setSelectorText(uiState: SelectedBoardState) {
        val fldName = uiState.fldName(context).ifBlank { context.getString(R.string.SearchContent_item_select_board_all) }
        binding.tvSearchSelectedBoard.setText(fldName)
        binding.tvSearchSelectedBoard.setEllipsize(
            if (uiState.isMultiBoard()) TextUtils.TruncateAt.MIDDLE else TextUtils.TruncateAt.END
        )
    }

    override fun setViewModel(viewModel: SearchContentsViewModel) {
        this.viewModel = viewModel
    }

    /**
     * Checkbox changes write straight into the items' isChecked; only the search button passes the
     * list on and starts a search.
     */
    override fun showBoardMultiSelectDialog(boardList: List<SearchContentsBoard>) {
        // The "all" box starts checked only when every board is checked; an empty list gives true.
        val allChecked = boardList.all { it.isChecked }

        val builder = AlertDialogBuilder(context)
            .setTitle(R.string.detailed_search)
            .setCheckBox(R.string.all, allChecked) { checked -> boardList.forEach { it.isChecked = checked } }
            .setMultiChoiceItems(
                boardList.map { it.fldName }, boardList.map { it.isChecked }.toBooleanArray()
            ) { _, index, checked ->
                boardList[index].isChecked = checked
            }
        builder.setPositiveButton(R.string.search) { dialog, _ ->
            setSelectedBoardList(boardList)
            dialog.dismiss()
        }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
        builder.setCancelable(true)
            .show()
    }

    override fun showBoardSelectDialog(boardList: List<out Board>) {
        // Blank names show as the "all boards" label; the list keeps boardList's order, so the
        // tapped index maps back to the same board.
        val boardNameList = boardList.map { it.name.ifBlank { context.getString(R.string.SearchContent_item_select_board_all) } }
        val boardArrayAdapter = ArrayAdapter(
            context, R.layout.item_cafe_flatdialog_list, android.R.id.text1,
            boardNameList
        )

        AlertDialogBuilder(context)
            .setTitle(R.string.select_board)
            .setAdapter(boardArrayAdapter) { dialog: DialogInterface, which: Int ->
                setSelectedBoard(boardList[which])
                dialog.dismiss()
            }
            .setCancelable(true)
            .show()
    }

    /**
     * The tooltip shows only when detailed search is enabled, the setting still allows it and the
     * search button is hidden, which happens in result mode; otherwise any shown tooltip is
     * dismissed.
     */
    override fun showDetailedSearchTooltipIfNeed() {
        if (binding.ivSearchDetailedBoard.isSelected &&
            SettingManager.showDetailedSearchTooltipBeforeUse() &&
            !binding.btnSearchInput.isVisible()
        ) {
            // Built once, then only re-shown on later calls.
            if (popupWindow == null) {
                val container = LinearLayout(context)

                val textView = TextView(context).apply {
                    setTextColor(context.getColor(R.color.type_only_white))
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                    setBackgroundResource(R.drawable.img_tooltip_52)
                    setText(R.string.SearchContent_tooltip_detailed_search)
                }
                container.addView(textView)
                val popupWindow = AnchoredPopupWindow(container, binding.ivSearchDetailedBoard)
                popupWindow.setAnimationStyle(R.style.SearchPopupWindowAnimation)
                // Neither outside-touchable nor focusable, so it does not take focus from the
                // search field.
                popupWindow.isOutsideTouchable = false
                popupWindow.isFocusable = false
                this.popupWindow = popupWindow
            }
            popupWindow?.showAlignTopEnd()
        } else {
            popupWindow?.dismiss()
        }
    }

    /**
     * The folded header hides the navigation bar border and the tooltip; unfolding restores the
     * border and asks the bridge about the tooltip again.
     */
    override fun showFoldContent() {
        viewFader.fadeIn(searchButton, true)
        cafeLayout.setNavigationBarBorderVisible(false)
        dismissPopup()
    }

    override fun showUnfoldContent() {
        viewFader.fadeIn(searchButton, false)
        cafeLayout.setNavigationBarBorderVisible(true)
        bridge.showDetailedSearchTooltip()
    }

    /**
     * While the error layout shows, the search button is disabled and the border forced on;
     * afterwards the border follows result mode, and the tooltip is requested again only in result
     * mode.
     */
    override fun toggleHeaderWhenShowErrorLayout(show: Boolean) {
        searchButton?.isEnabled = !show
        if (show) {
            dismissPopup()
            cafeLayout.setNavigationBarBorderVisible(true)
        } else {
            cafeLayout.setNavigationBarBorderVisible(isSearchResultShown)
            if (isSearchResultShown) {
                bridge.showDetailedSearchTooltip()
            }
        }
    }

    companion object {
        const val LIMIT_QUERY_BYTES = 200
    }
}
