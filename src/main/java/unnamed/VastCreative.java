package unnamed;

import com.naver.ads.video.vast.raw.Extension;
import com.naver.ads.video.vast.raw.UniversalAdId;

import java.util.List;

/**
 * Read-only view of a VAST creative: its identifiers, sequence, extensions, and any linear,
 * non-linear or companion ads.
 */
public interface VastCreative {
    String getAdId();

    String getApiFramework();

    CompanionAds getCompanionAds();

    List<Extension> getCreativeExtensions();

    String getId();

    LinearAd getLinear();

    NonLinearTrackingSource getNonLinearAds();

    /**
     * Boxed so that an absent sequence can be null.
     */
    Integer getSequence();

    List<UniversalAdId> getUniversalAdIds();
}
