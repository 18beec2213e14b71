/*
 * Orders search histories newest first by comparing o2's date against o1's, which reverses natural
 * date order.
 */
package net.daum.android.cafe.activity.cafe.search.suggest

import net.daum.android.cafe.model.SearchHistory

class DateDescendingComparator : Comparator<SearchHistory> {
    override fun compare(o1: SearchHistory, o2: SearchHistory): Int {
        return compareValues(o2.date, o1.date)
    }
}
