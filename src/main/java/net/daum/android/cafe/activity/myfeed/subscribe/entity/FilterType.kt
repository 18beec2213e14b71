/*
 * Lists feed filter choices, which can be indexed by position, and maps each to a category string.
 */
package net.daum.android.cafe.activity.myfeed.subscribe.entity

enum class FilterType {
    DEFAULT, KEYWORD, HOTPLE, BOARD, FRIEND;

    companion object {
        /**
         * The position is the ordinal, and an out-of-range position throws.
         */
        operator fun get(position: Int) = values()[position]
    }

    val isDefault get() = this == DEFAULT
    val isKeyword get() = this == KEYWORD

    /**
     * HOTPLE and FRIEND map to "HOTARTICLE" and "USER", the same strings SubscribeItemType.from
     * reads.
     */
    @Suppress("detekt:ComplexMethod")
    fun toCategory() = when (this) {
        DEFAULT -> ""
        KEYWORD -> "KEYWORD"
        HOTPLE -> "HOTARTICLE"
        BOARD -> "BOARD"
        FRIEND -> "USER"
    }
}
