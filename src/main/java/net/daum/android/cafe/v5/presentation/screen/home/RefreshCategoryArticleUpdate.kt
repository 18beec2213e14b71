/*
 * Sets the async state of one category's articles inside every popular-article entry of the shared
 * item list. Matching is by category id, and each entry is written back by index as a copy.
 */
package net.daum.android.cafe.v5.presentation.screen.home

import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.presentation.model.home.HomeCategoryPopularArticleItem

import unnamed.AsyncDataItem
import unnamed.ItemList

internal class RefreshCategoryArticleUpdate(
    private val itemList: ItemList,
    private val category: HomeCategoryPopularArticleItem.Category,
    private val state: CafeAsyncState<HomeCategoryPopularArticleItem.CategoryAndArticles>,
) : () -> Unit {
    override fun invoke() {
        itemList.items.forEachIndexed { index: Int, item: Any? ->
            if (item is HomeCategoryPopularArticleItem) {
                itemList.items[index] = item.copy(
                    categoryArticles = item.categoryArticles.map { current: AsyncDataItem<HomeCategoryPopularArticleItem.CategoryAndArticles> ->
                        if (current.data.category.id == category.id)
                            current.copy(asyncState = state)
                        else
                            current
                    },
                )
            }
        }
    }
}
