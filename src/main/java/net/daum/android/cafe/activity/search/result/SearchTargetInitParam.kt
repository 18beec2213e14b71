/*
 * Describes which search result tab to open first and with what settings. The sealed base fixes
 * the tab, and Post selects the post tab with a target and a sort order that default to Cafe and
 * Accuracy.
 */
package net.daum.android.cafe.activity.search.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import net.daum.android.cafe.activity.search.SearchTarget
import net.daum.android.cafe.activity.search.result.post.IntegratedPostSearchFilter

sealed class SearchTargetInitParam(
    val searchTab: SearchTab,
    open val searchTarget: SearchTarget = SearchTarget.Cafe
) : Parcelable {

    /**
     * Parcelize builds parcel code from Post's constructor properties; the base's searchTab is not
     * among them and is restored through the super call.
     */
    @Parcelize
    class Post(
        override val searchTarget: SearchTarget = SearchTarget.Cafe,
        val sortType: IntegratedPostSearchFilter.SortOrder = IntegratedPostSearchFilter.SortOrder.Accuracy
    ) : SearchTargetInitParam(SearchTab.Post, searchTarget)
}
