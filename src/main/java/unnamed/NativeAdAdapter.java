/*
 * Feeds a RecyclerView with native ads from AdFit: setData replaces the content with a single ad,
 * clear empties it, and both refresh the whole list. While empty, the adapter still reports one
 * row, whose holder is created but left unbound. Clicks on a bound ad are logged with the section
 * and page of the TiaraParams given at construction.
 */
package unnamed;

import net.daum.android.cafe.external.tiara.TiaraParams;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.kakao.adfit.ads.na.AdFitNativeAdBinder;

import java.util.ArrayList;

import net.daum.android.cafe.external.tiara.Layer;

public final class NativeAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int $stable = 8;

    public final TiaraParams tiaraSection;

    /**
     * Holds AdFitNativeAdBinder values, and setData keeps it to a single entry.
     */
    public final ArrayList ads;

    public NativeAdAdapter(TiaraParams bizBoardRequest) {
        super();
        this.tiaraSection = bizBoardRequest;
        ArrayList<AdFitNativeAdBinder> arrayList = new ArrayList<>();
        this.ads = arrayList;
    }

    public final void clear() {
        this.ads.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One placeholder item is shown while there is no ad
        return this.ads.isEmpty() ^ true ? this.ads.size() : 1;
    }

    public final void setData(AdFitNativeAdBinder adFitNativeAdBinder) {
        this.ads.clear();
        this.ads.add(adFitNativeAdBinder);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only rows with an ad are bound; the placeholder row of an empty list is skipped.
        if (holder instanceof NativeAdViewHolder) {
            if (!this.ads.isEmpty()) {
                // A click on the ad is logged as the bizboard ad of this list's section and page.
                ((NativeAdViewHolder) holder).bind((AdFitNativeAdBinder) this.ads.get(position), () -> {
                    CafeTiaraLogger.click(tiaraSection.getSection(), tiaraSection.getPage(), Layer.ad_banner);
                    return kotlin.Unit.INSTANCE;
                });
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every row, ad or placeholder, gets the same item layout, not attached to the parent
        // here.
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ItemNativeAdViewBinding itemNativeAdViewBinding = ItemNativeAdViewBinding.inflate(inflater, viewGroup, false);
        return new NativeAdViewHolder(itemNativeAdViewBinding);
    }

    public final TiaraParams getTiaraSection() {
        return this.tiaraSection;
    }
}
