/*
 * Lists the sort orders for shot search results and maps an int or a string back to one of them.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel2


enum class OcafeSearchShotResultOrder: DomainModel2 {

    RECENCY,
    COMMENT,
    RECOMMEND,
    ;

    companion object {

        /**
         * Any ordinal outside 0..2 throws.
         */
        fun get(ordinal: Int) = values()[ordinal]

        /**
         * Matches without regard to case, so "comment" gives COMMENT, while null or unknown text
         * gives default.
         */
        fun valueOfOrDefault(value: String?, default: OcafeSearchShotResultOrder) = value?.let {
            runCatching { valueOf(it.uppercase()) }.getOrDefault(default)
        } ?: default
    }
}
