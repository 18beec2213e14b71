/*
 * Pairs a message id with its arguments, spread into a new array.
 */
package net.daum.android.cafe.v5.presentation.model

class MessageResData(val messageId: Int, vararg params: Any) {
    val params = arrayOf(*params)
}
