/*
 * Holds a string resource id with its format arguments, copied into an array for a later getString
 * call.
 */
package net.daum.android.cafe.v5.presentation.model.error

import androidx.annotation.StringRes

class MessageResData(@StringRes val messageId: Int, vararg params: Any) {
    val params: Array<out Any> = arrayOf(*params)
}
