/*
 * Builds the album row view with the application context and checks that it has exactly three
 * direct children, so building it does not add its content twice.
 */
package net.daum.android.cafe.activity.photo.view

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelectAlbumItemViewTest {

    @Test
    fun aBuiltAlbumRowHoldsItsImageTitleAndCountOnce() {
        val row = SelectAlbumItemView_.build(ApplicationProvider.getApplicationContext())
        assertEquals(3, row.childCount)
    }
}
