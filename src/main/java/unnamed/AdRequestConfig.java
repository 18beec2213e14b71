/*
 * Holds the settings for ad requests: a timeout per ad kind, audio muting, theme, video buffering,
 * a click handler and a set of per-provider options. The timeouts, mute flag, theme and buffering
 * are fixed at construction. The click handler and provider options start as a DefaultClickHandler
 * and an empty set and can be replaced later. The static create goes through the shared Factory,
 * which null-checks its reference arguments, builds the config, then installs the handler and a
 * copy of the options. buildUpon passes the config to AdRequestConfigBuilder, and
 * findProviderOptions looks up options by provider type.
 */
package unnamed;

import com.naver.ads.video.player.BufferDurationsMs;
import com.naver.gfpsdk.mediation.GfpProviderOptions;
import com.naver.gfpsdk.mediation.ProviderType;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class AdRequestConfig implements AdRequestConfigBase {
    /**
     * All five default timeouts share the value 60000, and none is derived from another, so each
     * must be changed on its own.
     */
    public static final long DEFAULT_BANNER_AD_REQUEST_TIMEOUT = 60000L;
    public static final long DEFAULT_VIDEO_AD_REQUEST_TIMEOUT = 60000L;
    public static final long DEFAULT_UNIFIED_AD_REQUEST_TIMEOUT = 60000L;
    public static final long DEFAULT_REWARDED_AD_REQUEST_TIMEOUT = 60000L;
    public static final long DEFAULT_INTERSTITIAL_AD_REQUEST_TIMEOUT = 60000L;
    public static final boolean DEFAULT_MUTE_AUDIO = true;
    public static final Factory FACTORY = new Factory(null);
    public final long bannerAdRequestTimeout;
    /**
     * Not final: the constructor sets a DefaultClickHandler, and Factory.create then swaps in the
     * caller's handler through setClickHandler.
     */
    public ClickHandler clickHandler;
    public final long interstitialAdRequestTimeout;
    public final boolean muteAudio;
    /**
     * Not final: the constructor starts it empty, and Factory.create replaces it with a
     * CopyOnWriteArraySet filled from the caller's set.
     */
    public Set<? extends GfpProviderOptions> providerOptionsSet;
    public final long rewardedAdRequestTimeout;
    public final ThemeSpec theme;
    public final BufferDurationsMs videoAdBuffering;
    public final long videoAdRequestTimeout;
    public final long unifiedAdRequestTimeout;

    public static final class Factory {
        public Factory() {
        }

        public Factory(ConstructorMarker marker) {
            this();
        }

        public final AdRequestConfigBase create(long bannerAdRequestTimeout, long videoAdRequestTimeout, long unifiedAdRequestTimeout, long rewardedAdRequestTimeout, long interstitialAdRequestTimeout, ClickHandler clickHandler, Set<? extends GfpProviderOptions> providerOptionsSet, boolean muteAudio, ThemeSpec theme, BufferDurationsMs bufferDurationsMs) {
            // Each getClass call throws NullPointerException on a null argument, so a bad call
            // fails before any object is built.
            clickHandler.getClass();
            providerOptionsSet.getClass();
            theme.getClass();
            bufferDurationsMs.getClass();
            // Passing null as the marker picks the nine-argument constructor, which only forwards
            // to the eight-argument one.
            AdRequestConfig adRequestConfig = new AdRequestConfig(bannerAdRequestTimeout, videoAdRequestTimeout, unifiedAdRequestTimeout, rewardedAdRequestTimeout, interstitialAdRequestTimeout, muteAudio, theme, bufferDurationsMs, null);
            AdRequestConfig.setClickHandler(adRequestConfig, clickHandler);
            // Copying into a new CopyOnWriteArraySet keeps later changes to the caller's set from
            // reaching this config, and elements equal to one another collapse into one.
            CopyOnWriteArraySet copyOnWriteArraySet = new CopyOnWriteArraySet();
            copyOnWriteArraySet.addAll(providerOptionsSet);
            AdRequestConfig.setProviderOptionsSet(adRequestConfig, copyOnWriteArraySet);
            return adRequestConfig;
        }
    }

    /**
     * Timeouts are stored as given with no range check, so zero or negative values pass through
     * unchanged.
     */
    public AdRequestConfig(long bannerAdRequestTimeout, long videoAdRequestTimeout, long unifiedAdRequestTimeout, long rewardedAdRequestTimeout, long interstitialAdRequestTimeout, boolean muteAudio, ThemeSpec theme, BufferDurationsMs videoAdBuffering) {
        this.bannerAdRequestTimeout = bannerAdRequestTimeout;
        this.videoAdRequestTimeout = videoAdRequestTimeout;
        this.unifiedAdRequestTimeout = unifiedAdRequestTimeout;
        this.rewardedAdRequestTimeout = rewardedAdRequestTimeout;
        this.interstitialAdRequestTimeout = interstitialAdRequestTimeout;
        this.muteAudio = muteAudio;
        this.theme = theme;
        this.videoAdBuffering = videoAdBuffering;
        this.clickHandler = new DefaultClickHandler();
        this.providerOptionsSet = new CopyOnWriteArraySet();
    }

    public AdRequestConfig(long bannerAdRequestTimeout, long videoAdRequestTimeout, long unifiedAdRequestTimeout, long rewardedAdRequestTimeout, long interstitialAdRequestTimeout, boolean muteAudio, ThemeSpec theme, BufferDurationsMs videoAdBuffering, ConstructorMarker marker) {
        this(bannerAdRequestTimeout, videoAdRequestTimeout, unifiedAdRequestTimeout, rewardedAdRequestTimeout, interstitialAdRequestTimeout, muteAudio, theme, videoAdBuffering);
    }

    public static final AdRequestConfigBase create(long bannerAdRequestTimeout, long videoAdRequestTimeout, long unifiedAdRequestTimeout, long rewardedAdRequestTimeout, long interstitialAdRequestTimeout, ClickHandler clickHandler, Set<? extends GfpProviderOptions> providerOptionsSet, boolean muteAudio, ThemeSpec theme, BufferDurationsMs bufferDurationsMs) {
        return FACTORY.create(bannerAdRequestTimeout, videoAdRequestTimeout, unifiedAdRequestTimeout, rewardedAdRequestTimeout, interstitialAdRequestTimeout, clickHandler, providerOptionsSet, muteAudio, theme, bufferDurationsMs);
    }

    public static final void setClickHandler(AdRequestConfig adRequestConfig, ClickHandler clickHandler) {
        adRequestConfig.clickHandler = clickHandler;
    }

    /**
     * The raw Set parameter accepts any set with no element type check, and getProviderOptionsSet
     * later casts it without checking.
     */
    public static final void setProviderOptionsSet(AdRequestConfig adRequestConfig, Set set) {
        adRequestConfig.providerOptionsSet = set;
    }

    @Override
    public AdRequestConfigBuilder buildUpon() {
        return new AdRequestConfigBuilder(this);
    }

    @Override
    public GfpProviderOptions findProviderOptions(ProviderType providerType) {
        providerType.getClass();
        for (GfpProviderOptions options : getProviderOptionsSet()) {
            if (options.getProviderType() == providerType) {
                return options;
            }
        }
        return null;
    }

    @Override
    public long getBannerAdRequestTimeout() {
        return this.bannerAdRequestTimeout;
    }

    @Override
    public ClickHandler getClickHandler() {
        return this.clickHandler;
    }

    @Override
    public BufferDurationsMs getBufferDurationsMs() {
        return this.videoAdBuffering;
    }

    @Override
    public long getInterstitialAdRequestTimeout() {
        return this.interstitialAdRequestTimeout;
    }

    @Override
    public boolean getMuteAudio() {
        return this.muteAudio;
    }

    @Override
    public String getOmidPartnerName() {
        // The OMID partner name, phase and SDK version are fixed strings, the same for every
        // instance whatever the constructor or factory was given.
        return "Navercorp";
    }

    @Override
    public String getPhase() {
        return "real";
    }

    @Override
    public Set<GfpProviderOptions> getProviderOptionsSet() {
        return (Set<GfpProviderOptions>) this.providerOptionsSet;
    }

    @Override
    public long getRewardedAdRequestTimeout() {
        return this.rewardedAdRequestTimeout;
    }

    @Override
    public String getSdkVersion() {
        return "8.18.0";
    }

    @Override
    public ThemeSpec getTheme() {
        return this.theme;
    }

    @Override
    public long getUnifiedAdRequestTimeout() {
        return this.unifiedAdRequestTimeout;
    }

    @Override
    public long getVideoAdRequestTimeout() {
        return this.videoAdRequestTimeout;
    }
}
