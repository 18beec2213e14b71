/*
 * Measures ThumbnailImageView at a fixed width and checks the height it takes from its
 * dimensionRatio attribute, or square without it.
 */
package net.daum.android.cafe.activity.myfeed.subscribe.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import net.daum.android.cafe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThumbnailImageViewTest {

    /**
     * The width is exact and the height is at most 1000 px, so the view picks its own height
     * within that limit.
     */
    private static int measuredHeight(View view, int width) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        return view.getMeasuredHeight();
    }

    @Test
    public void theHeightFollowsTheWidthByTheDeclaredRatioAndIsSquareWithout() {
        Context context = ApplicationProvider.getApplicationContext();
        AttributeSet wide = Robolectric.buildAttributeSet().addAttribute(R.attr.dimensionRatio, "16:9").build();

        // A 16:9 ratio at 320 px wide gives 320 × 9 / 16 = 180.
        assertEquals(180, measuredHeight(new ThumbnailImageView(context, wide), 320));
        // Built without attributes, the view's height equals its width.
        assertEquals(320, measuredHeight(new ThumbnailImageView(context), 320));
    }
}
