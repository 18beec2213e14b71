package net.daum.android.cafe.v5.presentation.screen.otable.search

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * The "save search history" switch of a table's search page; the listener gets the new state on
 * each change made after it is set.
 */
class OtableSearchHistorySettingCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatCheckBox(context, attrs) {

    fun setListener(listener: (Boolean) -> Unit) {
        setOnCheckedChangeListener { _, isChecked -> listener(isChecked) }
    }
}
