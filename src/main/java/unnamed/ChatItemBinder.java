/*
 * Base binder for a chat message item: it fills a text view with linkified content and another
 * with the registration time, opens the target's profile when the profile image or name view is
 * clicked, and offers a copy dialog on long press. One instance serves as both click and
 * long-click listener, so the clicked view's id decides the action.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.daum.android.cafe.model.chat.ChatInfo;
import net.daum.android.cafe.model.chat.Message;
import net.daum.android.cafe.widget.CafeDialog;

public abstract class ChatItemBinder extends ChatItemViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public ChatItemBinder(ChatInfo chatInfo, Message message) {
        super(chatInfo, message);
    }

    /**
     * The binding's receiver view holds the content and its host view holds the time; only the
     * content view gets the long-click listener.
     */
    public final void bindContent(Context context, DynamicModuleLoader viewBinding) {
        TextView infoText = (TextView) viewBinding.receiver;
        Message message = this.message;
        CafeTextViews.initTextWithCafeLinkify(infoText, message.getContent(), false);
        ((TextView) viewBinding.receiver).setOnLongClickListener(this);
        ((TextView) viewBinding.host).setText(message.getChatRegdt(context));
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        int id = v.getId();
        int targetName = R.id.item_chat_cafe_text_name;
        // Clicks on any other view id do nothing.
        if ((id == R.id.item_chat_target_text_profile) || id == targetName) {
            ChatInfo chatInfo = this.chatInfo;
            Message message = this.message;
            ChatRouter.goToTargetProfile((Activity) v.getContext(), chatInfo, message);
        }
    }

    @Override // android.view.View.OnLongClickListener
    public boolean onLongClick(View v) {
        Context ctx = v.getContext();
        // When no dialog can be shown, the long press is still reported as consumed, so no other
        // long-click handling runs.
        if (!ViewUtils.isEnableToShowDialog(ctx)) {
            return true;
        }
        CafeDialog.Builder builder = new CafeDialog.Builder(ctx);
        // The copy action receives this binder and the context; a cancelable dialog can also be
        // dismissed without pressing either button.
        builder.setTitle(R.string.chat_message_action_copy_title)
                .setPositiveButton(R.string.chat_message_action_copy_do_copy, new DialogClickAction(1, this, ctx))
                .setNegativeButton(R.string.cancel, new CancelClickHandler(6))
                .setCancelable(true)
                .show();
        return true;
    }
}
