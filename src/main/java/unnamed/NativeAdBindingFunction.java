/*
 * Function1 that wires a native ad binder to the ad view it is invoked with. It installs a click
 * listener around the stored callback and binds the view through a generated binding to find the
 * media view. It then builds an ad layout with the binding root as the clickable container and
 * binds the ad to it, returning Unit. The mode set at construction picks which listener and
 * binding classes are used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.kakao.adfit.ads.na.AdFitNativeAdBinder;
import com.kakao.adfit.ads.na.AdFitNativeAdLayout;
import com.kakao.adfit.ads.na.AdFitNativeAdView;

import java.util.Objects;

public final class NativeAdBindingFunction implements Function1 {
    public final AdFitNativeAdBinder binder;
    public final Function0 onClick;

    /**
     * mode 0 selects the NativeAdViewBinding path; any other value, negatives included, takes the
     * alternate path.
     */
    public NativeAdBindingFunction(AdFitNativeAdBinder adFitNativeAdBinder, Function0 function0, int i) {
        this.mode = i;
        this.binder = adFitNativeAdBinder;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an AdFitNativeAdView, or the cast throws ClassCastException.
        AdFitNativeAdView argument = (AdFitNativeAdView) obj;
        switch (this.mode) {
            case 0: {
                this.binder.setOnAdClickListener(new NativeAdClickListener(this.onClick));
                NativeAdViewBinding binding = NativeAdViewBinding.bind(argument);
                // requireNonNull throws NullPointerException on a null root instead of passing
                // null to the layout builder.
                this.binder.bind(new AdFitNativeAdLayout.Builder(Objects.requireNonNull(binding.getRoot()))
                        .setMediaView(binding.mediaAdView).setContainerViewClickable(true).build());
                return Unit.INSTANCE;
            }
            default: {
                this.binder.setOnAdClickListener(new AlternateNativeAdClickListener(this.onClick));
                AlternateNativeAdViewBinding binding = AlternateNativeAdViewBinding.bind(argument);
                this.binder.bind(new AdFitNativeAdLayout.Builder(Objects.requireNonNull(binding.getRoot()))
                        .setMediaView(binding.mediaAdView).setContainerViewClickable(true).build());
                return Unit.INSTANCE;
            }
        }
    }

    public final int mode;
}
