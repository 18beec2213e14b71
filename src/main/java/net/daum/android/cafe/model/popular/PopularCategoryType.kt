/*
 * Maps popular category types to and from their type string, index and pager position. Every
 * lookup falls back to CATEGORY_DAILY when nothing matches.
 */
package net.daum.android.cafe.model.popular

enum class PopularCategoryType(
    val index: Int,
    val type: String,
) {
    CATEGORY_DAILY(0, "daily"), CATEGORY_WEEKLY(1, "weekly"), CATEGORY_MONTHLY(2, "monthly");

    companion object {
        private const val PAGE_COUNT = 3

        private fun getIndexbyPosition(position: Int): Int {
            // Wraps pager positions onto the three types, so position 4 gives index 1, which is
            // CATEGORY_WEEKLY. A negative position gives a negative remainder, and that falls back
            // to daily.
            return position % PAGE_COUNT
        }

        fun byIndex(index: Int): PopularCategoryType {
            return entries.firstOrNull { it.index == index } ?: CATEGORY_DAILY
        }

        fun byType(type: String): PopularCategoryType {
            return entries.firstOrNull { it.type == type } ?: CATEGORY_DAILY
        }

        fun byPosition(position: Int): PopularCategoryType {
            return byIndex(getIndexbyPosition(position))
        }
    }
}
