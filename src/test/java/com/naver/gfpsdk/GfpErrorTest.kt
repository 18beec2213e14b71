/*
 * Checks a GfpError built from a type and a code but no message. It should take the type's default
 * message, an ERROR stat and the type's error code in its JSON, and it should equal its copy read
 * back from a Parcel.
 */
package com.naver.gfpsdk

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GfpErrorTest {

    @Test
    fun errorWithoutMessageTakesTheTypeDefaultsAndSurvivesParcel() {
        val error = GfpError(GfpErrorType.LOAD_NO_FILL_ERROR, "GFP_NO_FILL")

        assertEquals(GfpErrorType.LOAD_NO_FILL_ERROR.defaultErrorMessage, error.errorMessage)
        assertEquals(EventTrackingStatType.ERROR, error.stat)
        assertEquals(GfpErrorType.LOAD_NO_FILL_ERROR.errorCode, error.toJSON().getInt("errorCode"))

        val parcel = Parcel.obtain()
        try {
            // The error is written, the position is rewound to 0, and it is read back through
            // CREATOR. The Parcel is recycled in finally even when an assertion fails.
            error.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            assertEquals(error, GfpError.CREATOR.createFromParcel(parcel))
        } finally {
            parcel.recycle()
        }
    }
}
