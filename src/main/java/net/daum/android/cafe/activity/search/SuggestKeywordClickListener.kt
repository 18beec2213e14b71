package net.daum.android.cafe.activity.search

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import unnamed.SearchSelectionListener

/**
 * A tap on a suggested keyword: the search screen (a SearchSelectionListener, SearchActivity)
 * searches for it.
 */
class SuggestKeywordClickListener(private val keyword: String) : View.OnClickListener {
    override fun onClick(v: View) {
        findListener(v.context)?.onKeywordSelect(keyword)
    }

    private tailrec fun findListener(context: Context?): SearchSelectionListener? = when (context) {
        is SearchSelectionListener -> context
        is ContextWrapper -> findListener(context.baseContext)
        else -> null
    }
}
