/*
 * Builds a form for keyword notifications: the user picks a cafe and then a board from
 * single-choice dialogs, types a keyword that drives suggestion requests, and submits it. The
 * chosen group id and board id live in the tags of tvSelectCafe and tvSelectBoard, and addKeyword
 * reads them back to build the Keyword. Every outward request, result and click goes through the
 * KeywordActionListener, which is lateinit, so setListener must run before any typing, dialog
 * click or submit. Data comes back in through setSuggestKeywords, createBoardList and setCount,
 * and initCafeList must run before showCafeList.
 */
package unnamed

import androidx.core.content.ContextCompat

import net.daum.android.cafe.activity.setting.keyword.adapter.BoardItemView

import net.daum.android.cafe.util.CafeStringUtil
import net.daum.android.cafe.widget.CafeDialog
import net.daum.android.cafe.R

import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.LinearLayout
import androidx.annotation.StringRes
import net.daum.android.cafe.extension.setVisibleOrGone
import net.daum.android.cafe.extension.setVisibleOrInVisible
import net.daum.android.cafe.model.Board
import net.daum.android.cafe.model.Cafe
import net.daum.android.cafe.model.CafeInfo
import net.daum.android.cafe.model.Keyword
import net.daum.android.cafe.model.SuggestedKeywords
import net.daum.android.cafe.util.setting.AppSettings
import net.daum.android.cafe.util.ToastUtil

class KeywordInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Time window in milliseconds: an edit within this long of the previous handled edit is
         * deferred to the debounce timer instead of being requested at once.
         */
        private const val INPUT_DELAY = 300L
    }

    private val binding = KeywordInputBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Assigned only by setListener; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: KeywordActionListener

    /**
     * Both dialogs are kept so DialogItemClickListener can tell, by identity, which one fired the
     * shared click callback.
     */
    private var cafeDialog: AppDialog? = null
    private var boardDialog: AppDialog? = null
    private lateinit var cafeList: List<Cafe>
    /**
     * Time of the last handled edit, in milliseconds; starting at 0 means the first edit always
     * requests at once.
     */
    private var lastInputTime = 0L

    /**
     * Also used as a sentinel: setCount compares tvSelectCafe's text against it to detect that no
     * cafe is selected.
     */
    private val selectCafeText = context.getString(R.string.KeyWordNotiSettingFragment_select_cafe)
    private val selectBoardText = context.getString(R.string.select_board)

    private val suggestDebounceTimer = SuggestDebounceTimer(this)
    /**
     * One instance serves both the cafe and board dialogs; the branch is chosen inside by dialog
     * identity.
     */
    private val dialogClickListener: DialogInterface.OnClickListener = DialogItemClickListener()
    private val keywordTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, index: Int, before: Int, after: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence, index: Int, before: Int, after: Int) {
        }

        override fun afterTextChanged(editable: Editable) {
            onTextChangeInputKeyword(editable)
        }
    }

    init {
        orientation = VERTICAL

        // Starts with a count of 0, and board selection and adding stay disabled until a cafe or
        // board is picked.
        binding.tvKeywordListTitle.text = getKeywordListTitle(0)
        binding.btnSelectBoardArrow.isEnabled = false
        binding.btnKeywordAdd.isEnabled = false

        binding.rlSelectCafe.applyAccessibilityInfo(
            Button::class,
            content = context.getString(R.string.acc_setting_keyword_cafe)
        )
        binding.rlSelectCafe.setOnClickListener(SelectCafeClickListener(this))

        binding.rlSelectBoard.applyAccessibilityInfo(
            Button::class,
            content = context.getString(R.string.acc_setting_keyword_board)
        )
        binding.rlSelectBoard.setOnClickListener(SelectBoardClickListener(this))

        binding.etKeyword.addTextChangedListener(keywordTextWatcher)
        binding.etKeyword.setOnFocusChangeListener(KeywordFocusListener(this))

        binding.etKeyword.setOnEditorActionListener(KeywordEditorActionListener(this))
        binding.btnKeywordAdd.setOnClickListener(AddKeywordClickListener(this))
    }

    /**
     * Example: "a" typed at time 1000 with lastInputTime 0 sends an INPUT request at once; "ab"
     * 100 ms later is under INPUT_DELAY, so suggestions are emptied and the timer restarts
     * instead. Programmatic setText calls in clearKeyword and setKeyword also pass through here.
     */
    private fun onTextChangeInputKeyword(editable: Editable) {
        val keyword = editable.toString()

        with(binding.etKeyword) {
            // The tag holds the last handled text so unchanged input is not requested again
            if (!CafeStringUtil.limitEditTextByByteLength(this, 40) && keyword != tag) {
                suggestDebounceTimer.cancel()

                // Typing faster than INPUT_DELAY waits for the timer instead of requesting at once
                val now = System.currentTimeMillis()
                if (now - lastInputTime > INPUT_DELAY) {
                    listener.onRequestData("INPUT", keyword)
                } else {
                    setSuggestKeywords(SuggestedKeywords())
                    suggestDebounceTimer.start()
                }
                lastInputTime = now

                tag = keyword
            }
        }
    }

    /**
     * The board label and its arrow always share one enabled state, and the label's tag carries
     * the board id that getFldIdFromButton returns.
     */
    private fun setBoardSelectButton(fldid: String, name: String, enabled: Boolean) =
        with(binding) {
            tvSelectBoard.tag = fldid
            tvSelectBoard.text = name
            tvSelectBoard.isEnabled = enabled
            btnSelectBoardArrow.isEnabled = enabled
        }

    /**
     * A missing or non-String tag yields "", which callers treat as no selection.
     */
    private fun getFldIdFromButton() = (binding.tvSelectBoard.tag as? String).orEmpty()

    private fun getGrpIdFromButton() = (binding.tvSelectCafe.tag as? String).orEmpty()

    /**
     * Blank input gives a null keyword. Text containing emoji shows an alert and keeps the input;
     * otherwise the keyword goes to the listener and the field is reset.
     */
    fun addKeyword(view: View) {
        val keyword = Keyword().apply {
            grpid = getGrpIdFromButton()
            fldid = getFldIdFromButton()
            val input = binding.etKeyword.text.toString()
            // The predicate strips every char up to and including space at both ends, the same set
            // Java's String.trim removes.
            this.keyword = if (CafeStringUtil.isNotEmpty(input)) input.trim { it <= ' ' } else null
        }

        if (CafeStringUtil.hasEmoji(keyword.keyword)) {
            CafeDialog.Builder(context)
                .setTitle(R.string.KeyWordNotiSetting_alert_not_allow_keyword)
                .setPositiveButton(R.string.ok, CancelButtonAction(19))
                .setOnCancelListener(DismissListener(3))
                .setCancelable(true)
                .show()
        } else {
            listener.onClick(view, keyword)
            clearKeyword()
        }
    }

    /**
     * Returns the dialog unshown, so each caller decides when to show it; both dialogs route
     * clicks to dialogClickListener.
     */
    fun createSingleChoiceDialog(
        adapter: AdapterInitializer,
        @StringRes title: Int,
        checkedPosition: Int
    ): AppDialog =
        CafeDialog.Builder(context)
            .setTitle(title)
            .setSingleChoiceItems(adapter, checkedPosition, dialogClickListener)
            .setOnCancelListener { it.dismiss() }
            .setCancelable(true)
            .create()

    /**
     * setText("") also runs the text watcher. The no-edit label is then shown with the default
     * hint, because the text is now empty.
     */
    fun clearKeyword() = with(binding) {
        etKeyword.setText("")
        tclvSuggest.clear()

        llNotTagCloud.visibility = View.GONE
        tvSuggestTitle.visibility = View.INVISIBLE

        etKeyword.clearFocus()
        etKeyword.visibility = View.VISIBLE

        updateNoEditHint(true, editable = etKeyword.text)
    }

    /**
     * Builds the board dialog without showing it. checkedPosition must be below filters.size, and
     * a negative value leaves the current label as is but still enables it.
     */
    fun createBoardList(filters: List<Board>, checkedPosition: Int) {
        val boardAdapter = AdapterInitializer().apply {
            initialize(context, BoardItemView.getBuilder())
            addAll(filters)
        }

        boardDialog = createSingleChoiceDialog(
            adapter = boardAdapter,
            title = R.string.select_board,
            checkedPosition = checkedPosition
        )

        with(binding) {
            if (checkedPosition >= 0) {
                val board = filters[checkedPosition]
                val boardId = board.fldid
                val boardName = board.name

                tvSelectBoard.tag = boardId
                tvSelectBoard.text = boardName
                tvSelectBoard.isEnabled = true

                btnSelectBoardArrow.isEnabled = true
            } else {
                tvSelectBoard.isEnabled = true
                btnSelectBoardArrow.isEnabled = true
            }
        }
    }

    /**
     * Fills the all-keywords title template with the type_red color as a hex string and the count.
     */
    fun getKeywordListTitle(count: Int): Spanned {
        return CafeStringUtil.getTemplateMessage(context , R.string.KeyWordNotiSettingFragment_all_keyword_list_title , ColorFormatter.toHexColor(ContextCompat.getColor(context, R.color.type_red)) , count.toString())
    }

    /**
     * The checks run in order: no cafe returns silently, empty text and whitespace-only text show
     * different toasts, and both push settings must be on before addKeyword runs.
     */
    fun onAddButtonClick(view: View) {
        if (CafeStringUtil.isEmpty(getGrpIdFromButton())) {
            return
        }

        if (CafeStringUtil.isEmpty(binding.etKeyword.text)) {
            ToastUtil.showToast(context, R.string.KeyWordNotiSetting_alert_empty_input)
            return
        }

        val input = binding.etKeyword.text.toString().trim { it <= ' ' }
        if (CafeStringUtil.isEmpty(input)) {
            ToastUtil.showToast(context, R.string.KeyWordNotiSettingFragment_invalid_keyword_add_error)
            return
        }

        if (AppSettings.isPushSetting() && AppSettings.isPushKeywordFeed()) {
            addKeyword(view)
        } else {
            CafeDialog.Builder(context)
                .setTitle(R.string.KeyWordNotiSettingFragment_keyword_alert_not_allow_push)
                .setPositiveButton(R.string.ok, NotAllowPushDialogClickListener(this))
                .setOnCancelListener { it.dismiss() }
                .setCancelable(true)
                .show()
        }
    }

    /**
     * An empty grpId means no cafe: the label falls back to selectCafeText, and the field is
     * disabled and hidden with the hint label shown in its place.
     */
    fun setSelectedCafe(name: String, grpId: String) = with(binding) {
        val title = if (grpId.isEmpty()) selectCafeText else name
        tvSelectCafe.text = title
        tvSelectCafe.tag = grpId
        etKeyword.isEnabled = grpId.isNotEmpty()
        btnKeywordAdd.isEnabled = grpId.isNotEmpty()

        etKeyword.setVisibleOrGone(grpId.isNotEmpty())
        updateNoEditHint(grpId.isEmpty(), etKeyword.text)
    }

    /**
     * The label shows the typed text when there is some, or else the default edit hint.
     */
    fun updateNoEditHint(visible: Boolean, editable: Editable?) = with(binding) {
        tvNoEdit.setVisibleOrGone(visible)
        if (CafeStringUtil.isEmpty(editable)) {
            tvNoEdit.setText(R.string.KeyWordNotiSettingFragment_edit_keyword_hint)
        } else {
            tvNoEdit.text = editable
        }
    }

    /**
     * Uses measured sizes, so it is only meaningful after a layout pass; the keyword list title's
     * height is excluded.
     */
    fun getSelectAreaHeight() =
        with(binding) {
            llSelectArea.measuredHeight - tvKeywordListTitle.measuredHeight
        }

    fun initCafeList(list: List<Cafe>) {
        cafeList = list
    }

    fun initCafeSelectButton(cafeInfo: CafeInfo) = with(cafeInfo) {
        setSelectedCafe(
            escapedName.toString(),
            grpid
        )
    }

    /**
     * Hides the soft keyboard tied to the keyword field's window.
     */
    fun onDestroy() {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.etKeyword.windowToken, 0)
    }

    /**
     * The title is hidden when keywordCount is 0. With no cafe selected it uses the all-keywords
     * template; otherwise it uses the per-cafe template with both counts.
     */
    fun setCount(keywordCount: Int, cafeCount: Int) = with(binding) {
        tvKeywordListTitle.setVisibleOrGone(keywordCount > 0)
        tvKeywordListTitle.text = when (tvSelectCafe.text) {
            selectCafeText -> {
                getKeywordListTitle(keywordCount)
            }
            else -> {
                CafeStringUtil.getTemplateMessage(context , R.string.KeyWordNotiSettingFragment_keyword_list_title , ColorFormatter.toHexColor(ContextCompat.getColor(context, R.color.type_red)) , keywordCount.toString() , cafeCount.toString())
            }
        }
    }

    /**
     * The text is shown in the no-edit label while the field itself is gone; setText still runs
     * the text watcher.
     */
    fun setKeyword(keyword: String) = with(binding) {
        etKeyword.setText(keyword)
        etKeyword.visibility = View.GONE
        updateNoEditHint(true, etKeyword.text)
    }

    fun setListener(ka: KeywordActionListener) {
        listener = ka
    }

    /**
     * Rebuilds the tag cloud from scratch, so an empty list hides the cloud and its title.
     * drawTags is posted so it runs after the view has been laid out.
     */
    fun setSuggestKeywords(suggestedKeywords: SuggestedKeywords) = with(binding) {
        val textList = suggestedKeywords.list
        val size = textList.size

        tclvSuggest.clear()

        llNotTagCloud.setVisibleOrGone(size > 0)
        tvSuggestTitle.setVisibleOrInVisible(size > 0)

        for (i in 0 until size) {
            tclvSuggest.add(TagItem(0, textList[i]))
        }

        // Picking a suggestion resets the input first, then shows the chosen text as the keyword.
        tclvSuggest.setOnTagSelectListener { _, position ->
            val selectedText = tclvSuggest.getItemText(position).toString()
            clearKeyword()
            setKeyword(selectedText)
        }

        tclvSuggest.post {
            tclvSuggest.drawTags()
        }
    }

    /**
     * Closes any open cafe dialog first. When a cafe is already chosen, an entry with an empty
     * grpid is put first, so picking position 0 returns to the no-cafe state through
     * setSelectedCafe.
     */
    fun showCafeList() {
        cafeDialog?.dismiss()
        val cafeAdapter = AdapterInitializer().apply {
            initialize(context, CafeItemView.getBuilder())
            if (CafeStringUtil.isEmpty(getGrpIdFromButton())) {
                addAll(cafeList)
            } else {
                val cafe = Cafe().apply {
                    grpname = resources.getString(R.string.NotiSettingFragment_noti_user_select_all)
                    grpid = ""
                }
                val allList = mutableListOf<Cafe>().apply {
                    add(cafe)
                    addAll(cafeList)
                }
                addAll(allList)
            }
        }

        cafeDialog = createSingleChoiceDialog(
            adapter = cafeAdapter,
            title = R.string.KeyWordNotiSettingFragment_select_cafe,
            checkedPosition = 0
        ).apply {
            show()
        }
    }

    /**
     * Dismisses the dialog, then reads the item at the clicked position from the dialog's adapter;
     * an item that is missing or of the wrong type does nothing.
     */
    private inner class DialogItemClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialogInterface: DialogInterface, position: Int) {
            dialogInterface.dismiss()

            val adapter = (dialogInterface as? AppDialog)?.adapter

            when (dialogInterface) {
                cafeDialog -> {
                    val cafe = adapter?.getItem(position) as? Cafe

                    if (cafe != null) {
                        // Position 0 resets the typed keyword, whether it is the prepended entry
                        // or the first real cafe.
                        if (position == 0) {
                            clearKeyword()
                        }

                        with(cafe) {
                            setSelectedCafe(escapedGrpname.toString(), grpid)
                        }

                        // Any new cafe choice resets the board to the disabled placeholder,
                        // because its earlier board id belonged to the old cafe.
                        setBoardSelectButton("", selectBoardText, false)

                        val filter = CafeStringUtil.createFilter(cafe.grpid)
                        listener.onResultData("FILTER", filter)

                        // A cafe flagged isChecking shows a toast instead of asking for its
                        // boards, so the board dialog is not rebuilt for it.
                        if (cafe.isChecking) {
                            ToastUtil.showToast(
                                context,
                                R.string.MCAFE_NOTICE_URGENCY_TITLE
                            )
                        } else {
                            listener.onRequestData("BOARDS", cafe.grpcode)
                        }
                    }
                }
                boardDialog -> {
                    val board = adapter?.getItem(position) as? Board

                    if (board != null) {
                        with(board) {
                            setBoardSelectButton(fldid, name, true)

                            // The filter pairs the current group id from the cafe tag with the
                            // chosen board id.
                            val filter = CafeStringUtil.createFilter(getGrpIdFromButton(), fldid)
                            listener.onResultData("FILTER", filter)
                        }
                    }
                }
            }
        }
    }
}
