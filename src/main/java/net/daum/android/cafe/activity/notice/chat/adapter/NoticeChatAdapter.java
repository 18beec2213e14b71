/*
 * Backs a RecyclerView of chat notices with a list of ChatInfo, inflating rows and handing each
 * one to NoticeChatViewHolder.bind. Edit-mode state lives on the ChatInfo objects themselves as
 * the checked flag and the checkbox visibility. The selection and edit-mode methods read or write
 * those flags and then notify the view. List changes use a range insert, a single removal or a
 * full refresh.
 */
package net.daum.android.cafe.activity.notice.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.chat.ChatInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class NoticeChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<ChatInfo> items = new ArrayList<>();

    /**
     * Told of a tap on a row; null leaves rows without a click action.
     */
    public final Function1<ChatInfo, Unit> onItemClick;

    public NoticeChatAdapter() {
        this(null);
    }

    public NoticeChatAdapter(Function1<ChatInfo, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notice_chat_info_list, parent, false);
        return new NoticeChatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatInfo item = getData(position);
        ((NoticeChatViewHolder) holder).bind(item, position);
        // The listener is set again on each bind because the lambda captures this position's item;
        // otherwise a recycled row would report the item it showed before.
        if (onItemClick != null) {
            holder.itemView.setOnClickListener(v -> onItemClick.invoke(item));
        }
    }

    public ChatInfo getData(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Notifies only when something was removed; an empty list makes no call.
     */
    public void clear() {
        int size = items.size();
        if (size > 0) {
            items.clear();
            notifyItemRangeRemoved(0, size);
        }
    }

    public void setDataList(List<? extends ChatInfo> chatList) {
        // Clearing is skipped when the same list is passed back, since clear() would empty that
        // very list. The adapter then keeps the caller's list object itself, so later changes made
        // through either side are shared.
        if (chatList != items) {
            clear();
        }
        items = (List<ChatInfo>) chatList;
        notifyDataSetChanged();
    }

    public void addDataList(List<? extends ChatInfo> dataList) {
        int nextIndex = items.size();
        for (ChatInfo data : dataList) {
            items.add(data);
        }
        // Notifies from the old size for dataList.size() rows: with 3 items and 2 added, that is
        // positions 3 and 4.
        notifyItemRangeInserted(nextIndex, dataList.size());
    }

    /**
     * Flips the selection as a whole. If every item is checked, all get unchecked and false is
     * returned; if any item is unchecked, all get checked and true is returned. An empty or null
     * list returns false with no change.
     */
    public boolean changeAllEditCheckBoxStatus() {
        boolean isAllSelect = false;
        if (items == null || items.size() <= 0) {
            return false;
        }
        for (ChatInfo chatInfo : items) {
            if (chatInfo.getChecked()) {
                isAllSelect = true;
            } else {
                isAllSelect = false;
                break;
            }
        }
        for (ChatInfo chatInfo : items) {
            if (isAllSelect) {
                chatInfo.setChecked(false);
            } else {
                chatInfo.setChecked(true);
            }
        }
        notifyDataSetChanged();
        return !isAllSelect;
    }

    public void remove(ChatInfo chatInfo) {
        int deleteIndex = -1;
        int size = items.size();

        for (int i = 0; i < size; i++) {
            // Matches by equals, removes only the first match and notifies that single position.
            if (items.get(i).equals(chatInfo)) {
                items.remove(i);
                deleteIndex = i;
                break;
            }
        }
        if (deleteIndex >= 0) {
            notifyItemRemoved(deleteIndex);
        }
    }

    public void removeItems(List<ChatInfo> dataList) {
        for (ChatInfo data : dataList) {
            remove(data);
        }
    }

    public boolean changeDeleteButtonStatus() {
        boolean selected = false;
        for (ChatInfo chatInfo : items) {
            if (chatInfo.getChecked()) {
                selected = true;
                break;
            }
        }
        return selected;
    }

    public ArrayList<ChatInfo> getSelectedList() {
        ArrayList<ChatInfo> list = new ArrayList<>();
        for (ChatInfo chatInfo : items) {
            if (chatInfo.getChecked()) {
                list.add(chatInfo);
            }
        }
        return list;
    }

    /**
     * An empty list is never reported as all selected.
     */
    public boolean isSelectedAll() {
        return getSelectedList().size() == getItemCount() && getItemCount() != 0;
    }

    public List<ChatInfo> getAllItems() {
        return items;
    }

    public void setEditMode(boolean editMode) {
        if (items == null || items.size() <= 0) {
            return;
        }
        for (ChatInfo chatInfo : items) {
            chatInfo.setEditCheckBoxVisible(editMode);
        }
        notifyDataSetChanged();
    }

    public enum TouchEventType {
        ITEM_CLICK, EDIT_CLICK;

        /**
         * An enum constant is a single shared instance, so the chatInfo set here is seen by every
         * user of that constant and the last setContent wins.
         */
        public ChatInfo chatInfo;

        public TouchEventType setContent(ChatInfo chatInfo) {
            this.chatInfo = chatInfo;
            return this;
        }

        public ChatInfo getChatInfo() {
            return chatInfo;
        }
    }
}
