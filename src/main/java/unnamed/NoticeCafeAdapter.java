/*
 * Backs a notification list with two item kinds, cafe actions and new-comment notices, and picks a
 * view holder type by each item's class. The adapter keeps its own mutable copy of the items and a
 * display mode that is passed to every bind. Edit mode and the per-item checked flags drive
 * select-all, the delete-button state and the selected list. Every change to items or mode calls a
 * notify method so the RecyclerView rebinds.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.activity.notice.cafeaction.adapter.NoticeCafeItemType;
import net.daum.android.cafe.activity.notice.state.Mode;
import net.daum.android.cafe.model.mynotice.NoticeCafeAction;
import net.daum.android.cafe.model.mynotice.NoticeCafeItemCompat;
import net.daum.android.cafe.model.mynotice.NoticeNewComment;

public final class NoticeCafeAdapter extends RecyclerView.Adapter {
    public static final int $stable = 8;
    public final OnCafeActionListener listener;
    public Mode mode;
    public List itemList;

    public NoticeCafeAdapter(OnCafeActionListener listener) {
        super();
        this.listener = listener;
        this.mode = Mode.DEFAULT;
        this.itemList = new ArrayList<>();
    }

    /**
     * If all items are checked, all are cleared; otherwise all are checked. The method returns the
     * new checked state. For example, three items with two checked all become checked and true is
     * returned. An empty list changes nothing and returns false.
     */
    public final boolean changeAllEditCheckBoxStatus() {
        if(!this.currentList().isEmpty()) {
            boolean allChecked = true;
            for(NoticeCafeItemCompat item: this.currentList()) {
                if(!item.isChecked()) {
                    allChecked = false;
                    break;
                }
            }
            for(NoticeCafeItemCompat item: this.currentList()) {
                item.setChecked(!allChecked);
            }
            // Every row's checkbox may change, so the whole list is rebound.
            this.notifyDataSetChanged();
            return !allChecked;
        }
        return false;
    }

    /**
     * Returns true as soon as one item is checked, and false for an empty list.
     */
    public final boolean changeDeleteButtonStatus() {
        for(NoticeCafeItemCompat item: this.currentList()) {
            if(item.isChecked()) {
                return true;
            }
        }
        return false;
    }

    public final void clear() {
        List<? extends NoticeCafeItemCompat> list = this.currentList();
        // The list is cleared in place, and because it is the same object as itemList, the
        // adapter's data empties too.
        List mutableList = kotlin.jvm.internal.TypeIntrinsics.asMutableList(list);
        int size = mutableList.size();
        if(size > 0) {
            mutableList.clear();
            // The size is read before clearing because it is 0 afterwards. For example, 5 items
            // give notifyItemRangeRemoved(0, 5).
            this.notifyItemRangeRemoved(0, size);
        }
    }

    public final List<? extends NoticeCafeItemCompat> currentList() {
        return this.itemList;
    }

    public final NoticeCafeItemCompat getData(int position) {
        return (NoticeCafeItemCompat)this.currentList().get(position);
    }

    @Override
    public int getItemCount() {
        return this.currentList().size();
    }

    @Override
    public int getItemViewType(int position) {
        // View types are enum ordinals that onCreateViewHolder matches back; any other item class
        // is rejected as illegal state.
        NoticeCafeItemCompat item = this.currentList().get(position);
        if(item instanceof NoticeCafeAction) {
            return NoticeCafeItemType.ACTIVITY.ordinal();
        }
        if(item instanceof NoticeNewComment) {
            return NoticeCafeItemType.NEW_ARTICLE.ordinal();
        }
        ModeDispatcher.throwIllegalState("Invalid NoticeCafeItemType");
        return 0;
    }

    public final ArrayList<NoticeCafeItemCompat> getSelectedList() {
        List<? extends NoticeCafeItemCompat> list = this.currentList();
        ArrayList<NoticeCafeItemCompat> selected = new ArrayList<>();
        for(NoticeCafeItemCompat item: list) {
            if(item.isChecked()) {
                selected.add(item);
            }
        }
        return selected;
    }

    public final boolean isSelectedAll() {
        // An empty list never counts as all selected, even though 0 selected equals 0 items.
        return this.getSelectedList().size() == this.getItemCount() && this.getItemCount() != 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof NoticeViewHolder) {
            NoticeCafeItemCompat data = this.getData(position);
            ((NoticeViewHolder)holder).bind(this.mode, ((NoticeCafeAction)data), position);
            return;
        }
        if(holder instanceof NoticeNewCommentViewHolder) {
            NoticeCafeItemCompat data = this.getData(position);
            ((NoticeNewCommentViewHolder)holder).bind(this.mode, ((NoticeNewComment)data));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OnCafeActionListener listener = this.listener;
        if(viewType == NoticeCafeItemType.ACTIVITY.ordinal()) {
            NoticeCafeActivityItemBinding binding = NoticeCafeActivityItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // Both holder types share the adapter's listener, so all item actions reach one
            // handler.
            return new NoticeViewHolder(binding, listener);
        }
        if(viewType == NoticeCafeItemType.NEW_ARTICLE.ordinal()) {
            NoticeNewCommentItemBinding binding = NoticeNewCommentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new NoticeNewCommentViewHolder(binding, listener);
        }
        ModeDispatcher.throwIllegalState("Invalid NoticeCafeItemType");
        return null;
    }

    public final void setDataList(List<? extends NoticeCafeItemCompat> dataList) {
        // A mutable copy is kept, so clear() and check changes never touch the caller's list.
        this.itemList = kotlin.collections.CollectionsKt.toMutableList(dataList);
        this.notifyDataSetChanged();
    }

    public final void setEditMode(boolean editMode) {
        // Mode changes are ignored while the list is empty, so an empty adapter keeps its current
        // mode.
        if(!this.currentList().isEmpty()) {
            this.mode = editMode ? Mode.EDIT : Mode.DEFAULT;
            this.notifyDataSetChanged();
        }
    }
}
