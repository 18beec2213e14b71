/*
 * Checks the SDK Config with its nested ViewableImpConfig and AutoPlayConfig. A full config must
 * come back equal after toJSON and createFromJSONObject, and after a Parcel. Absent nested configs
 * must be left out of the JSON and parse back as null. AutoPlayConfig must fill in defaults for a
 * missing time or an unknown control type.
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigTest {

    @Test
    fun sdkConfigSurvivesJsonAndParcel() {
        val config = Config(
            sdkInitLastUpdateMillis = 1_700_000_000_000L,
            viewableImpConfig = ViewableImpConfig(ratio = 0.5, ms = 1_000L),
            autoPlayConfig = AutoPlayConfig(3, AutoPlayConfig.ControlType.CENTER_VERTICAL_LINE_MET),
        )

        // Going through toString and a fresh JSONObject checks the serialized text, not only the
        // in-memory object.
        assertEquals(config, Config.createFromJSONObject(JSONObject(config.toJSON().toString())))

        val parcel = Parcel.obtain()
        try {
            config.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            assertEquals(config, Config.CREATOR.createFromParcel(parcel))
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun missingNestedConfigsStayAbsent() {
        // Positional arguments: 42 is the last-update time, and both nested configs are null.
        val json = Config(42L, null, null).toJSON()

        assertFalse(json.has("imp"))
        assertFalse(json.has("autoPlay"))
        val parsed = Config.createFromJSONObject(json)!!
        assertNull(parsed.viewableImpConfig)
        assertNull(parsed.autoPlayConfig)
        // A null JSON object yields a null Config rather than throwing.
        assertNull(Config.createFromJSONObject(null))
    }

    @Test
    fun autoPlayDefaultsWaitForeverAndUnknownControlIsDefault() {
        val unset = AutoPlayConfig.createFromJSONObject(JSONObject("""{"controlType":7}"""))!!
        // With no time key the wait is Int.MAX_VALUE. Control type 7 matches no known value, so it
        // falls back to DEFAULT.
        assertEquals(Int.MAX_VALUE, unset.timeInMillis)
        assertEquals(AutoPlayConfig.ControlType.DEFAULT, unset.autoPlayControlType)

        // The JSON time is in seconds: 3 becomes 3 000 ms.
        assertEquals(3_000, AutoPlayConfig.createFromJSONObject(JSONObject("""{"time":3}"""))!!.timeInMillis)
    }
}
