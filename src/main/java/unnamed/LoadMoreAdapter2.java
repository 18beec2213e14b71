package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Runs loadMoreAction while binding a chosen position, so paging starts before the user reaches
 * the end.
 */
public abstract class LoadMoreAdapter2 extends ListAdapter {

    public int loadingGap;
    public final Function0 loadMoreAction;
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int $stable = 8;
    /**
     * Cleared by submitList with false, which stops further load requests until a list is
     * submitted with true.
     */
    public boolean loadingEnabled = true;

    // load more 기능인 adapter
    public LoadMoreAdapter2(
            ListConfig listConfig,
            Function0 loadMoreAction,
            int loadingGap) {
        super(listConfig);
        Intrinsics.checkNotNullParameter(listConfig, "config");
        Intrinsics.checkNotNullParameter(loadMoreAction, "loadMoreAction");
        this.loadMoreAction = loadMoreAction;
        this.loadingGap = loadingGap;
    }

    public LoadMoreAdapter2(DiffCallback2 diffCallback, Function0 loadMoreAction, int loadingGap) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(diffCallback, "config");
        Intrinsics.checkNotNullParameter(loadMoreAction, "loadMoreAction");
        this.loadMoreAction = loadMoreAction;
        this.loadingGap = loadingGap;
    }

    public LoadMoreAdapter2(ListConfig listConfig, Function0 loadMoreAction, int loadingGap, int flags, DefaultConstructorMarker marker) {
        // Bit 4 of flags marks the gap as omitted, and the default gap is then 5.
        this(listConfig, loadMoreAction, (flags & 4) != 0 ? 5 : loadingGap);
    }

    public LoadMoreAdapter2(DiffCallback2 diffCallback, Function0 loadMoreAction, int loadingGap, int flags, DefaultConstructorMarker marker) {
        this(diffCallback, loadMoreAction, (flags & 4) != 0 ? 5 : loadingGap);
    }

    public final int getLoadingGap() {
        return this.loadingGap;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (this.loadingEnabled) {
            // Fires at position count minus gap; with 3 items and gap 5 that position is negative,
            // so the last position, 2, is used.
            if (position != getItemCount() - this.loadingGap && (getItemCount() >= this.loadingGap || position != getItemCount() - 1)) {
                return;
            }
            // Runs on every bind of the trigger position, so scrolling back over it can request a
            // load again.
            this.loadMoreAction.invoke();
        }
    }

    public final void setLoadingGap(int loadingGap) {
        this.loadingGap = loadingGap;
    }

    public final void submitList(List<Object> list, boolean loadingEnabled) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Set before submitting so binds caused by the new list already see the new setting.
        this.loadingEnabled = loadingEnabled;
        super.submitList(list);
    }

    public final void submitList(List<Object> list, boolean loadingEnabled, Runnable commitCallback) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(commitCallback, "commitCallback");
        this.loadingEnabled = loadingEnabled;
        super.submitList(list, commitCallback);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
