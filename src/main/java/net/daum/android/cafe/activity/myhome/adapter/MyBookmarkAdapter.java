/*
 * Binds a bookmark list under a single header row in a RecyclerView, optionally narrowed to one
 * tag. Adapter positions are list indexes shifted by HeaderCount, so position 1 is the first
 * bookmark. The header shows a total count and a filtered count, and deletions and tag edits
 * adjust these counts and then redraw the header. Binding the last row past position 25 posts a
 * SCROLL_END event so a listener can fetch more, and the next page is appended with addDataList.
 */
package net.daum.android.cafe.activity.myhome.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.myhome.adapter.vh.BookMarkItemViewHolder;
import net.daum.android.cafe.activity.myhome.adapter.vh.BookmarkHeaderViewHolder;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.event.Event;
import net.daum.android.cafe.model.bookmark.Bookmark;
import net.daum.android.cafe.model.bookmark.TagBookmark;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.UIUtil;

@SuppressWarnings({
        "PMD.UnnecessaryFinalModifier"
        , "PMD.UnnecessaryModifier"
        , "PMD.NonStaticInitializer"
})
public class MyBookmarkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int HeaderCount = 1;
    // Computed once from HeaderCount at construction, so it is 0, which is the header's position.
    public int HeaderIndex = HeaderCount - 1;
    List<Bookmark> bookmarkList = new ArrayList<>();
    // An empty string means no tag filter is active; setDataList sets this value.
    private String filteredTag;
    private int tagsMaxWidth;
    private int totalCount = 0;
    // Count for the active tag; only setDataList with a tag, deleteItem and filterItem change it.
    private int filteredCount = 0;
    private boolean hasTag = false;

    public MyBookmarkAdapter() {
    }

    private void updateRemoved(int position) {
        updateHeader();
        notifyItemRemoved(position);
    }

    private void removeData(int position) {
        // Takes an adapter position, and the header offset turns it into a list index, so position
        // 3 removes index 2.
        bookmarkList.remove(position - HeaderCount);
    }

    public void deleteItem(int position) {
        // A real deletion lowers both counts, while filterItem only hides the row from the tag
        // view and lowers the filtered count.
        totalCount--;
        filteredCount--;
        removeData(position);
        updateRemoved(position);
    }

    public void filterItem(int position) {
        filteredCount--;
        removeData(position);
        updateRemoved(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Reserves 79dp of the screen width; item holders created afterwards receive this value as
        // the width limit for their tags.
        tagsMaxWidth = UIUtil.getScreenWidth() - UIUtil.dp2px(79);
    }

    public void updateItem(int position, Bookmark bookmark) {
        // Stores the new tags on the held bookmark first. In tag-filter mode, a bookmark that no
        // longer carries the selected tag is dropped from the view; otherwise the row is rebound.
        updateTag(position, bookmark);
        if (isFilteredMode() && !hasFilteredTag(bookmark.getTags())) {
            filterItem(position);
        } else {
            notifyItemChanged(position);
        }
    }

    private void updateTag(int position, Bookmark bookmark) {
        getData(position).setTags(bookmark.getTags());
    }

    private boolean hasFilteredTag(List<TagBookmark> tags) {
        for (TagBookmark t : tags) {
            if (t.getTagString().equals(filteredTag)) return true;
        }
        return false;
    }

    public boolean isFilteredMode() {
        return !"".equals(filteredTag);
    }

    public void updateHeader() {
        if (bookmarkList.size() > 0) {
            notifyItemChanged(HeaderIndex);
        }
    }

    public boolean isEmpty() {
        return getData().isEmpty();
    }

    public boolean contains(Bookmark bookmark) {
        return getIndex(bookmark) >= 0;
    }

    public void setHasTag(boolean hasTag) {
        if (this.hasTag == hasTag) return;
        notifyItemChanged(HeaderIndex);
        this.hasTag = hasTag;
    }

    public void addDataList(List _bookmarkList) {
        // The insert range starts right after the current last row, so with 10 bookmarks the new
        // ones begin at position 11.
        int position = bookmarkList.size() + HeaderCount;
        bookmarkList.addAll(_bookmarkList);
        notifyItemRangeInserted(position, _bookmarkList.size());
    }

    public void setDataList(List _bookmarkList, int totalCount, String filteredTag) {
        // 태그 선택한 경우 전체 count 변경하지 않음
        if (CafeStringUtil.isEmpty(filteredTag)) {
            this.totalCount = totalCount;
            this.filteredTag = "";
        } else {
            this.filteredCount = totalCount;
            this.filteredTag = filteredTag;
        }
        // The adapter keeps the caller's list object, so later removals act on that list.
        this.bookmarkList = _bookmarkList;
        notifyDataSetChanged();
    }

    public Bookmark getData(int position) {
        // A negative position, such as -1 from getPosition for an unknown bookmark, yields a new
        // empty Bookmark instead of indexing the list.
        if (position < 0) return new Bookmark();
        return bookmarkList.get(position - HeaderCount);
    }

    public List<Bookmark> getData() {
        return bookmarkList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Type typeValue = MyBookmarkAdapter.Type.getType(viewType);

        switch (typeValue) {
            case BookmarkHeader:
                View viewHeader = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_bookmark_header, parent, false);
                return new BookmarkHeaderViewHolder(viewHeader);
            case BookmarkItem:
            default:
                View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_bookmark, parent, false);
                return new BookMarkItemViewHolder(viewItem, tagsMaxWidth);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BookmarkHeaderViewHolder) {
            ((BookmarkHeaderViewHolder) holder).bind(filteredCount, totalCount, filteredTag, hasTag);
        } else if (holder instanceof BookMarkItemViewHolder) {
            ((BookMarkItemViewHolder) holder).bind(getData(position), filteredTag);
        }

        if (isLoadMore(position)) {
            Bus.get().post(MyBookmarkAdapter.EventType.SCROLL_END.setContent(getData(position)));
        }
    }

    private boolean isLoadMore(int position) {
        // Example: with 30 bookmarks and totalCount 50, binding position 30 gives the last row,
        // which differs from 50 and exceeds 25, so SCROLL_END is posted. With totalCount 30, the
        // same row posts nothing.
        return isLastItem(position) && isLoadedAll(position) && ignoreFirstLoad(position);
    }

    private boolean isLoadedAll(int position) {
        return position != totalCount;
    }


    private boolean isLastItem(int position) {
        return position == bookmarkList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header (ordinal 0) and every other position is a bookmark (ordinal 1);
        // onCreateViewHolder maps the ordinal back.
        return (position == 0 ? Type.BookmarkHeader : Type.BookmarkItem).ordinal();
    }

    @Override
    public int getItemCount() {
        return bookmarkList.size() + HeaderCount;
    }

    public int getIndex(Bookmark data) {
        for (int i = 0; i < bookmarkList.size(); i++) {
            // Bookmarks are matched by permLink and the first match wins; -1 means the bookmark is
            // not present.
            if (bookmarkList.get(i).getPermLink().equals(data.getPermLink())) {
                return i;
            }
        }
        return -1;
    }

    public int getPosition(Bookmark data) {
        int index = getIndex(data);
        if (index == -1) return -1;

        return index + HeaderCount;
    }

    // 처음 25개 위치까지는 더보기 요청하지 않음
    private boolean ignoreFirstLoad(int position) {
        return position > 25;
    }

    public enum Type {
        BookmarkHeader,
        BookmarkItem;

        public static Type getType(int index) {
            for (Type type : Type.values()) {
                if (type.ordinal() == index) {
                    return type;
                }
            }
            // Any unknown view type falls back to a bookmark row.
            return BookmarkItem;
        }
    }

    public enum EventType implements Event {
        SELECT_TAG,
        SELECT_TAG_NOT_ACTIVATED,
        RESET_FILTER,
        ARTICLE_LAYOUT,
        OPEN_SWIPE_LAYOUT,
        EDIT_TAG,
        UPDATE_TAG,
        REMOVE_ARTICLE,
        RELOAD,
        SCROLL_END,
        ONRESUME_RELOAD;

        /**
         * Each constant is one shared instance, so setContent overwrites this field and a
         * subscriber sees whichever bookmark was set last.
         */
        public Bookmark Bookmark;

        public EventType setContent(Bookmark bookmark) {
            this.Bookmark = bookmark;
            return this;
        }

        public Bookmark getBookmark() {
            return Bookmark;
        }
    }
}
