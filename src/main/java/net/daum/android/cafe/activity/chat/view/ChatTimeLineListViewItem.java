/*
 * A row that shows the message's date, formatted by getRegdtYYYYMMDD with the view's context. Like
 * the bookmark row, it only sets one text view through the tagged holder and attaches no click or
 * long-press handlers. The message content itself is not shown.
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

public class ChatTimeLineListViewItem extends ChatListViewItem {

    public ChatTimeLineListViewItem(ChatInfo chatInfo, Message message) {
        super(chatInfo, message);
    }

    @Override
    protected View inflateItemView(FragmentActivity activity, View convertView, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View itemView = inflater.inflate(R.layout.item_chat_time_line, parent, false);
        ViewHolder holder = new ViewHolder();
        holder.timeLine = (TextView) itemView.findViewById(R.id.item_chat_time_line_text);
        itemView.setTag(holder);
        return itemView;
    }

    @Override
    protected void drawItemView(View view) {
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.timeLine.setText(message.getRegdtYYYYMMDD(view.getContext()));
    }

    private static class ViewHolder {
        TextView timeLine;
    }
}
