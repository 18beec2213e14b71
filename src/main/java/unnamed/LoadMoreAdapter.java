/*
 * Adapter that shows either zero rows or a single loading row, depending on loadMore. setLoadMore
 * changes the flag and then notifies the base class of a single insertion or removal. That keeps
 * the notifications in step with getItemCount. The row's view holder is inflated from
 * LoadMoreItemBinding and has nothing to bind.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class LoadMoreAdapter extends RecyclerAdapterBase {
   public static final int $stable = 8;
   public boolean loadMore;

   public LoadMoreAdapter() {
      this.setHasStableIds(true);
   }

   public final void setLoadMore(boolean value) {
      // Does nothing when the value is unchanged, so the same insertion or removal is never
      // notified twice.
      if (this.loadMore != value) {
         // The flag is updated before notifying, so getItemCount already reports the new count
         // when it is queried.
         this.loadMore = value;
         if (this.loadMore) {
            this.notifySingleItemInserted();
         } else {
            this.notifySingleItemRemoved();
         }
      }

   }

   @Override
   public LoadMoreAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return LoadMoreAdapter.ItemViewHolder.Companion.create(parent);
   }

   // The load-more row has no data to bind.
   public void onBindViewHolder(LoadMoreAdapter.ItemViewHolder holder, int position) {
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Throws ClassCastException if the holder is not an ItemViewHolder.
      onBindViewHolder((LoadMoreAdapter.ItemViewHolder) holder, position);
   }

   @Override
   public int getItemCount() {
      // One row while loading, none otherwise.
      return this.loadMore ? 1 : 0;
   }

   public static final class ItemViewHolder extends RecyclerView.ViewHolder {
      public static final LoadMoreAdapter.ItemViewHolder.Companion Companion = new LoadMoreAdapter.ItemViewHolder.Companion(null);
      public static final int $stable;

      public ItemViewHolder(LoadMoreItemBinding binding, DefaultConstructorMarker marker) {
         super(binding.getRoot());
      }

      static {
         $stable = 8;
      }

      public static final class Companion {
         public Companion(DefaultConstructorMarker marker) {
         }

         public final LoadMoreAdapter.ItemViewHolder create(ViewGroup parent) {
            // attachToParent is false because RecyclerView attaches the item view itself.
            LoadMoreItemBinding binding = LoadMoreItemBinding.inflate(LayoutInflater.from(parent != null ? parent.getContext() : null), parent, false);
            return new LoadMoreAdapter.ItemViewHolder(binding, null);
         }
      }
   }
}
