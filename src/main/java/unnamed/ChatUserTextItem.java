/*
 * Shows one chat text message in a row view. createView inflates item_chat_user_text and stores a
 * Holder with the content, time and read-status TextViews as the view's tag. bindView reads that
 * Holder back, sets the read label, and fills the rest through bindContent. It then sets a content
 * description made from the read label and the message's registration time.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.daum.android.cafe.model.chat.ChatInfo;
import net.daum.android.cafe.model.chat.Message;

public class ChatUserTextItem extends ChatItemBinder {

    public ChatUserTextItem(final ChatInfo info, Message message) {
        super(info, message);
    }

    @Override
    public final void bindView(final View $item) {
        TextView readStatus;
        // The view must come from createView; otherwise the tag is not a Holder and the cast or
        // field access fails.
        final Holder viewHolder = (Holder)$item.getTag();
        // The message counts as read once the target's last read id reaches it: last read 42 and
        // msgid 42 gives "read yes", while msgid 43 gives "read no".
        if (this.chatInfo.getTargetLastReadMsgid() >= this.message.getMsgid()) {
            readStatus = viewHolder.readStatusText;
            readStatus.setText(R.string.chat_message_read_yes);
        } else {
            readStatus = viewHolder.readStatusText;
            readStatus.setText(R.string.chat_message_read_no);
        }
        Context context = $item.getContext();
        this.bindContent(context, viewHolder);
        // The read label is read back from the TextView after setText, so the description matches
        // the label on screen.
        Object[] formatArgs = new Object[] { viewHolder.readStatusText.getText(), this.message.getChatRegdt(context) };
        String string = context.getString(R.string.chat_message_description_me, formatArgs);
        $item.setContentDescription(string);
    }

    @Override
    public final View createView(final androidx.fragment.app.FragmentActivity $activity, final ViewGroup $parent) {
        final Holder viewHolder2 = new Holder();
        // Passing false for attachToRoot uses the parent only for layout parameters and leaves
        // adding the view to the caller.
        final View viewInflater2 = $activity.getLayoutInflater().inflate(R.layout.item_chat_user_text, $parent, false);
        viewHolder2.contentText = (TextView)viewInflater2.findViewById(R.id.item_chat_user_text_content);
        viewHolder2.timeText = (TextView)viewInflater2.findViewById(R.id.item_chat_user_text_time);
        viewHolder2.readStatusText = (TextView)viewInflater2.findViewById(R.id.item_chat_user_text_readyn);
        // Keeping the Holder on the view lets bindView reach the three TextViews without calling
        // findViewById again.
        viewInflater2.setTag(viewHolder2);
        return viewInflater2;
    }
}
