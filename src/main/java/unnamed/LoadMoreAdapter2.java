/*
 * ListAdapter base that calls a load-more callback as binding nears the end of the list. Each bind
 * checks whether the position is the loadingGap-th item from the end, or the last item when the
 * list is shorter than the gap, and if so invokes loadMoreAction. The submitList overloads set
 * loadingEnabled along with each new list, so a caller can switch loading off once no more pages
 * remain.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class LoadMoreAdapter2<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {

    /** The gap when none is given. */
    public static final int DEFAULT_LOADING_GAP = 5;

    public int loadingGap;
    public final Function0<Unit> loadMoreAction;
    /**
     * Starts true, so the first list can trigger loading before any submitList call sets it.
     */
    public boolean loadingEnabled = true;

    // load more 기능인 adapter
    public LoadMoreAdapter2(AsyncDifferConfig<T> listConfig, Function0<Unit> loadMoreAction, int loadingGap) {
        super(listConfig);
        this.loadMoreAction = loadMoreAction;
        this.loadingGap = loadingGap;
    }

    public LoadMoreAdapter2(DiffUtil.ItemCallback<T> diffCallback, Function0<Unit> loadMoreAction, int loadingGap) {
        super(diffCallback);
        this.loadMoreAction = loadMoreAction;
        this.loadingGap = loadingGap;
    }

    public LoadMoreAdapter2(AsyncDifferConfig<T> listConfig, Function0<Unit> loadMoreAction) {
        this(listConfig, loadMoreAction, DEFAULT_LOADING_GAP);
    }

    public LoadMoreAdapter2(DiffUtil.ItemCallback<T> diffCallback, Function0<Unit> loadMoreAction) {
        this(diffCallback, loadMoreAction, DEFAULT_LOADING_GAP);
    }

    public final int getLoadingGap() {
        return this.loadingGap;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (this.loadingEnabled) {
            // Example with a gap of 5: with 20 items only position 15 triggers; with 3 items, 3 is
            // below the gap, so the last position, 2, triggers.
            if (position != getItemCount() - this.loadingGap && (getItemCount() >= this.loadingGap || position != getItemCount() - 1)) {
                return;
            }
            this.loadMoreAction.invoke();
        }
    }

    public final void setLoadingGap(int loadingGap) {
        this.loadingGap = loadingGap;
    }

    public final void submitList(List<T> list, boolean loadingEnabled) {
        this.loadingEnabled = loadingEnabled;
        super.submitList(list);
    }

    public final void submitList(List<T> list, boolean loadingEnabled, Runnable commitCallback) {
        this.loadingEnabled = loadingEnabled;
        super.submitList(list, commitCallback);
    }
}
