/*
 * Feeds a chat room's message list to a ListView. updateChatMsgList swaps the backing list, and
 * getView builds each row through ChatListViewItemFactory using the current ChatInfo. Drawing a
 * row near either end asks the registered OnChatLoadListener to fetch older or newer messages.
 * View types follow the ChatMessageType ordinal, so recycled rows match their message kind.
 */
package net.daum.android.cafe.activity.chat.adapter;

import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.activity.chat.factory.ChatListViewItemFactory;
import net.daum.android.cafe.activity.chat.view.ChatListViewItem;
import net.daum.android.cafe.model.chat.ChatInfo;
import net.daum.android.cafe.model.chat.ChatMessageType;
import net.daum.android.cafe.model.chat.Message;

public class ChatRoomMessageAdapter extends BaseAdapter {
    public interface OnChatLoadListener {
        void onPrevChatLoad();
        void onNextChatLoad();
    }

    /**
     * Distance from either list edge at which getView triggers paging. With 30 messages, drawing
     * row 5 requests previous chat and drawing row 25 requests next chat.
     */
    private static final int REQUEST_MORE_CHAT_POSITION = 5;

    private FragmentActivity activity;
    private ChatInfo chatInfo;
    private List<Message> messageList = new ArrayList<>(0);
    private OnChatLoadListener listener;

    public ChatRoomMessageAdapter(FragmentActivity activity, ChatInfo chatInfo) {
        this.activity = activity;
        this.chatInfo = chatInfo;
    }

    public void setOnChatLoadListener(OnChatLoadListener listener) {
        this.listener = listener;
    }

    public void updateChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        // With no messages there are no rows to redraw, so the new info is only stored for the
        // next list update.
        if(messageList.isEmpty()) {
            return;
        }
        notifyDataSetChanged();
    }

    public void updateChatMsgList(List<Message> messageList) {
        // The caller's list is kept by reference, so changes the caller makes later appear at the
        // next redraw.
        this.messageList = messageList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messageList.size();
    }

    @Override
    public Message getItem(int position) {
        return messageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public int getItemViewType(int position) {
        Message item = getItem(position);
        ChatMessageType chatMessageType = item.getChatMessageType();
        // -1 matches AdapterView's ignore type, so rows for untyped messages are not recycled.
        return chatMessageType == null ? -1 : chatMessageType.ordinal();
    }

    @Override
    public int getViewTypeCount() {
        return ChatMessageType.values().length;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The paging check runs on every draw of a trigger position, so scrolling back over that
        // row fires the listener again.
        loadMoreChatByPosition(position);

        ChatListViewItem item = getChatListViewItem(position);
        // A blank View is returned when chatInfo is null or the factory yields no item, so the
        // list never receives null.
        if(item == null) {
            return new View(activity);
        }
        return item.getItemView(activity, convertView, parent);
    }

    private void loadMoreChatByPosition(int position) {
        // The first branch wins when both positions coincide. With 10 messages, count minus 5 is
        // also 5, so only onPrevChatLoad fires and onNextChatLoad never does.
        if(position == REQUEST_MORE_CHAT_POSITION) {
            if(listener != null) {
                listener.onPrevChatLoad();
            }
        } else if(position == getCount() - REQUEST_MORE_CHAT_POSITION) {
            if(listener != null) {
                listener.onNextChatLoad();
            }
        }
    }

    private ChatListViewItem getChatListViewItem(int position) {
        if(chatInfo == null) {
            return null;
        }

        Message item = getItem(position);
        return ChatListViewItemFactory.getChatListViewItem(chatInfo, item);
    }

    /**
     * Linear scan for the first message flagged as a bookmark; returns -1 when none is flagged or
     * the list is empty.
     */
    public int getBookMarkIndex() {
        int count = messageList.size();
        for (int i = 0 ; i < count ; ++i) {
            Message listItem = messageList.get(i);
            boolean isBookMark = listItem.isBookMark();
            if(isBookMark) {
                return i;
            }
        }
        return -1;
    }
}
