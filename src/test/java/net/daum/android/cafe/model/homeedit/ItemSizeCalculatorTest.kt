/*
 * Checks the home-edit grid geometry derived from screen width and height. A height one pixel
 * below 359 dp marks a low-height device with a 300 dp layout. The width less a 2 dp outline is
 * split into eight columns, with a view spanning two, and the computed values come back intact
 * from a Parcel.
 */
package net.daum.android.cafe.model.homeedit

import android.os.Parcel
import net.daum.android.cafe.util.DensityUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ItemSizeCalculatorTest {
    @Test
    fun shortScreensGetTheLowGridAndTheGeometrySurvivesAParcel() {
        val outline = DensityUtil.dp2px(2)
        val low = ItemSizeCalculator(1080, DensityUtil.dp2px(359) - 1)
        assertTrue(low.isLowHeightDevice)
        assertEquals(DensityUtil.dp2px(300), low.layoutHeight)
        // A view spans two of the eight grid columns; the three rows share the height.
        assertEquals((1080 - outline) / 8 * 2, low.viewWidth)
        assertEquals(low.viewWidth / 2, low.gridWidth)
        assertEquals((low.layoutHeight - outline) / 3, low.viewHeight)

        val parcel = Parcel.obtain()
        low.writeToParcel(parcel, 0)
        // The parcel must be rewound to its start before reading, or createFromParcel would read
        // from the end of the written data.
        parcel.setDataPosition(0)
        val restored = ItemSizeCalculator.CREATOR.createFromParcel(parcel)
        assertEquals(low.viewWidth, restored.viewWidth)
        assertEquals(low.gridHeight, restored.gridHeight)
        assertEquals(low.outlineWidth, restored.outlineWidth)
    }

    @Test
    fun aShortScreenStaysShortThroughAParcel() {
        val parcel = Parcel.obtain()
        ItemSizeCalculator(1080, DensityUtil.dp2px(359) - 1).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertTrue(ItemSizeCalculator.CREATOR.createFromParcel(parcel).isLowHeightDevice)
    }
}
