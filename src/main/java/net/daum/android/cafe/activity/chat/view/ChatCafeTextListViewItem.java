/*
 * Text row for a cafe chat message, with a nickname label above the body. It adds the name view to
 * the shared text holder. Tapping the name goes through the base class click handler, which
 * matches the name's view id and opens that person's profile.
 */
package net.daum.android.cafe.activity.chat.view;

import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.chat.CafeMessage;
import net.daum.android.cafe.model.chat.ChatInfo;
import net.daum.android.cafe.model.chat.Message;

public class ChatCafeTextListViewItem extends BaseChatTextListViewItem {

    public ChatCafeTextListViewItem(ChatInfo chatInfo, Message message) {
        super(chatInfo, message);
    }

    @Override
    protected View inflateItemView(FragmentActivity activity, View convertView, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View itemView = inflater.inflate(R.layout.item_chat_cafe_text, parent, false);
        ViewHolder holder = new ViewHolder();
        holder.name = (TextView) itemView.findViewById(R.id.item_chat_cafe_text_name);
        holder.content = (TextView) itemView.findViewById(R.id.item_chat_cafe_text_content);
        holder.time = (TextView) itemView.findViewById(R.id.item_chat_cafe_text_time);
        itemView.setTag(holder);
        return itemView;
    }

    @Override
    protected void drawItemView(View view) {
        ViewHolder holder = (ViewHolder) view.getTag();
        // A cafe message carries its own sender nickname; any other message falls back to the
        // chat's target nickname.
        if (message instanceof CafeMessage) {
            holder.name.setText(message.getHtmlSenderNickname());
        } else {
            holder.name.setText(chatInfo.getHtmlTargetNickname());
        }
        // This is the base class listener, which responds only to the name and profile view ids.
        holder.name.setOnClickListener(this);
        drawDefaultItemViews(view.getContext(), holder);
    }

    private static class ViewHolder extends DefaultTextListViewHolder {
        TextView name;
    }
}
