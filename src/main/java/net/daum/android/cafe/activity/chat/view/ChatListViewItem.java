/*
 * Base for every chat row: it keeps the chat and message being rendered. getItemView reuses a
 * recycled view that has a tag, or has the subclass inflate a new one, and then always redraws it
 * through drawItemView.
 */
package net.daum.android.cafe.activity.chat.view;

import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import net.daum.android.cafe.model.chat.ChatInfo;
import net.daum.android.cafe.model.chat.Message;

public abstract class ChatListViewItem {

    protected ChatInfo chatInfo;
    protected Message message;

    private View itemView;

    public ChatListViewItem(ChatInfo chatInfo, Message message) {
        this.chatInfo = chatInfo;
        this.message = message;
    }

    protected abstract View inflateItemView(FragmentActivity activity, View convertView, ViewGroup parent);

    protected abstract void drawItemView(View view);

    public View getItemView(FragmentActivity activity, View convertView, ViewGroup parent) {
        // A view without a tag has no holder to cast, so a new view is inflated instead of reusing
        // it.
        if (convertView == null || convertView.getTag() == null) {
            this.itemView = inflateItemView(activity, convertView, parent);
        } else {
            this.itemView = convertView;
        }
        drawItemView(this.itemView);
        return this.itemView;
    }

}
