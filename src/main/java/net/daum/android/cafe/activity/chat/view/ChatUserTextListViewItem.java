/*
 * Text row for a message the current user sent, with a read marker. The marker shows read when the
 * target's last read message id is at least this message's id, and not read otherwise. The row's
 * accessibility description combines that marker text with the message time.
 */
package net.daum.android.cafe.activity.chat.view;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.chat.ChatInfo;
import net.daum.android.cafe.model.chat.Message;

public class ChatUserTextListViewItem extends BaseChatTextListViewItem {

    public ChatUserTextListViewItem(ChatInfo chatInfo, Message message) {
        super(chatInfo, message);
    }

    @Override
    protected View inflateItemView(FragmentActivity activity, View convertView, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View itemView = inflater.inflate(R.layout.item_chat_user_text, parent, false);
        ViewHolder holder = new ViewHolder();
        holder.content = (TextView) itemView.findViewById(R.id.item_chat_user_text_content);
        holder.time = (TextView) itemView.findViewById(R.id.item_chat_user_text_time);
        holder.readyn = (TextView) itemView.findViewById(R.id.item_chat_user_text_readyn);
        itemView.setTag(holder);
        return itemView;
    }

    @Override
    protected void drawItemView(View view) {
        ViewHolder holder = (ViewHolder) view.getTag();
        // Example: with a last read id of 120, a message with id 118 or 120 shows read and one
        // with id 121 shows not read.
        if (chatInfo.getTargetLastReadMsgid() >= message.getMsgid()) {
            holder.readyn.setText(R.string.chat_message_read_yes);
        } else {
            holder.readyn.setText(R.string.chat_message_read_no);
        }

        Context context = view.getContext();
        drawDefaultItemViews(context, holder);

        // readyn is set above, so getText returns this row's marker and not one left over from a
        // recycled view.
        view.setContentDescription(context.getString(R.string.chat_message_description_me, holder.readyn.getText(), message.getChatRegdt(context)));
    }

    private static class ViewHolder extends DefaultTextListViewHolder {
        TextView readyn;
    }
}
