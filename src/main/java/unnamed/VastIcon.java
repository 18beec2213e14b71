/*
 * Read-only view of a video-ad icon: its size and placement, display offset and duration,
 * resources in static, iframe or HTML form, and click and view tracking data.
 */
package unnamed;

import com.naver.ads.video.vast.raw.StaticResource;

import java.util.List;

public interface VastIcon {
    String getApiFramework();

    long getDuration();

    Integer getHeight();

    List<String> getHtmlResources();

    List<String> getIFrameResources();

    VastIcon2 getIconClicks();

    String getIconViewTracking();

    long getOffset();

    String getProgram();

    List<StaticResource> getStaticResources();

    Integer getWidth();

    String getXPosition();

    String getYPosition();
}
