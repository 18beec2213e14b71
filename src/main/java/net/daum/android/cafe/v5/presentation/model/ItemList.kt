package net.daum.android.cafe.v5.presentation.model

/**
 * A result that is a list of items, the items a list screen shows (an empty one shows the screen's
 * empty layout).
 */
interface ItemList {
    val items: List<Any?>

    companion object {
        /** A plain list of [items]. */
        fun from(items: List<Any?>): ItemList = Items(items)
    }

    private data class Items(override val items: List<Any?>) : ItemList
}
