/*
 * Builds the guide pager adapter through FirstGuidePagerAdapter_.getInstance_ and uses a plain
 * FrameLayout as the container, so instantiateItem and destroyItem can be checked by counting its
 * children. Only the first and last pages are created: the first shows an image with a drawable
 * and a content description, while the last has no such image view. Destroying the first page
 * removes it alone from the container.
 */
package net.daum.android.cafe.activity.firstGuide.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import net.daum.android.cafe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirstGuidePagerAdapterTest {

    @Test
    public void eachGuidePageIsAddedToThePagerAndTheLastIsTheClosingPage() {
        Context context = ApplicationProvider.getApplicationContext();
        FirstGuidePagerAdapter adapter = FirstGuidePagerAdapter_.getInstance_(context);
        FrameLayout pager = new FrameLayout(context);

        View first = (View) adapter.instantiateItem(pager, 0);
        View last = (View) adapter.instantiateItem(pager, FirstGuidePagerAdapter.PAGE_ITEM_NUMBER - 1);

        // Two of the four pages were instantiated, and each instantiateItem adds its view to the
        // container.
        assertEquals(4, adapter.getCount());
        assertEquals(2, pager.getChildCount());
        // The object instantiateItem returns is the page view itself.
        assertTrue(adapter.isViewFromObject(first, first));
        ImageView image = first.findViewById(R.id.item_first_guide_default_image);
        assertNotNull(image.getDrawable());
        assertNotNull(image.getContentDescription());
        assertNull(last.findViewById(R.id.item_first_guide_default_image));

        adapter.destroyItem(pager, 0, first);
        assertEquals(1, pager.getChildCount());
        assertSame(last, pager.getChildAt(0));
    }
}
