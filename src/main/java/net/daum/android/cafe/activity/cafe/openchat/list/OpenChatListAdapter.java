/*
 * Shows open chat rooms as rows followed by one footer row that reflects hasMore. The footer
 * always sits at position items.size(). setData replaces every item and redraws the whole list. A
 * room whose linkId matches createdRoomLinkId is bound as the created room, and each such bind
 * also starts a 500 ms main-thread timer that hands this adapter and that id to a
 * CreatedRoomTimerObserver. The click and long-click listeners are read at bind time, so they must
 * be set before rows are bound to reach them.
 */
package net.daum.android.cafe.activity.cafe.openchat.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import net.daum.android.cafe.model.openchat.list.OpenChatRoom;
import net.daum.android.cafe.widget.list.DefaultMoreListFooter;

import unnamed.CreatedRoomTimerObserver;
import unnamed.ItemOpenChatRoomBinding;
import net.daum.android.cafe.R;
import unnamed.OpenChatMoreLoadingViewHolder;
import unnamed.OpenChatRoomViewHolder;

public class OpenChatListAdapter extends RecyclerView.Adapter {
    /**
     * Passed to the footer holder on each bind; it starts true, so the footer begins in its
     * has-more state.
     */
    public boolean hasMore = true;
    public final ArrayList<OpenChatRoom> items = new ArrayList<>();
    /**
     * At 0 by default, only a room whose linkId is 0 would be treated as the created room.
     */
    public long createdRoomLinkId = 0L;
    public View.OnClickListener clickListener;
    public View.OnLongClickListener longClickListener;

    @Override
    public int getItemViewType(int position) {
        // With 3 items, positions 0 to 2 are rooms and position 3 is the footer.
        return items.size() == position
            ? Type.MoreLoading.ordinal()
            : Type.ChatRoom.ordinal();
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer, so an empty list still shows one row.
        return items.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OpenChatRoomViewHolder) {
            OpenChatRoom item = items.get(position);
            boolean isCreatedRoom = item.getLinkId() == createdRoomLinkId;
            if (isCreatedRoom) {
                // The id is copied at bind time, so the observer gets this value even if
                // setCreatedRoomLinkId changes it before the timer fires.
                long linkId = createdRoomLinkId;
                // A timer starts on every bind of a matching row, so scrolling it out of view and
                // back starts another one.
                Observable.timer(500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribe(new CreatedRoomTimerObserver(this, linkId));
            }
            ((OpenChatRoomViewHolder) holder).bind(items.get(position), clickListener, longClickListener, isCreatedRoom);
        } else if (holder instanceof OpenChatMoreLoadingViewHolder) {
                ((OpenChatMoreLoadingViewHolder) holder).bind(hasMore);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An unknown view type resolves to ChatRoom through getType, so it shares the room branch.
        switch (Type.getType(viewType)) {
            case ChatRoom:
            default: {
                ItemOpenChatRoomBinding binding = ItemOpenChatRoomBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
                );
                return new OpenChatRoomViewHolder(binding);
            }
            case MoreLoading: {
                DefaultMoreListFooter view = (DefaultMoreListFooter) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.default_list_footer, parent, false);
                // The footer spans the full width and wraps its height whatever params the inflate
                // gave it.
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new OpenChatMoreLoadingViewHolder(view);
            }
        }
    }

    /**
     * Does not notify the adapter; the new id only matters from the next bind.
     */
    public void setCreatedRoomLinkId(long linkId) {
        createdRoomLinkId = linkId;
    }

    public void setData(ArrayList<OpenChatRoom> data) {
        items.clear();
        items.addAll(data);
        // A full rebind also refreshes the footer, whose position moves with the item count.
        notifyDataSetChanged();
    }

    public void setOnClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnLongClickListener(View.OnLongClickListener listener) {
        this.longClickListener = listener;
    }

    public enum Type {
        ChatRoom, MoreLoading;

        /**
         * Matches view types by ordinal, so ChatRoom is 0 and MoreLoading is 1; any other value,
         * such as 5, falls back to ChatRoom.
         */
        public static Type getType(int viewType) {
            Type[] types = values();
            for (Type type : types) {
                if (type.ordinal() == viewType) return type;
            }

            return ChatRoom;
        }
    }
}
