/*
 * Checks that DipUtils refuses to convert before init and afterwards scales medium-density pixels
 * by the screen density; at xhdpi, with density 2, 10 becomes 20.
 */
package net.daum.mf.common.graphics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DipUtilsTest {
    @Test
    @Config(qualifiers = "xhdpi")
    public void scalesMediumDensityPixelsToTheScreenOnceInitialised() {
        // Before init, the conversion throws RuntimeException instead of returning a value.
        assertThrows(RuntimeException.class, () -> DipUtils.fromMediumDensityPixel(10));
        Application app = RuntimeEnvironment.getApplication();
        DipUtils.init(app);
        assertEquals(20, DipUtils.fromMediumDensityPixel(10));
    }
}
