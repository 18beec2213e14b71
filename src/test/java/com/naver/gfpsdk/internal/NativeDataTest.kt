/*
 * Checks how NativeData builds its assets from a native ad's JSON. A text asset takes the ad-level
 * link unless it is marked unclickable or carries a link of its own. Keys outside the known assets
 * land in extraText. The assets and link survive a Parcel. A label style's span list is also
 * checked: entries that are not objects are skipped, and start positions move from counting at 1
 * to counting at 0.
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NativeDataTest {

    /**
     * Each rule has one case here: title has no link, desc is unclickable, cta has its own link,
     * desc2 is not a known asset, and there is no icon.
     */
    private val json = JSONObject(
        """
        {
          "link": {"curl": "https://click.example/c", "furl": "https://click.example/f", "trackers": ["https://t.example/1"]},
          "title": {"text": "Title"},
          "desc": {"text": "Plain", "unclickable": true},
          "cta": {"text": "Go", "link": {"curl": "https://cta.example"}},
          "desc2": {"text": "Second line"}
        }
        """,
    )

    @Test
    fun assetsTakeTheAdLinkUnlessUnclickableOrGivenTheirOwn() {
        val data = NativeData.createFromJSONObject(json)!!

        assertEquals("Title", data.title!!.text)
        // title has no link of its own, so it takes the ad-level curl.
        assertEquals("https://click.example/c", data.title!!.link!!.curl)
        assertEquals(listOf("https://t.example/1"), data.link!!.trackers.map { it.uri })
        assertTrue(data.desc!!.unclickable)
        // unclickable keeps desc from taking the ad link.
        assertNull(data.desc!!.link)
        assertEquals("https://cta.example", data.cta!!.link!!.curl)
        assertEquals("Second line", data.extraText["desc2"]!!.text)
        assertNull(data.icon)
    }

    @Test
    fun survivesAParcel() {
        val data = NativeData.createFromJSONObject(json)!!
        val parcel = Parcel.obtain()
        data.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)

        val restored = NativeData.CREATOR.createFromParcel(parcel)

        // Only the title, the cta and the link's curl are compared after the round trip, not the
        // whole object.
        assertEquals(data.title, restored.title)
        assertEquals(data.cta, restored.cta)
        assertEquals(data.link!!.curl, restored.link!!.curl)
        parcel.recycle()
    }

    @Test
    fun aLabelStyleKeepsOnlyTheSpansThatParse() {
        val style = NativeComponent.NativeLabelStyleProperties.createFromJSONObject(
            JSONObject("""{"spannable": [{"startPos": 1, "endPos": 3}, "not an object"]}"""),
        )!!

        assertEquals(1, style.labelSpans!!.size)
        // the JSON counts from 1, the span from 0
        assertEquals(0, style.labelSpans!![0].startPos)
        // endPos is kept as given, while startPos moved from 1 to 0.
        assertEquals(3, style.labelSpans!![0].endPos)
        // With no bold flag in the JSON, the span is not bold.
        assertFalse(style.labelSpans!![0].isBold)
    }
}
