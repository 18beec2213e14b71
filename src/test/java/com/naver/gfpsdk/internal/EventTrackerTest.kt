/*
 * Checks the two tracker types through the SharedLinkBase interface they implement and through a
 * Parcel. Each keeps a URI and a one-time flag. The base's enable/setEnabled and setText calls
 * land in each tracker's own fields, and a parcel round trip must keep those fields.
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.SharedLinkBase

@RunWith(RobolectricTestRunner::class)
class EventTrackerTest {

    /**
     * Writes with write, rewinds to 0 so read starts at the first value, and recycles the parcel
     * even when read throws.
     */
    private fun <T> roundTrip(write: (Parcel) -> Unit, read: (Parcel) -> T): T {
        val parcel = Parcel.obtain()
        try {
            write(parcel)
            parcel.setDataPosition(0)
            return read(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun progressTrackerKeepsItsStateThroughParcelAndReportsThroughTheBase() {
        val tracker = ProgressEventTracker("https://tracker.invalid/p", oneTime = true, offset = 5_000L)
        val link: SharedLinkBase = tracker
        // enable and setText change the tracker's state, so the parcel copy below also checks that
        // this state is written.
        link.enable()
        link.setText("/q")

        assertEquals("https://tracker.invalid/p", link.getUri())
        assertTrue(link.isVisible)
        // After enable, the progress tracker reports both visible and active.
        assertTrue(link.isActive)
        assertEquals("/q", link.title)

        val copy = roundTrip({ tracker.writeToParcel(it, 0) }, { ProgressEventTracker.CREATOR.createFromParcel(it) })
        assertEquals(tracker, copy)
    }

    @Test
    fun nonProgressTrackerMapsTheBaseMembersOntoFiredAndPostfix() {
        val tracker = NonProgressEventTracker("https://tracker.invalid/n", oneTime = false)
        val link: SharedLinkBase = tracker
        link.setEnabled(true)
        link.setText("/x")

        assertEquals("https://tracker.invalid/n", link.getUri())
        // Expected constructor order is uri, oneTime, then the flag set by setEnabled(true), then
        // the text set by setText.
        assertEquals(NonProgressEventTracker("https://tracker.invalid/n", false, true, "/x"), tracker)
        // Unlike the progress tracker, this one reports inactive even after setEnabled(true).
        assertEquals(false, link.isActive)

        val copy = roundTrip({ tracker.writeToParcel(it, 0) }, { NonProgressEventTracker.CREATOR.createFromParcel(it) })
        assertEquals(tracker, copy)
    }
}
