/*
 * AdidUtils holds the advertising ID Info in static state. Before an Info is set, it reports not
 * ready, an empty ID and limit-ad-tracking off. After setGoogleAdid with an Info, the ID and the
 * flag come from that Info.
 */
package net.daum.android.cafe.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import org.junit.After;
import org.junit.Test;

public class AdidUtilsTest {

    @After
    public void clear() {
        // The Info lives in static state, so each test resets it to null to keep one test's value
        // out of the next.
        AdidUtils.setGoogleAdid(null);
    }

    @Test
    public void beforeLoadingTheIdIsEmptyAndTrackingNotLimited() {
        AdidUtils.setGoogleAdid(null);
        assertFalse(AdidUtils.isReady());
        assertEquals("", AdidUtils.getId());
        assertFalse(AdidUtils.getLimitAdTrackingEnabled());
    }

    @Test
    public void onceLoadedTheInfoIsReported() {
        AdidUtils.setGoogleAdid(new AdvertisingIdClient.Info("ad-id-1", true));
        assertTrue(AdidUtils.isReady());
        assertEquals("ad-id-1", AdidUtils.getId());
        assertTrue(AdidUtils.getLimitAdTrackingEnabled());
    }
}
