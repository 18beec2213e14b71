/*
 * Checks that MaxHeightScrollView clamps its measured height to maxHeight and still obeys a
 * smaller exact height. The child asks for 500 px, so the content always wants more than either
 * limit.
 */
package net.daum.android.cafe.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaxHeightScrollViewTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void offeredHeightIsCappedAtMaxHeight() {
        MaxHeightScrollView view = new MaxHeightScrollView(context);
        // The field is set directly, so no XML attributes are needed.
        view.maxHeight = 100;
        View child = new View(context);
        child.setMinimumHeight(500);
        view.addView(child, new LinearLayout.LayoutParams(10, 500));

        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        // An exact 400 is offered and capped to 100.
        assertEquals(100, view.getMeasuredHeight());

        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
        // An exact 80 is below the cap and kept, so the cap only lowers a height and never raises
        // one.
        assertEquals(80, view.getMeasuredHeight());
    }
}
