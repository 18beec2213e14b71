/*
 * Holds autoplay, mute and skip flags plus common video parameters, and turns them into a
 * VideoAdsRequest for a given VAST source. createRequest combines these with the shared VAST
 * headers and an extras bundle keyed by the rendering request key.
 */
package com.naver.gfpsdk.internal;

import android.os.Bundle;

import com.naver.ads.video.VastRequestSource;
import com.naver.ads.video.VideoAdsRequest;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.VastHeaders;

public final class VideoRequestConfig {
    public final boolean autoPlay;
    public final boolean muted;
    public final VideoAdCommonParam config;
    public final boolean skipEnabled;

    public VideoRequestConfig(boolean autoPlay, boolean muted, VideoAdCommonParam config, boolean skipEnabled) {
        super();
        this.autoPlay = autoPlay;
        this.muted = muted;
        this.config = config;
        this.skipEnabled = skipEnabled;
    }

    /**
     * Mask 15 sets all four bits, so the false and null arguments are discarded. autoPlay, muted
     * and skipEnabled become true, and config becomes the common default.
     */
    public VideoRequestConfig() {
        this(false, false, null, false, 15, null);
    }

    // Each set bit of the mask replaces the matching argument with its default.
    public VideoRequestConfig(boolean autoPlay, boolean muted, VideoAdCommonParam config, boolean skipEnabled, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? true : autoPlay,
                (mask & 2) != 0 ? true : muted,
                (mask & 4) != 0 ? VideoAdCommonParam.Companion.getDefault() : config,
                (mask & 8) != 0 ? true : skipEnabled);
    }

    /**
     * config must be non-null here, since its redirect limit and load timeout are read from it
     * directly.
     */
    public final VideoAdsRequest createRequest(VastRequestSource source, String renderingRequestKey) {
        boolean autoPlay = this.autoPlay;
        boolean muted = this.muted;
        int maxRedirects = this.config.getMaxRedirect();
        boolean skip = this.skipEnabled;
        Map<String, String> vastHeaders = VastHeaders.INSTANCE.getHeaders();
        // The extras are built from the rendering request key, and the load timeout is then added
        // to the same bundle under "video_load_timeout".
        Bundle extras = ResourceRequest.Factory.createExtras$default(ResourceRequest.FACTORY, renderingRequestKey, false, 2, null);
        extras.putLong("video_load_timeout", this.config.getLoadTimeout());
        return new VideoAdsRequest(source, autoPlay, muted, false, maxRedirects, 0L, vastHeaders, false, null, null, null, skip, extras, false, 10016, null);
    }
}
