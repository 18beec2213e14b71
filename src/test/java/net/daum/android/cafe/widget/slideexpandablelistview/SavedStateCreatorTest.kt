/*
 * Checks that AbstractSlideExpandableListAdapter.SavedState keeps its last opened position and its
 * BitSet of open rows through a Parcel write and read.
 */
package net.daum.android.cafe.widget.slideexpandablelistview

import android.os.Parcel
import android.view.View
import java.util.BitSet
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SavedStateCreatorTest {
    @Test
    fun theOpenRowsAndTheLastOpenedComeBackFromTheParcel() {
        val saved = AbstractSlideExpandableListAdapter.SavedState(View.BaseSavedState.EMPTY_STATE)
        saved.lastOpenPosition = 4
        saved.openItems = BitSet().apply { set(1); set(4) }
        val parcel = Parcel.obtain()
        try {
            saved.writeToParcel(parcel, 0)
            // Rewinds the parcel so that CREATOR reads from where the writing began.
            parcel.setDataPosition(0)
            val restored = AbstractSlideExpandableListAdapter.SavedState.CREATOR.createFromParcel(parcel)
            assertEquals(4, restored.lastOpenPosition)
            assertEquals(saved.openItems, restored.openItems)
        } finally {
            // Returns the parcel to the pool even when an assertion fails.
            parcel.recycle()
        }
    }
}
