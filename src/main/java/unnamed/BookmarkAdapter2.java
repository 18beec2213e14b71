/*
 * RecyclerView adapter for a bookmark list that holds the current mode, tag string, selected ids
 * and pinned ids, and passes them to each BookmarkViewHolder when it binds. Stable ids come from
 * each bookmark's id, and the diff callback treats bookmarks with equal ids as the same item and
 * equal objects as unchanged. Callers replace the selected or pinned id set through the submit
 * methods. These work out which ids changed and redraw the rows holding those ids, plus every
 * unselected row when the selection reaches or leaves the limit of 100.
 */
package unnamed;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.daum.android.cafe.activity.myfeed.bookmark.Mode;
import net.daum.android.cafe.model.bookmark.Bookmark;
import net.daum.android.cafe.util.UIUtil;

public final class BookmarkAdapter2 extends LoadMoreAdapter2 {
    public static final int $stable = 8;
    /**
     * Handed to each view holder when it is created; it stays 0 until onAttachedToRecyclerView
     * sets it.
     */
    public int screenWidth;
    public final BookmarkActionListener callbacks;
    public Mode mode;
    public String tagString;
    /**
     * Ids of selected bookmarks, replaced whole by submitSelectedPositions; its size is checked
     * against the limit of 100 when binding and when submitting.
     */
    public Set selectedIds;
    public Set pinnedIds;

    public BookmarkAdapter2(BookmarkActionListener listener, Function0 function0) {
        super(new BookmarkDiffCallback(), function0, 50);
        // getClass() on each argument throws NullPointerException at once on null, which makes
        // these calls null checks; the same pattern recurs throughout the file.
        listener.getClass();
        function0.getClass();
        this.callbacks = listener;
        this.mode = Mode.List;
        this.tagString = "";
        this.selectedIds = SetsKt.emptySet();
        this.pinnedIds = SetsKt.emptySet();
        // With stable ids, getItemId must return a value that is unique and unchanging per row,
        // which here is the bookmark id.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        Number number = ((Bookmark) getCurrentList().get(position)).getId();
        number.getClass();
        return number.longValue();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.getClass();
        super.onAttachedToRecyclerView(recyclerView);
        // The screen width minus 79 dp in pixels. For example, if dp2px(79) returns 237, a
        // 1080-pixel screen gives 843.
        this.screenWidth = UIUtil.getScreenWidth() - UIUtil.dp2px(79);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.getClass();
        super.onBindViewHolder(holder, position);
        // Only bookmark rows get the extra state; any other holder type receives only the base
        // class binding.
        if (holder instanceof BookmarkViewHolder) {
            Bookmark bookmark = (Bookmark) getItem(position);
            boolean isSelected = this.selectedIds.contains(bookmark.getId());
            // A row is selectable if it is already selected or if fewer than 100 ids are selected.
            // With 100 selected, an unselected row gets isSelectable false while a selected row
            // keeps true.
            boolean isSelectable = isSelected;
            if (!isSelected) {
                isSelectable = this.selectedIds.size() < 100;
            }
            ((BookmarkViewHolder) holder).bind(bookmark, this.tagString, this.mode, isSelected, isSelectable, this.pinnedIds.contains(bookmark.getId()));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        viewGroup.getClass();
        // The view is inflated without attaching it to the parent; RecyclerView adds it to the
        // parent itself.
        ItemMyBookmarkBinding binding = ItemMyBookmarkBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        binding.getClass();
        return new BookmarkViewHolder(binding, this.screenWidth, this.callbacks);
    }

    public final void setMode(Mode mode) {
        mode.getClass();
        this.mode = mode;
    }

    public final void setTagString(String tagString) {
        tagString.getClass();
        this.tagString = tagString;
    }

    public final void submitPinedIds(Set<Long> set) {
        set.getClass();
        // Holds ids pinned before or after the change but not both, so only the rows whose pin
        // state flipped are redrawn.
        Set setDiff = symmetricDifference(this.pinnedIds, set);
        this.pinnedIds = set;
        List<Object> currentList = getCurrentList();
        ArrayList changedItems = new ArrayList();
        for (Object item : currentList) {
            if (setDiff.contains(((Bookmark) item).getId())) {
                changedItems.add(item);
            }
        }
        Iterator it = changedItems.iterator();
        while (it.hasNext()) {
            // indexOf searches the current list again for each item, so each lookup is a linear
            // scan; the items come from that same list, so each one is found.
            notifyItemChanged(getCurrentList().indexOf((Bookmark) it.next()));
        }
    }

    public final void submitSelectedPositions(Set<Long> set) {
        set.getClass();
        Set setDiff = symmetricDifference(this.selectedIds, set);
        // The size before replacement is needed to detect leaving the limit as well as reaching
        // it.
        int previousSize = this.selectedIds.size();
        this.selectedIds = set;
        List<Object> currentList = getCurrentList();
        ArrayList changedItems = new ArrayList();
        for (Object item : currentList) {
            if (setDiff.contains(((Bookmark) item).getId())) {
                changedItems.add(item);
            }
        }
        Iterator it = changedItems.iterator();
        while (it.hasNext()) {
            notifyItemChanged(getCurrentList().indexOf((Bookmark) it.next()));
        }
        // At or leaving the selection limit, unselected items must be redrawn with their selectable state
        if (this.selectedIds.size() >= 100 || previousSize >= 100) {
            // For example, going from 100 to 99 selected makes every unselected row selectable
            // again, so all of them are redrawn. Going from 50 to 60 selected skips this loop.
            List<Object> currentList2 = getCurrentList();
            ArrayList unselectedItems = new ArrayList();
            for (Object item : currentList2) {
                if (!this.selectedIds.contains(((Bookmark) item).getId())) {
                    unselectedItems.add(item);
                }
            }
            Iterator iterator = unselectedItems.iterator();
            while (iterator.hasNext()) {
                notifyItemChanged(getCurrentList().indexOf((Bookmark) iterator.next()));
            }
        }
    }

    /**
     * The ids in exactly one of the two sets: those whose state changed.
     */
    private static Set symmetricDifference(Set before, Set after) {
        // Union minus intersection. With before {1,2} and after {2,3}, the union is {1,2,3}, both
        // is {2}, and the result is {1,3}.
        Set diff = new HashSet(before);
        diff.addAll(after);
        Set both = new HashSet(before);
        both.retainAll(after);
        diff.removeAll(both);
        return diff;
    }

    public static final class BookmarkDiffCallback extends DiffUtil.ItemCallback {
        public static final int $stable = 8;

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            // These bridge overrides cast the items to Bookmark and call the typed overloads
            // below.
            return areContentsTheSame((Bookmark) oldItem, (Bookmark) newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return areItemsTheSame((Bookmark) oldItem, (Bookmark) newItem);
        }

        public boolean areContentsTheSame(Bookmark bookmark, Bookmark bookmark2) {
            bookmark.getClass();
            bookmark2.getClass();
            // Intrinsics.areEqual is a null-safe equals, so contents match exactly when
            // Bookmark.equals says they do.
            return Intrinsics.areEqual(bookmark, bookmark2);
        }

        public boolean areItemsTheSame(Bookmark bookmark, Bookmark bookmark2) {
            bookmark.getClass();
            bookmark2.getClass();
            return Intrinsics.areEqual(bookmark.getId(), bookmark2.getId());
        }
    }
}
