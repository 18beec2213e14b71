/*
 * Adapts a NativeAd2 to the BaseNativeAd contract. At construction it builds a NativeTemplateApi
 * from the given options and the ad's native response. Calls about the ad request, such as the
 * call id, context info, params, provider name, response info and destroy, go to the ad. Calls
 * about the rendered content, such as style, images, texts, media, visual key, invalidation and
 * friendly obstruction views, go to the template API. Both delegates are final and set once.
 */
package unnamed;

import android.view.View;

import com.naver.gfpsdk.AdContextInfo;
import com.naver.gfpsdk.AdParam;
import com.naver.gfpsdk.mediation.NativeSimpleApi;
import com.naver.gfpsdk.mediation.NativeTemplateApi;

import java.util.Objects;

public final class NativeAdWrapper3 extends BaseNativeAd {

    public final NativeAd2 nativeAd;

    public final NativeSimpleApi simpleApi;

    public NativeAdWrapper3(final com.naver.gfpsdk.g options, final NativeAd2 nativeAd) {
        super();
        this.nativeAd = nativeAd;
        // requireNonNull throws NullPointerException when the ad has no native response, so the
        // constructor fails instead of building a wrapper without a template API.
        this.simpleApi = new NativeTemplateApi(options, Objects.requireNonNull(nativeAd.getNativeAdResponse()));
    }

    @Override
    public NativeSimpleApi getNativeSimpleApi() {
        return this.simpleApi;
    }

    @Override public void destroy() {
        // Only the ad is destroyed here; the template API is not called.
        this.nativeAd.destroy();
    }

    @Override public String getAdCallId() {
        return this.nativeAd.getAdCallId();
    }

    @Override public AdContextInfo getAdContextInfo() {
        return this.nativeAd.getAdContextInfo();
    }

    @Override public AdParam getAdParam() {
        return this.nativeAd.getAdParam();
    }

    @Override public String getAdProviderName() {
        return this.nativeAd.getAdProviderName();
    }

    @Override public AdStyleOption getAdStyleOption() {
        return this.simpleApi.getAdStyleOption();
    }

    @Override
    public NativeImage getExtraImage(final String key) {
        // Each keyed lookup passes the key to the template API unchanged.
        return this.simpleApi.getExtraImage(key);
    }

    @Override
    public String getExtraText(final String key) {
        return this.simpleApi.getExtraText(key);
    }

    @Override
    public ExtraTextOption getExtraTextWithOption(final String key) {
        return this.simpleApi.getExtraTextWithOption(key);
    }

    @Override
    public NativeImage getImage() {
        return this.simpleApi.getImage();
    }

    @Override
    public NativeMediaData getMediaData() {
        return this.simpleApi.getMediaData();
    }

    @Override
    public AdLoadInfo getResponseInfo() {
        return this.nativeAd.getResponseInfo();
    }

    @Override public String getVisualKey() {
        return this.simpleApi.getVisualKey();
    }

    @Override
    public boolean isAdInvalidated() {
        // Invalidation is read from the template API, not from the ad.
        return this.simpleApi.isAdInvalidated();
    }

    @Override
    public void registerFriendlyObstructionView(final View view) {
        this.simpleApi.registerFriendlyObstructionView(view);
    }
}
