/*
 * Presents a native ad as a NativeAd2 by combining two sources. An AdDelegate, fixed at
 * construction, answers lifecycle and identity calls. A NativeNormalApi, attached later through
 * setApi or the public field, answers every asset and behavior call. Until the api is attached,
 * asset getters return null, boolean checks return false, getMediaData returns an EmptyMediaData,
 * muteAd and registerFriendlyObstructionView do nothing, and isAdInvalidated reports true. Callers
 * can therefore query the ad before loading finishes without null checks on the wrapper itself.
 */
package unnamed;

import android.view.View;

import com.naver.gfpsdk.AdContextInfo;
import com.naver.gfpsdk.AdParam;
import com.naver.gfpsdk.internal.NativeAdDescription;
import com.naver.gfpsdk.mediation.NativeAssetProvider;
import com.naver.gfpsdk.mediation.NativeNormalApi;
import com.naver.gfpsdk.mediation.NativeSimpleAssetProvider;

public class NativeAdWrapper2 extends NativeAd2 {
    /**
     * Starts out null and is public and mutable. Each asset method therefore copies it into a
     * local before testing it, so the null check and the call use the same reference even if the
     * field is replaced between the two.
     */
    public NativeNormalApi api;
    /**
     * Unlike api, this is never null-checked, so a null delegate makes destroy and the identity
     * getters throw.
     */
    public final AdDelegate adDelegate;
    public final AdParam adParam;

    /**
     * The api is not taken here, so the ad behaves as unloaded until setApi runs.
     */
    public NativeAdWrapper2(AdParam adParam, AdDelegate adDelegate) {
        this.adParam = adParam;
        this.adDelegate = adDelegate;
    }

    public void setApi(NativeNormalApi nativeNormalApi) {
        this.api = nativeNormalApi;
    }

    @Override
    public NativeNormalApi getApi() {
        return this.api;
    }

    @Override
    public AdParam getAdParam() {
        return this.adParam;
    }

    /**
     * Leaves both the api and the delegate untouched.
     */
    public void reset() {
    }

    @Override
    public void destroy() {
        // Only the delegate is destroyed; the api field keeps its reference.
        this.adDelegate.destroy();
    }

    @Override
    public String getAdProviderName() {
        return this.adDelegate.getAdProviderName();
    }

    @Override
    public String getAdCallId() {
        return this.adDelegate.getAdCallId();
    }

    @Override
    public AdLoadInfo getResponseInfo() {
        return this.adDelegate.getResponseInfo();
    }

    @Override
    public AdContextInfo getAdContextInfo() {
        return this.adDelegate.getAdContextInfo();
    }

    @Override
    public String getAdvertiserName() {
        // Typed as NativeAssetProvider, which the assignment shows a NativeNormalApi can be
        // assigned to. The call goes through that type.
        NativeAssetProvider nativeNormalApi = this.api;
        if (nativeNormalApi != null) {
            return nativeNormalApi.getAdvertiserName();
        }
        return null;
    }

    @Override
    public ExtraTextOption getAdvertiserNameWithOption() {
        NativeNormalApi nativeNormalApi = this.api;
        if (nativeNormalApi != null) {
            return nativeNormalApi.getAdvertiserNameWithOption();
        }
        return null;
    }

    @Override
    public String getBody() {
        NativeAssetProvider nativeNormalApi = this.api;
        if (nativeNormalApi != null) {
            return nativeNormalApi.getBody();
        }
        return null;
    }

    @Override
    public ExtraTextOption getBodyWithOption() {
        NativeNormalApi nativeNormalApi = this.api;
        if (nativeNormalApi != null) {
            return nativeNormalApi.getBodyWithOption();
        }
        return null;
    }

    @Override
    public String getCallToAction() {
        NativeAssetProvider nativeNormalApi = this.api;
        if (nativeNormalApi != null) {
            return nativeNormalApi.getCallToAction();
        }
        return null;
    }

    @Override
    public ExtraTextOption getCallToActionWithOption() {
        NativeNormalApi nativeNormalApi = this.api;
        if (nativeNormalApi != null) {
            return nativeNormalApi.getCallToActionWithOption();
        }
        return null;
    }

    @Override
    public NativeImage getExtraImage(String str) {
        NativeNormalApi nativeNormalApi = this.api;
        if (nativeNormalApi != null) {
            return nativeNormalApi.getExtraImage(str);
        }
        return null;
    }

    @Override
    public String getExtraText(String str) {
        NativeNormalApi nativeNormalApi = this.api;
        if (nativeNormalApi != null) {
            return nativeNormalApi.getExtraText(str);
        }
        return null;
    }

    @Override
    public ExtraTextOption getExtraTextWithOption(String str) {
        NativeNormalApi nativeNormalApi = this.api;
        if (nativeNormalApi != null) {
            return nativeNormalApi.getExtraTextWithOption(str);
        }
        return null;
    }

    @Override
    public NativeImage getIcon() {
        NativeAssetProvider nativeNormalApi = this.api;
        if (nativeNormalApi != null) {
            return nativeNormalApi.getIcon();
        }
        return null;
    }

    @Override
    public NativeImage getImage() {
        // Typed as NativeSimpleAssetProvider, which a NativeNormalApi can also be assigned to.
        NativeSimpleAssetProvider nativeNormalApi = this.api;
        if (nativeNormalApi != null) {
            return nativeNormalApi.getImage();
        }
        return null;
    }

    @Override
    public NativeMediaData getMediaData() {
        NativeNormalApi nativeNormalApi = this.api;
        // Returns an EmptyMediaData rather than null, so callers can use the media data without
        // checking. A new EmptyMediaData is built on every call made while unloaded.
        return nativeNormalApi != null ? nativeNormalApi.getMediaData() : new EmptyMediaData();
    }

    @Override
    public String getNotice() {
        NativeNormalApi nativeNormalApi = this.api;
        if (nativeNormalApi != null) {
            return nativeNormalApi.getNotice();
        }
        return null;
    }

    @Override
    public ExtraTextOption getNoticeWithOption() {
        NativeNormalApi nativeNormalApi = this.api;
        if (nativeNormalApi != null) {
            return nativeNormalApi.getNoticeWithOption();
        }
        return null;
    }

    @Override
    public AdChoicesData getAdChoicesData() {
        NativeNormalApi nativeNormalApi = this.api;
        if (nativeNormalApi != null) {
            return nativeNormalApi.getAdChoicesData();
        }
        return null;
    }

    @Override
    public AdStyleOption getAdStyleOption() {
        NativeNormalApi nativeNormalApi = this.api;
        if (nativeNormalApi != null) {
            return nativeNormalApi.getAdStyleOption();
        }
        return null;
    }

    @Override
    public void muteAd(MuteOption muteOption) {
        NativeNormalApi nativeNormalApi = this.api;
        if (nativeNormalApi != null) {
            nativeNormalApi.muteAd(muteOption);
        }
    }

    @Override
    public boolean isAdInvalidated() {
        NativeNormalApi nativeNormalApi = this.api;
        // With no api attached the ad counts as invalidated, which stops callers from treating an
        // unloaded ad as usable.
        return nativeNormalApi != null ? nativeNormalApi.isAdInvalidated() : true;
    }

    @Override
    public void registerFriendlyObstructionView(View view) {
        NativeNormalApi nativeNormalApi = this.api;
        if (nativeNormalApi != null) {
            nativeNormalApi.registerFriendlyObstructionView(view);
        }
    }

    @Override
    public boolean isBodyHandled() {
        // Returns false when unloaded, so callers treat the body as not handled and fall back to
        // their own handling.
        NativeAssetProvider nativeNormalApi = this.api;
        if (nativeNormalApi != null) {
            return nativeNormalApi.isBodyHandled();
        }
        return false;
    }

    @Override
    public boolean isCustomAdChoicesEnabled() {
        // Returns false when unloaded, so the custom AdChoices path stays off until an api reports
        // otherwise.
        NativeNormalApi nativeNormalApi = this.api;
        if (nativeNormalApi != null) {
            return nativeNormalApi.isCustomAdChoicesEnabled();
        }
        return false;
    }

    @Override
    public NativeAdDescription getRenderType() {
        NativeNormalApi nativeNormalApi = this.api;
        if (nativeNormalApi != null) {
            return nativeNormalApi.getRenderType();
        }
        return null;
    }

    @Override
    public String getVisualKey() {
        NativeNormalApi nativeNormalApi = this.api;
        if (nativeNormalApi != null) {
            return nativeNormalApi.getVisualKey();
        }
        return null;
    }

    @Override
    public String getSocialContext() {
        NativeAssetProvider nativeNormalApi = this.api;
        if (nativeNormalApi != null) {
            return nativeNormalApi.getSocialContext();
        }
        return null;
    }

    @Override
    public ExtraTextOption getSocialContextWithOption() {
        NativeNormalApi nativeNormalApi = this.api;
        if (nativeNormalApi != null) {
            return nativeNormalApi.getSocialContextWithOption();
        }
        return null;
    }

    @Override
    public String getTitle() {
        // Each plain getter here has a *WithOption twin that returns an ExtraTextOption from the
        // same api. Both return null together when unloaded.
        NativeAssetProvider nativeNormalApi = this.api;
        if (nativeNormalApi != null) {
            return nativeNormalApi.getTitle();
        }
        return null;
    }

    @Override
    public ExtraTextOption getTitleWithOption() {
        // Same null-when-unloaded rule as getTitle, but the value comes from the api's own
        // option-bearing call.
        NativeNormalApi nativeNormalApi = this.api;
        if (nativeNormalApi != null) {
            return nativeNormalApi.getTitleWithOption();
        }
        return null;
    }
}
