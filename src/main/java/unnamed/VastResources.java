package unnamed;

import com.naver.ads.video.vast.raw.StaticResource;

import java.util.List;

/**
 * The three kinds of VAST companion or creative resources: HTML, iframe and static.
 */
public interface VastResources {
    List<String> getHtmlResources();

    List<String> getIFrameResources();

    List<StaticResource> getStaticResources();
}
