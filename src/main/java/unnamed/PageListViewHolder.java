/*
 * RecyclerView holder that shows one popular feed as a nested list of pages. The Factory inflates
 * the page-list binding against the parent and wraps it with the listener. Each call to bind sets
 * the decoration count from the number of pages. It then attaches a fresh adapter built from the
 * feed and the same listener, so a recycled holder never keeps an old feed's adapter.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class PageListViewHolder extends RecyclerView.ViewHolder {
    public static final Factory Companion = new Factory(null);
    public final PageListBinding binding;
    public final PopularListener listener;

    public PageListViewHolder(PageListBinding binding, PopularListener listener, DefaultConstructorMarker marker) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    /** Kotlin callers (SubscribeAdapter) create the holder here. */
    public static PageListViewHolder create(ViewGroup parent, PopularListener listener) {
        return Companion.create(parent, listener);
    }

    public final void bind(FeedEntry.PopularFeedEntry.PopularFeed popularFeed) {
        PageListBinding pageListBinding = this.binding;
        pageListBinding.recyclerView.setItemDecorationCount(popularFeed.getPageList().size());
        pageListBinding.recyclerView.setAdapter(new PageListAdapter(popularFeed, this.listener));
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
        }

        public final PageListViewHolder create(ViewGroup parent, PopularListener listener) {
            // attachToRoot is false because RecyclerView adds the item view itself, and the parent
            // is passed only so layout parameters resolve.
            PageListBinding inflate = PageListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new PageListViewHolder(inflate, listener, null);
        }
    }
}
