/*
 * A chat list row that shows a fixed bookmark label; the message content is not displayed.
 * inflateItemView builds the layout and tags it with a holder, and drawItemView reads that tag
 * back to set the text. It has no click or long-press handling.
 */
package net.daum.android.cafe.activity.chat.view;

import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.chat.ChatInfo;
import net.daum.android.cafe.model.chat.Message;

public class ChatBookMarkListViewItem extends ChatListViewItem {

    public ChatBookMarkListViewItem(ChatInfo chatInfo, Message message) {
        super(chatInfo, message);
    }

    @Override
    protected View inflateItemView(FragmentActivity activity, View convertView, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View itemView = inflater.inflate(R.layout.item_chat_book_mark, parent, false);
        ViewHolder holder = new ViewHolder();
        holder.bookMark = (TextView) itemView.findViewById(R.id.item_chat_book_mark_text);
        // getItemView reuses a view only if it has a tag, and drawItemView casts that tag back to
        // this ViewHolder.
        itemView.setTag(holder);
        return itemView;
    }

    @Override
    protected void drawItemView(View view) {
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.bookMark.setText(R.string.chat_message_book_mark);
    }

    private static class ViewHolder {
        TextView bookMark;
    }
}
