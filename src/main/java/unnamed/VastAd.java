/*
 * Read-only view of a resolved VAST companion ad: its id and slot, its sizes, its rendering mode,
 * its static, HTML and iframe resources, its click-through and click-tracking strings, its
 * tracking events and its alt text.
 */
package unnamed;

import com.naver.ads.video.vast.ResolvedCompanion;
import com.naver.ads.video.vast.raw.StaticResource;
import com.naver.ads.video.vast.raw.Tracking;

import java.util.List;

public interface VastAd {

    AdParameters getAdParameters();

    String getAdSlotId();

    String getAltText();

    /**
     * The asset and expanded sizes are nullable Integers, while the width and height are plain
     * ints, so only the first kind can be absent.
     */
    Integer getAssetHeight();

    Integer getAssetWidth();

    String getCompanionClickThrough();

    List<String> getCompanionClickTrackings();

    Integer getExpandedHeight();

    Integer getExpandedWidth();

    int getHeight();

    List<String> getHtmlResources();

    List<String> getIFrameResources();

    String getId();

    ResolvedCompanion.RenderingMode getRenderingMode();

    List<StaticResource> getStaticResources();

    List<Tracking> getTrackingEvents();

    int getWidth();

}
