/*
 * Presents a mediated native ad as a BaseNativeAd by drawing on two sources. Request and identity
 * data (call id, context info, provider name, response info) and destroy always go to the
 * delegate, while creative assets go to a NativeSimpleApi attached later through setApi. Until an
 * api is attached, the asset getters return null, media data is an EmptyMediaData, the ad reports
 * itself invalidated, and obstruction registration is skipped.
 */
package unnamed;

import android.view.View;

import com.naver.gfpsdk.AdContextInfo;
import com.naver.gfpsdk.AdParam;
import com.naver.gfpsdk.mediation.NativeSimpleApi;
import com.naver.gfpsdk.mediation.NativeSimpleAssetProvider;

public class NativeAdWrapper extends BaseNativeAd {
    public final AdParam adParam;

    public final AdDelegate delegate;

    /**
     * Null until setApi runs, and a later setApi call can replace it or set it back to null.
     */
    public NativeSimpleApi api;

    public NativeAdWrapper(AdParam adParam, AdDelegate delegate) {
        this.adParam = adParam;
        this.delegate = delegate;
    }

    public void setApi(NativeSimpleApi api) {
        this.api = api;
    }

    @Override
    public NativeSimpleApi getNativeSimpleApi() {
        return this.api;
    }

    public void clear() {

    }

    @Override
    public void destroy() {
        // Destroys only the delegate and leaves the attached api as it is.
        this.delegate.destroy();
    }

    @Override
    public String getAdCallId() {
        return this.delegate.getAdCallId();
    }

    @Override
    public AdContextInfo getAdContextInfo() {
        return this.delegate.getAdContextInfo();
    }

    @Override
    public AdParam getAdParam() {
        return this.adParam;
    }

    @Override
    public String getAdProviderName() {
        return this.delegate.getAdProviderName();
    }

    @Override
    public AdStyleOption getAdStyleOption() {
        NativeSimpleApi api = this.api;
        if (api != null) {
            return api.getAdStyleOption();
        }
        return null;
    }

    @Override
    public NativeImage getExtraImage(String key) {
        NativeSimpleApi api = this.api;
        if (api != null) {
            return api.getExtraImage(key);
        }
        return null;
    }

    @Override
    public String getExtraText(String key) {
        NativeSimpleApi api = this.api;
        if (api != null) {
            return api.getExtraText(key);
        }
        return null;
    }

    @Override
    public ExtraTextOption getExtraTextWithOption(String key) {
        NativeSimpleApi api = this.api;
        if (api != null) {
            return api.getExtraTextWithOption(key);
        }
        return null;
    }

    @Override
    public NativeImage getImage() {
        // Typed as NativeSimpleAssetProvider because getImage is reached through that supertype of
        // NativeSimpleApi.
        NativeSimpleAssetProvider api = this.api;
        if (api != null) {
            return api.getImage();
        }
        return null;
    }

    @Override
    public NativeMediaData getMediaData() {
        NativeSimpleApi api = this.api;
        if (api != null) {
            return api.getMediaData();
        }
        // Unlike the other asset getters, this one returns a non-null empty object here, so
        // callers of getMediaData need no null check.
        return new EmptyMediaData();
    }

    @Override
    public AdLoadInfo getResponseInfo() {
        return this.delegate.getResponseInfo();
    }

    @Override
    public String getVisualKey() {
        NativeSimpleApi api = this.api;
        if (api != null) {
            return api.getVisualKey();
        }
        return null;
    }

    @Override
    public boolean isAdInvalidated() {
        NativeSimpleApi api = this.api;
        if (api != null) {
            return api.isAdInvalidated();
        }
        // With no api attached the ad counts as invalidated, so it is treated as unusable rather
        // than as valid.
        return true;
    }

    @Override
    public void registerFriendlyObstructionView(View view) {
        NativeSimpleApi api = this.api;
        if (api != null) {
            api.registerFriendlyObstructionView(view);
        }
    }
}
