/*
 * Bundles every argument needed to create one native ad, and does the creation when call() runs,
 * so the work can be handed to an executor. Each of the two constructors records its creation path
 * in kind. call() switches on kind, casts the shared options field back to the matching options
 * type, and forwards all stored values to either the normal or the simple native ad factory. Every
 * field is final and set once, and call() only reads them, so repeated calls pass the same
 * arguments. A NativeAdException from either factory propagates to the caller.
 */
package unnamed;

import android.content.Context;

import com.naver.gfpsdk.GfpNativeAdOptions;
import com.naver.gfpsdk.NativeSimpleAdOptions;
import com.naver.gfpsdk.internal.AdInfo;
import com.naver.gfpsdk.internal.AutoPlayConfig;
import com.naver.gfpsdk.internal.VideoAdCommonParam;
import com.naver.gfpsdk.internal.mediation.nda.NativeAdException;
import com.naver.gfpsdk.internal.mediation.nda.NativeNormalAd;
import com.naver.gfpsdk.internal.mediation.nda.NativeSimpleAd;

import java.util.concurrent.Callable;

public final class AdLoadCallable implements Callable {

    /**
     * Selects the path in call(). The GfpNativeAdOptions constructor stores 0 and the
     * NativeSimpleAdOptions constructor stores 1, which keeps the cast of options in call()
     * matched to the type actually stored.
     */
    public final int kind;

    public final Object options;

    public final AdInfo adInfo;

    public final Context context;

    public final AutoPlayConfig autoPlayConfig;

    public final VideoAdCommonParam commonParam;

    public final boolean enabled;

    public final String label;

    public final AdListener2 listener;

    public AdLoadCallable(AdInfo adInfo, VideoAdCommonParam commonParam, GfpNativeAdOptions options, boolean enabled, String label, AdListener2 listener, AutoPlayConfig autoPlayConfig, Context context) {
        this.kind = 0;
        this.adInfo = adInfo;
        this.commonParam = commonParam;
        this.options = options;
        this.enabled = enabled;
        this.label = label;
        this.listener = listener;
        this.autoPlayConfig = autoPlayConfig;
        this.context = context;
    }

    public AdLoadCallable(NativeSimpleAdOptions options, AdInfo adInfo, Context context, AutoPlayConfig autoPlayConfig, VideoAdCommonParam commonParam, boolean enabled, String label, AdListener2 listener) {
        this.kind = 1;
        this.options = options;
        this.adInfo = adInfo;
        this.context = context;
        this.autoPlayConfig = autoPlayConfig;
        this.commonParam = commonParam;
        this.enabled = enabled;
        this.label = label;
        this.listener = listener;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws NativeAdException {
        // kind can only hold 0 or 1, so the default branch handles exactly the simple-options
        // case.
        switch (this.kind) {
            case 0:
                GfpNativeAdOptions nativeOptions = (GfpNativeAdOptions) this.options;
                AutoPlayConfig autoPlay = this.autoPlayConfig;
                Context context = this.context;
                // The two factories take the same values in different orders, so each call lists
                // the fields in its own factory's order.
                return NativeNormalAd.INSTANCE.createAd(this.adInfo, this.commonParam, nativeOptions, this.enabled, this.label, this.listener, autoPlay, context);
            default:
                NativeSimpleAdOptions simpleOptions = (NativeSimpleAdOptions) this.options;
                String label = this.label;
                AdListener2 listener = this.listener;
                return NativeSimpleAd.INSTANCE.create(simpleOptions, this.adInfo, this.context, this.autoPlayConfig, this.commonParam, this.enabled, label, listener);
        }
    }
}
