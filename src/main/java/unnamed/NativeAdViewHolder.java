package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.kakao.adfit.ads.na.AdFitNativeAdBinder;
import com.kakao.adfit.ads.na.AdFitNativeAdLayout;

import kotlin.jvm.functions.Function0;

/**
 * The bizboard ad row of the my-cafe lists (NativeAdAdapter): the loaded AdFit ad is bound into
 * the row's ad view (its media view, the whole row clickable), and a click on the ad runs onClick.
 */
public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public final ItemNativeAdViewBinding binding;
    public final AdFitNativeAdLayout adLayout;

    public NativeAdViewHolder(ItemNativeAdViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.adLayout = new AdFitNativeAdLayout.Builder(binding.getRoot())
                .setMediaView(binding.mediaAdView)
                .setContainerViewClickable(true)
                .build();
    }

    public void bind(AdFitNativeAdBinder binder, Function0 onClick) {
        binder.setOnAdClickListener(new AdClickHandler(onClick));
        binder.bind(adLayout);
    }
}
