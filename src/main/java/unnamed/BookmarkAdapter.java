/*
 * Shows bookmarks in a RecyclerView list that diffs rows by bookmark id and binds each row with
 * the current mode, tag text, item width and selection state. Callers push display state through
 * setMode, setTagString and submitSelectedIds. The first two only store the value, so rows show it
 * the next time they are bound. submitSelectedIds stores the new set and rebinds the rows whose
 * look depends on it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.daum.android.cafe.activity.myfeed.bookmark.Mode;
import net.daum.android.cafe.model.bookmark.Bookmark;
import net.daum.android.cafe.util.UIUtil;

public final class BookmarkAdapter extends ListAdapter {
    public static final int $stable = 8;
    public final BookmarkItemListener bookmarkListener;
    /**
     * Row width in pixels, set on each attach to the screen width minus 79 dp and handed to every
     * view holder created afterwards.
     */
    public int itemWidth;
    public Mode mode;
    /**
     * Replaced as a whole by submitSelectedIds and never changed in place here; it starts as an
     * empty immutable set.
     */
    public Set<Long> selectedIds;
    public String tagString;

    public BookmarkAdapter(BookmarkItemListener listener) {
        super(DIFF_CALLBACK);
        this.bookmarkListener = listener;
        this.mode = Mode.List;
        this.tagString = "";
        this.selectedIds = Collections.emptySet();
        // Stable ids come from getItemId, which reads each bookmark's id, so RecyclerView can keep
        // row identity across list updates.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        List currentList = getCurrentList();
        // The id is unboxed, so each bookmark in the list needs a non-null id.
        return ((Bookmark) currentList.get(position)).getId().longValue();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.itemWidth = UIUtil.getScreenWidth() - UIUtil.dp2px(79);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BookmarkViewHolder) {
            List currentList = getCurrentList();
            Bookmark bookmark = (Bookmark) currentList.get(position);
            // Selection is looked up by bookmark id, not by position.
            boolean contains = this.selectedIds.contains(bookmark.getId());
            // At most 100 bookmarks can be selected; unselected ones are disabled once the limit is reached
            ((BookmarkViewHolder) holder).bind(bookmark, this.tagString, this.mode, contains, contains || this.selectedIds.size() < 100, true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        ItemMyBookmarkBinding inflate = ItemMyBookmarkBinding.inflate(from, viewGroup, false);
        // The width is fixed when the holder is created, so a later attach does not change
        // existing holders.
        return new BookmarkViewHolder(inflate, this.itemWidth, this.bookmarkListener);
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final void setTagString(String tagString) {
        this.tagString = tagString;
    }

    public final void submitSelectedIds(Set<Long> set) {
        // Example: a set of {1, 2} followed by {2, 3} gives {1, 3}, so only the rows for bookmarks
        // 1 and 3 are rebound below.
        Set<Long> diff = symmetricDifference(this.selectedIds, set);
        // The old size is read before the set is replaced, so the check below can see a drop from
        // 100 to 99.
        int previousSize = this.selectedIds.size();
        this.selectedIds = set;
        List currentList = getCurrentList();
        Iterable<Bookmark> iterable = currentList;
        ArrayList<Bookmark> arrayList = new ArrayList<>();
        for (Bookmark bookmark : iterable) {
            if (diff.contains(bookmark.getId())) {
                arrayList.add(bookmark);
            }
        }
        for (Bookmark bookmark2 : arrayList) {
            // The position comes from indexOf on the current list, which matches by
            // Bookmark.equals.
            notifyItemChanged(getCurrentList().indexOf(bookmark2));
        }
        // At or above 100 selections, or on leaving that limit, the unselected rows are rebound
        // so that they show as disabled or enabled again.
        if (this.selectedIds.size() >= 100 || previousSize >= 100) {
            // Example: going from 99 to 100 selected rebinds the newly selected row above and
            // every unselected row here. Going from 100 back to 99 rebinds the newly unselected
            // row twice, once above and once here.
            List currentList2 = getCurrentList();
            Iterable<Bookmark> iterable2 = currentList2;
            ArrayList<Bookmark> arrayList2 = new ArrayList<>();
            for (Bookmark bookmark3 : iterable2) {
                if (!this.selectedIds.contains(bookmark3.getId())) {
                    arrayList2.add(bookmark3);
                }
            }
            for (Bookmark bookmark4 : arrayList2) {
                notifyItemChanged(getCurrentList().indexOf(bookmark4));
            }
        }
    }

    /**
     * The ids in exactly one of the two sets: those whose selection changed.
     */
    private static Set<Long> symmetricDifference(Set<Long> before, Set<Long> after) {
        Set<Long> diff = new HashSet<>(before);
        diff.addAll(after);
        Set<Long> both = new HashSet<>(before);
        both.retainAll(after);
        diff.removeAll(both);
        return diff;
    }

    /**
     * Rows match by bookmark id; a row is rebound when any field of its bookmark changed.
     */
    private static final DiffUtil.ItemCallback<Object> DIFF_CALLBACK = new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            // Objects.equals makes two null ids count as the same item.
            return java.util.Objects.equals(((Bookmark) oldItem).getId(), ((Bookmark) newItem).getId());
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return oldItem.equals(newItem);
        }
    };
}
