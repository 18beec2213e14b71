/*
 * Checks that the page indicator sizes its thumb to one page's share of its width, moves it by
 * page index plus swipe offset, stays fully opaque while moving, and hides itself when there is
 * only one page.
 */
package net.daum.android.cafe.activity.homemain.view;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomePageIndicatorTest {

    @Test
    public void theThumbTakesOnePagesShareAndFollowsTheSwipe() {
        HomePageIndicator indicator = new HomePageIndicator(ApplicationProvider.getApplicationContext());

        indicator.setLayoutWidth(4);
        assertEquals(View.VISIBLE, indicator.getVisibility());
        float item = indicator.pageWidth / 4;
        assertEquals((int) item, indicator.thumbView.getLayoutParams().width);

        // Page 2 swiped halfway puts the thumb 2 + 0.5 = 2.5 shares from the start, that is 2.5 ×
        // pageWidth / 4.
        indicator.setIndicatorPosition(2, 0.5f);
        assertEquals(2.5f * item, indicator.thumbView.getTranslationX(), 0.01f);
        assertEquals(1f, indicator.getAlpha(), 0.001f);

        indicator.setLayoutWidth(1);
        assertEquals(View.GONE, indicator.getVisibility());
    }
}
