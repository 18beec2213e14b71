/*
 * Gives a lazy list each row's key by passing the index and its item to key.
 */
package net.daum.android.cafe.v5.presentation.screen.home.composable.item

internal class TrendKeywordKeyLambda(private val key: (Int, Any) -> Any, private val items: List<Any>) :
    (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
