package net.daum.android.cafe.v5.presentation.screen.otable.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import net.daum.android.cafe.R

/**
 * The search input of a table's search pages: the keyword field and its clear button. The search
 * key of the keyboard hands the typed text (as typed, not trimmed) to the [onSearch] callback.
 */
class OtableSearchBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    val editText: EditText
    private val clearButton: ImageButton

    private var onSearch: (String) -> Unit = {}
    private var onClearText: () -> Unit = {}
    private var onChangedKeyword: (String) -> Unit = {}

    /** The text of the keyword field. */
    var keyword: String
        get() = editText.text.toString()
        set(value) {
            editText.setText(value)
            editText.setSelection(value.length)
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_otable_search_bar, this, true)
        editText = findViewById(R.id.et_otable_search_query)
        clearButton = findViewById(R.id.btn_otable_search_clear)

        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onSearch(keyword)
                true
            } else {
                false
            }
        }
        // The clear button shows only while there is text to clear.
        editText.doAfterTextChanged { text ->
            clearButton.visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
            onChangedKeyword(text?.toString().orEmpty())
        }
        clearButton.setOnClickListener {
            editText.setText("")
            onClearText()
        }
        clearButton.visibility = GONE
    }

    fun onSearch(block: (String) -> Unit) {
        onSearch = block
    }

    fun onClearText(block: () -> Unit) {
        onClearText = block
    }

    /** [block] gets the keyword after each change of the field's text. */
    fun setOnChangedKeyword(block: (String) -> Unit) {
        onChangedKeyword = block
    }
}
