/*
 * Checks Style, a default, dark and rich set of StyleRecord values. It keeps its colour ints
 * through a Parcel but loses them through JSON. A record with no gravity combines to
 * Gravity.NO_GRAVITY. resolveStyleForTheme picks the record for the theme, and
 * resolveStyleForResult looks in the rich style only for premium results.
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import android.view.Gravity
import androidx.test.core.app.ApplicationProvider
import com.naver.gfpsdk.ResolvedTheme
import com.naver.gfpsdk.mediation.NativeAdResolveResult
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.GfpThemeSpec

@RunWith(RobolectricTestRunner::class)
class StyleTest {

    /**
     * Only the background colour and the two trailing colour ints vary between records, so
     * equality below turns on them alone.
     */
    private fun record(bg: String, bgInt: Int?, shadowInt: Int?) = StyleRecord(
        bg, "#000000", 0.5f, 4, 1, 2, 3, 4, "#111111", 0.2f, 1, 1, 2, 0, 300, 17, bgInt, shadowInt,
    )

    /**
     * A minimal theme spec whose key is the enum's name and whose resolved theme is fixed.
     */
    private fun theme(resolved: ResolvedTheme) = object : GfpThemeSpec {
        override fun getKey() = resolved.name
        override fun getResolvedTheme() = resolved
    }

    @Test
    fun styleSurvivesParcelWithItsColourIntsAndJsonWithoutThem() {
        // Style's arguments are default, dark and rich; the rich style has its own default and
        // dark records and no rich style of its own.
        val style = Style(
            record("#ffffff", 0xffffff, null),
            null,
            Style(record("#222222", null, 0x333333), record("#444444", 7, 8), null),
        )
        val parcel = Parcel.obtain()
        try {
            style.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            assertEquals(style, Style.CREATOR.createFromParcel(parcel))
        } finally {
            parcel.recycle()
        }

        val fromJson = Style.createFromJSONObject(JSONObject(style.toJson().toString()))!!
        // JSON drops bgColorInt, so the default record matches only with that field cleared.
        assertEquals(style.defaultStyle!!.copy(bgColorInt = null), fromJson.defaultStyle)
        // A null dark style stays null through JSON.
        assertNull(fromJson.darkStyle)
        // Both colour ints are also dropped from the dark record nested in the rich style.
        assertEquals(style.richStyle!!.darkStyle!!.copy(bgColorInt = null, shadowColorInt = null), fromJson.richStyle!!.darkStyle)
    }

    @Test
    fun recordWithoutGravityCombinesToNoGravity() {
        // An empty JSON object still parses to a record, and its missing gravities combine to
        // NO_GRAVITY.
        assertEquals(Gravity.NO_GRAVITY, StyleRecord.createFromJSONObject(JSONObject())!!.combineGravityFlags())
    }

    @Test
    fun darkThemePicksTheDarkStyleAndOnlyPremiumResultsUseTheRichStyle() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val rich = Style(record("#r", null, null), record("#rd", null, null), null)
        val style = Style(record("#d", null, null), record("#dd", null, null), rich)

        assertEquals("#dd", Style.resolveStyleForTheme(style, context, theme(ResolvedTheme.DARK))!!.bgColor)
        assertEquals("#d", Style.resolveStyleForTheme(style, context, theme(ResolvedTheme.LIGHT))!!.bgColor)
        // With no dark record, a dark theme falls back to the default record.
        assertEquals("#d", Style.resolveStyleForTheme(Style(record("#d", null, null), null, null), context, theme(ResolvedTheme.DARK))!!.bgColor)
        // PREMIUM switches to the rich style, and the dark theme then picks its dark record, #rd.
        assertEquals("#rd", Style.resolveStyleForResult(style, context, theme(ResolvedTheme.DARK), NativeAdResolveResult.PREMIUM)!!.bgColor)
        // NOT_PREMIUM ignores the rich style and picks the outer dark record, #dd.
        assertEquals("#dd", Style.resolveStyleForResult(style, context, theme(ResolvedTheme.DARK), NativeAdResolveResult.NOT_PREMIUM)!!.bgColor)
    }
}
