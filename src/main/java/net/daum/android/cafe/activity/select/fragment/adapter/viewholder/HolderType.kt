/*
 * Lists the row kinds of an adapter and maps each one to an int view type equal to its ordinal,
 * while byViewType maps that int back to the constant; reordering the constants changes every view
 * type.
 */
package net.daum.android.cafe.activity.select.fragment.adapter.viewholder

enum class HolderType {
    Header,
    HeaderEnd,
    CafeItem,
    BoardGroup,
    BoardSeperator,
    BoardItem,
    FavBoardHeaderItem,
    FavBoardItem;

    fun getViewType(): Int {
        return ordinal
    }

    fun equal(viewType: Int): Boolean {
        return getViewType() == viewType
    }

    companion object {
        /**
         * A linear scan over the constants. An int with no matching constant, such as -1 or 8,
         * throws IllegalStateException.
         */
        fun byViewType(viewType: Int): HolderType {
            for (item in values()) {
                if (item.equal(viewType)) {
                    return item
                }
            }
            throw IllegalStateException("unexpected orinal: $viewType")
        }
    }
}
