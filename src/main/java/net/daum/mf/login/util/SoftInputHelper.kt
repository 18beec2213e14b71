package net.daum.mf.login.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

internal object SoftInputHelper {

    fun hideSoftInput(view: View) {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
