/*
 * Checks LeafParticleResHelper through its ParticleResHelper type. It reports 12 bitmaps and
 * returns a non-null bitmap resource for each index from 0 to 11. Out-of-range indexes 12 and -1
 * give null, and each new particle it makes is a LeafParticle.
 */
package net.daum.android.cafe.season.event.fall.particle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LeafParticleResHelperTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void suppliesTwelveLeafBitmapsAndLeafParticles() {
        ParticleResHelper helper = new LeafParticleResHelper(context.getResources());

        assertEquals(12, helper.getBitmapCount());
        for (int i = 0; i < helper.getBitmapCount(); i++) {
            assertNotNull(helper.getBitmapRes(i));
        }
        assertNull(helper.getBitmapRes(12));
        assertNull(helper.getBitmapRes(-1));
        assertTrue(helper.getNewParticle() instanceof LeafParticle);
    }
}
