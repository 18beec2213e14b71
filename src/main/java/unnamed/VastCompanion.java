package unnamed;

import com.naver.ads.video.vast.raw.StaticResource;

import java.util.List;

/**
 * Companion ad of a VAST response; nullable getters return null when the attribute is absent.
 */
public interface VastCompanion {
    
    /**
     * The resource identifier for the ad.
     */
    public abstract String getId();
    
    /**
     * The suggested width of the ad.
     */
    public abstract Integer getWidth();
    
    /**
     * The suggested height of the ad.
     */
    public abstract Integer getHeight();
    
    /**
     * The API required to render the ad.
     */
    public abstract String getApiFramework();
    
    /**
     * Flag indicating whether the aspect ratio of the ad should be maintained when scaling.
     */
    public abstract Boolean getMaintainAspectRatio();
    
    /**
     * The minimum suggested video duration for displaying the ad.
     */
    public abstract long getMinSuggestedDuration();
    
    /**
     * The suggested expanded width of the ad.
     */
    public abstract Integer getExpandedWidth();
    
    /**
     * The suggested expanded height of the ad.
     */
    public abstract Integer getExpandedHeight();
    
    /**
     * Flag indicating whether the ad is scalable.
     */
    public abstract Boolean getScalable();
    
    /**
     * The list of static resources associated with the ad.
     */
    public abstract List<StaticResource> getStaticResources();
    
    /**
     * The list of HTML resources associated with the ad.
     */
    public abstract List<String> getHtmlResources();
    
    /**
     * The list of iframe resources associated with the ad.
     */
    public abstract List<String> getIFrameResources();
    
    /**
     * The list of non-linear click-tracking URLs associated with the ad.
     */
    public abstract List<String> getNonLinearClickTrackings();
    
    /**
     * The non-linear click-through URL associated with the ad.
     */
    public abstract String getNonLinearClickThrough();
}
