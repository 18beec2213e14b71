/*
 * Checks that the builder appends text and icons in call order, with each icon adding one
 * placeholder character covered by an ImageSpan.
 */
package unnamed

import android.text.style.ImageSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class IconTextBuilderTest {
    @Test
    fun eachIconCoversTheCharacterThatWasAppendedForIt() {
        val context = RuntimeEnvironment.getApplication()
        val text = IconTextBuilder(context)
            .addText("ab")
            .addIcon(android.R.drawable.star_on)
            .addSpace()
            .addVerticalCenteredIcon(android.R.drawable.star_off)
            .addText("c")
            .build()

        // Two letters, an icon, a space, an icon and one letter make six characters, so the icon
        // placeholders sit at indexes 2 and 4.
        assertEquals("abi ic", text.toString())
        // Sorting by span start makes the checks independent of the order getSpans returns the
        // spans in.
        val spans = text.getSpans(0, text.length, ImageSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals(listOf(2, 4), spans.map { text.getSpanStart(it) })
        // Each span covers exactly one character, 2..3 and 4..5, so neither reaches the space or
        // the letters around it.
        assertEquals(listOf(3, 5), spans.map { text.getSpanEnd(it) })
    }
}
