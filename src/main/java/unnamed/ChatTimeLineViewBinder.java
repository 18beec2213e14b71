/*
 * Chat list item that shows a date line. createView inflates the layout and stores a holder with
 * its TextView in the view's tag, and bindView reads that holder back to set the message's date
 * text for the view's context.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.daum.android.cafe.model.chat.ChatInfo;
import net.daum.android.cafe.model.chat.Message;

public class ChatTimeLineViewBinder extends ChatItemViewHolder {
    public ChatTimeLineViewBinder(ChatInfo chatInfo, Message msg) {
        super(chatInfo, msg);
    }

    @Override
    public final void bindView(View view) {
        // Works only on views made by createView; a view without this holder as its tag fails the
        // cast or gives null.
        ChatTimeLineViewHolder viewHolder = (ChatTimeLineViewHolder) view.getTag();
        viewHolder.timeText.setText(this.message.getRegdtYYYYMMDD(view.getContext()));
    }

    @Override
    public final View createView(androidx.fragment.app.FragmentActivity context, ViewGroup parent) {
        View view = context.getLayoutInflater().inflate(R.layout.item_chat_time_line, parent, false);
        ChatTimeLineViewHolder holder = new ChatTimeLineViewHolder();
        holder.timeText = (TextView) view.findViewById(R.id.item_chat_time_line_text);
        // The holder caches the TextView, so each bind skips a repeated findViewById lookup.
        view.setTag(holder);
        return view;
    }
}
