/*
 * Keeps a list of any kind of item in Compose snapshot state and sends each mutating method here
 * through the abstract update. The subclass decides how that block runs and what it returns, which
 * lets calls be chained.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.foundation.lazy

import androidx.compose.runtime.toMutableStateList
import net.daum.android.cafe.extension.addAll
import net.daum.android.cafe.extension.replaceAll

abstract class CafeLazyItems(
    items: List<Any> = emptyList(),
) {
    val items = items.toMutableStateList()

    fun addAll(
        newItems: List<Any>,
        isReset: Boolean,
    ) = update { items.addAll(newItems, isReset) }

    fun removeAll(predicate: (Any) -> Boolean) = update { items.removeAll(predicate) }

    fun addAll(list: List<Any>): CafeLazyItems = update { items.addAll(list) }

    fun removeAll(list: List<Any>): CafeLazyItems = update { items.removeAll(list) }

    fun replaceAll(
        fromList: List<Any>,
        toList: List<Any>,
    ): CafeLazyItems = update { items.replaceAll(fromList, toList) }

    /**
     * Swaps matching elements in place by index, so the list keeps its size and order. Elements
     * that are not of type R, or that fail the predicate, are left as they are.
     */
    inline fun <reified R : Any> replaceIf(
        noinline predicate: (R) -> Boolean = { true },
        noinline transform: (R) -> Any,
    ) = update {
        items.forEachIndexed { index, item ->
            if (item is R && predicate(item)) items[index] = transform(item)
        }
    }

    abstract fun update(block: () -> Unit): CafeLazyItems
}
