/*
 * Read-only accessors for a VAST video ad's parameters, duration, skip offset, icons, media files,
 * tracking events and click data.
 */
package unnamed;

import com.naver.ads.video.vast.raw.Tracking;

import java.util.List;

public interface VastAdData {

    VastAdParameters getAdParameters();

    long getDuration();

    List<VastIcon> getIcons();

    VastMediaAssets getMediaFiles();

    long getSkipOffset();

    List<Tracking> getTrackingEvents();

    VastVideoClicks getVideoClicks();
}
