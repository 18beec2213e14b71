/*
 * Read-only set of ad request settings: a request timeout for each ad format, provider options
 * (whole set or one provider type), click handler, theme, mute flag, video buffer durations and
 * identifying strings.
 */
package unnamed;

import com.naver.ads.video.player.BufferDurationsMs;
import com.naver.gfpsdk.mediation.GfpProviderOptions;
import com.naver.gfpsdk.mediation.ProviderType;

import java.util.Set;

public interface AdRequestConfig6 {
    /**
     * Hands back an AdRequestConfigBuilder, the way to obtain a changed configuration.
     */
    AdRequestConfigBuilder buildUpon();

    GfpProviderOptions findProviderOptions(ProviderType providerType);

    long getBannerAdRequestTimeout();

    BufferDurationsMs getBufferDurationsMs();

    ClickHandler getClickHandler();

    long getInterstitialAdRequestTimeout();

    boolean getMuteAudio();

    String getOmidPartnerName();

    String getPhase();

    Set<GfpProviderOptions> getProviderOptionsSet();

    long getRewardedAdRequestTimeout();

    String getSdkVersion();

    GfpThemeSpec getTheme();

    long getUnifiedAdRequestTimeout();

    long getVideoAdRequestTimeout();
}
