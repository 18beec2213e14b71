/*
 * Read-only view of a video ad event: the selected ad, its string data and its type.
 */
package unnamed;

import com.naver.ads.video.VideoAdEventType;
import com.naver.ads.video.vast.SelectedAd;

import java.util.Map;

public interface VideoAdDetails {
    SelectedAd getAd();

    Map<String, String> getAdData();

    VideoAdEventType getType();
}
