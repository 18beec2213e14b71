package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items

// `variant` 0 fills a lazy list, any other value fills a grid.
internal class LazyItemsBlock<T>(
  val items: List<T>,
  val itemContent: (T) -> Unit,
  val variant: Int,
) : ((Any) -> Unit) {
  override fun invoke(scope: Any) {
    when (variant) {
      0 -> {
        val listScope = scope as LazyListScope
        // The footer item is added after the list items, so it appears last in the list.
        listScope.items(
          count = items.size,
          itemContent = { index -> itemContent(items[index]) }
        )
        listScope.item { Footer() }
      }
      else -> {
        val gridScope = scope as LazyGridScope
        gridScope.items(
          items,
          key = null,
        ) { item ->
          itemContent(item)
        }
      }
    }
  }
}
