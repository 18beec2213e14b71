/*
 * Checks that DotPagingNaviView creates one child view per page and marks only the current page's
 * child as selected, and that a page number beyond the maximum is ignored.
 */
package net.daum.android.cafe.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DotPagingNaviViewTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void oneDotPerPageAndOnlyTheCurrentOneIsSelected() {
        DotPagingNaviView view = new DotPagingNaviView(context);
        view.setMaxPage(3);
        // Pages are zero-based, so page 1 selects the second of the three children.
        view.setCurrentPage(1);

        assertEquals(3, view.getChildCount());
        assertFalse(view.getChildAt(0).isSelected());
        assertTrue(view.getChildAt(1).isSelected());

        // Page 5 is beyond the 3 pages, so the current page stays 1 and its dot stays selected.
        view.setCurrentPage(5);
        assertEquals(1, view.getCurrentPage());
        assertTrue(view.getChildAt(1).isSelected());
    }
}
