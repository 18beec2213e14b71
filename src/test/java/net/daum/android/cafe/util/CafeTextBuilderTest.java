/*
 * Checks that each CafeTextBuilder append call spans only the text it adds, reading the builder's
 * text field directly. Robolectric supplies the context and the drawable resource for the image
 * piece.
 */
package net.daum.android.cafe.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.test.core.app.ApplicationProvider;

import net.daum.android.cafe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CafeTextBuilderTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void spansCoverExactlyTheAppendedPiece() {
        CafeTextBuilder builder = new CafeTextBuilder()
                .append("a ")
                .appendBold("bold")
                .appendColored("red", Color.RED)
                .appendDrawableAtCenter(context, R.drawable.separator_default);
        SpannableStringBuilder text = builder.text;

        // The extra trailing character after "red" is the one the image span sits on.
        assertEquals("a boldredd", text.toString());
        StyleSpan bold = text.getSpans(0, text.length(), StyleSpan.class)[0];
        // "a " is 2 characters long, so the bold span covers 2 to 6, which is exactly "bold".
        assertEquals(2, text.getSpanStart(bold));
        assertEquals(6, text.getSpanEnd(bold));
        ForegroundColorSpan red = text.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
        // The red span covers 6 to 9, which is "red", and does not reach the image character.
        assertEquals(6, text.getSpanStart(red));
        assertEquals(9, text.getSpanEnd(red));
        AlignedImageSpan image = text.getSpans(0, text.length(), AlignedImageSpan.class)[0];
        assertEquals(AlignedImageSpan.VerticalAlign.CENTER, image.align);
        // The image span starts at 9, the last character.
        assertEquals(9, text.getSpanStart(image));
    }
}
