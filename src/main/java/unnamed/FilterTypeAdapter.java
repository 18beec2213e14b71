/*
 * Adapter that always shows exactly one row, bound from the current filter type, keyword and
 * keyword array. Setters update this state and ask for that single row to be rebound. The view
 * holder is built with the stored scope callback.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import net.daum.android.cafe.activity.myfeed.subscribe.entity.FilterType;

public final class FilterTypeAdapter extends RecyclerAdapterBase {
    public static final int $stable = 8;
    public final Function2 scope;
    public String keyword;
    public String[] keywordArray;
    public FilterType filterType;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Generic bind entry point that casts the holder to FilterTypeViewHolder before delegating
        // to the typed overload.
        onBindViewHolder((FilterTypeViewHolder) holder, position);
    }

    public FilterTypeAdapter(Function2 function2) {
        super();
        this.scope = function2;
        this.filterType = FilterType.DEFAULT;
        this.keyword = "";
        // Until set, the row binds a DEFAULT type, an empty keyword and a one-element array
        // holding an empty string.
        this.keywordArray = new String[]{""};
    }

    @Override
    public FilterTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return FilterTypeViewHolder.Companion.create(parent, this.scope);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public void onBindViewHolder(FilterTypeViewHolder holder, int position) {
        holder.bind(this.filterType, this.keyword, this.keywordArray);
    }

    public final void setKeyword(String keyword) {
        if (!Intrinsics.areEqual(this.keyword, keyword)) {
            this.keyword = keyword;
            notifySingleItemChanged();
        }
    }

    public final void setKeywordArray(String[] keywordArray) {
        // Unlike setKeyword and setType, this always notifies, even when the same array is passed
        // again.
        this.keywordArray = keywordArray;
        notifySingleItemChanged();
    }

    public final void setType(FilterType filterType) {
        if (this.filterType != filterType) {
            this.filterType = filterType;
            notifySingleItemChanged();
        }
    }
}
