/*
 * Checks how SubTitleBuilder joins text items into one spannable. A CenteredImageSpan stands on a
 * placeholder character for each separator and for the new badge, and the expected strings show
 * those placeholders.
 */
package net.daum.android.cafe.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import androidx.test.core.app.ApplicationProvider;

import net.daum.android.cafe.widget.CenteredImageSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubTitleBuilderTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void itemsAreJoinedBySeparatorImagesAndEmptyItemsAreSkipped() {
        SubTitleBuilder builder = new SubTitleBuilder(context)
                .addText("Board")
                .addText("")
                .addText("3");
        builder.addNewBadge(true);
        SpannableStringBuilder text = builder.build();

        // "Board" fills 0–4 and a space sits at 5. The separator image is at 6, then a
        // non-breaking space and "3" at 8. The badge image is at 10, after another space.
        assertEquals("Board i\u00a03 i", text.toString());
        CenteredImageSpan[] spans = text.getSpans(0, text.length(), CenteredImageSpan.class);
        // One separator and one badge give two spans, and the skipped empty item adds no
        // separator.
        assertEquals(2, spans.length);
        assertEquals(6, text.getSpanStart(spans[0]));
        assertEquals(10, text.getSpanStart(spans[1]));
    }

    @Test
    public void iconVisibleAddsSeparatorBeforeFirstItem() {
        Spanned text = new SubTitleBuilder(context).addText("A", true).build();
        // With the icon flag, a separator is placed even before the first item.
        assertEquals(" i\u00a0A", text.toString());
    }
}
