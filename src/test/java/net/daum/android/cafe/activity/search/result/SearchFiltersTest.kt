/*
 * Checks three behaviours of the integrated search's filters and start parameters under
 * Robolectric. IntegratedPostSearchFilter.create keeps an offered sort order only when the target
 * accepts it, and copyObj gives an IntegratedNameSearchFilter that changes on its own.
 * SearchTargetInitParam.Post must come back whole from a Parcel.
 */
package net.daum.android.cafe.activity.search.result

import android.os.Parcel
import net.daum.android.cafe.activity.search.SearchTarget
import net.daum.android.cafe.activity.search.result.name.IntegratedNameSearchFilter
import net.daum.android.cafe.activity.search.result.post.IntegratedPostSearchFilter
import net.daum.android.cafe.activity.search.result.post.IntegratedPostSearchFilter.SortOrder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchFiltersTest {

    @Test
    fun aPostFilterKeepsAnOfferedSortOrderAndFallsBackToTheTargetsFirstOtherwise() {
        val target = SearchTarget.Cafe.toPost()

        // Timely is kept as offered for the Cafe post target, while Recommend is not kept and
        // Accuracy comes back in its place.
        assertEquals(SortOrder.Timely, IntegratedPostSearchFilter.create(target, SortOrder.Timely).sortOrder)
        assertEquals(SortOrder.Accuracy, IntegratedPostSearchFilter.create(target, SortOrder.Recommend).sortOrder)
    }

    @Test
    fun aCopiedFilterChangesWithoutTheOriginal() {
        // Created without a sort order, this filter starts at Accuracy, which the assertion below
        // expects still on the original.
        val filter = IntegratedNameSearchFilter.create(SearchTarget.Cafe.toName())
        val copy = filter.copyObj()
        copy.sortOrder = IntegratedNameSearchFilter.SortOrder.Members

        assertEquals(IntegratedNameSearchFilter.SortOrder.Accuracy, filter.sortOrder)
        assertEquals(IntegratedNameSearchFilter.SortOrder.Members, copy.sortOrder)
    }

    @Test
    fun thePostSearchStartParametersSurviveAParcel() {
        val param = SearchTargetInitParam.Post(SearchTarget.Cafe, SortOrder.Comment)
        val parcel = Parcel.obtain()
        // Written through writeParcelable, so the class is recorded and the reader needs a class
        // loader to rebuild it.
        parcel.writeParcelable(param, 0)
        // Rewinds to the start; without it the read would begin after the written data.
        parcel.setDataPosition(0)

        @Suppress("DEPRECATION")
        val read = parcel.readParcelable<SearchTargetInitParam.Post>(javaClass.classLoader)!!
        // Returns the parcel to the pool only once the object has been read out of it.
        parcel.recycle()

        // searchTab is not passed to the constructor; the Post variant is expected to carry
        // SearchTab.Post by itself.
        assertEquals(SearchTab.Post, read.searchTab)
        assertEquals(SearchTarget.Cafe, read.searchTarget)
        assertEquals(SortOrder.Comment, read.sortType)
    }
}
