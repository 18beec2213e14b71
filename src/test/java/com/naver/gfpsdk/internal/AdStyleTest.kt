/*
 * Checks that AdStyle reads its type, id, visual and slots from JSON and keeps them all through
 * toJson and through a Parcel, and that a visual without its key is dropped.
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdStyleTest {

    @Test
    fun styleWithVisualAndSlotsParsesAndSurvivesParcel() {
        val style = AdStyle.createFromJSONObject(
            JSONObject("""{"type":"native","id":"s1","visual":{"id":"v1","key":"CAROUSEL"},"slots":{"type":"COLLECTION"}}"""),
        )!!

        assertEquals(AdStyle("native", "s1", AdStyleVisual("v1", "CAROUSEL"), AdStyleSlots("COLLECTION")), style)
        assertEquals(style, AdStyle.createFromJSONObject(style.toJson()))

        val parcel = Parcel.obtain()
        try {
            style.writeToParcel(parcel, 0)
            // The parcel must be rewound to 0 before reading, or the CREATOR would start at the
            // end of the written data.
            parcel.setDataPosition(0)
            assertEquals(style, AdStyle.CREATOR.createFromParcel(parcel))
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun visualWithoutKeyIsDropped() {
        // The visual has an id but no key and there is no slots object, so both come back null
        // while the style itself still parses.
        val style = AdStyle.createFromJSONObject(JSONObject("""{"type":"native","id":"s1","visual":{"id":"v1"}}"""))!!

        assertNull(style.visual)
        assertNull(style.slots)
    }
}
