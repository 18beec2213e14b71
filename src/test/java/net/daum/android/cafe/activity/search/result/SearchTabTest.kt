/*
 * Checks that SearchTab.Post written with writeToParcel comes back from SearchTab.CREATOR as the
 * same constant, read from the start of the parcel.
 */
package net.daum.android.cafe.activity.search.result

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchTabTest {

    @Test
    fun aTabSurvivesAParcelByItsName() {
        val parcel = Parcel.obtain()
        SearchTab.Post.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)

        assertEquals(SearchTab.Post, SearchTab.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
