/*
 * Wraps a mapped home feed as either a plain next page or a refresh that also carries the top
 * item. The private constructor keeps Page and Refresh as the only kinds.
 */
package net.daum.android.cafe.v5.presentation.model.home

import net.daum.android.cafe.v5.domain.model.home.HomeItemsModel
import unnamed.Pageable

sealed class HomeItems private constructor() : Pageable {
    abstract override val items: List<HomeItem>
    abstract override val canPaginate: Boolean

    data class Page(override val items: List<HomeItem>, override val canPaginate: Boolean) :
        HomeItems()

    data class Refresh(
        override val items: List<HomeItem>,
        override val canPaginate: Boolean,
        val topItem: HomeTopItem
    ) : HomeItems()

    companion object {
        fun from(model: HomeItemsModel): Page {
            return Page(model.items.map(HomeItem.Companion::from), model.canPaginate)
        }

        /**
         * A refresh moves all headers, in order, into one HomeHeaderItems placed first, even when
         * there are none, and removes top items. For example, [Top, HeaderA, Ad, HeaderB] gives
         * [HomeHeaderItems([HeaderA, HeaderB]), Ad]. When logged out, the top item is always
         * LoggedOut.
         */
        fun from(model: HomeItemsModel, isLoggedIn: Boolean): Refresh {
            val items = model.items.map(HomeItem.Companion::from)
            val topItem = when (isLoggedIn) {
                true -> items.filterIsInstance<HomeTopItem>().firstOrNull() ?: HomeTopItem.Unknown
                else -> HomeTopItem.LoggedOut
            }
            val arrangedItems = buildList {
                add(HomeHeaderItems(items.filterIsInstance<HomeHeaderItem>()))
                addAll(items.filterNot { it is HomeTopItem || it is HomeHeaderItem })
            }
            return Refresh(arrangedItems, model.canPaginate, topItem)
        }
    }
}
