/*
 * Gives read access to a list of non-linear entries and a list of VAST tracking events.
 */
package unnamed;

import com.naver.ads.video.vast.raw.Tracking;

import java.util.List;

public interface NonLinearTrackingSource {
    List<VastCompanion> getNonLinears();

    List<Tracking> getTrackingEvents();
}
