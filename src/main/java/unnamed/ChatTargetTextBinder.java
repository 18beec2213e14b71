/*
 * Builds and fills one list row for a text chat message from the other participant. createView
 * inflates the row layout, finds the profile image, content and time views, and stores them in a
 * holder set as the view's tag. bindView reads that tag back, so it only works on views made by
 * createView. Binding loads the target's profile picture, routes profile clicks to this binder,
 * lets the parent fill the holder, and then sets accessibility descriptions.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import net.daum.android.cafe.external.imageload.ImageLoadOption;
import net.daum.android.cafe.external.imageload.ImageLoader;
import net.daum.android.cafe.model.chat.ChatInfo;
import net.daum.android.cafe.model.chat.Message;

public class ChatTargetTextBinder extends ChatItemBinder {
    public ChatTargetTextBinder(ChatInfo chatInfo, Message message) {
        super(chatInfo, message);
    }

    @Override
    public final void bindView(View view) {
        ChatTargetTextHolder chatTargetTextHolder = (ChatTargetTextHolder) view.getTag();
        String targetImgurl = this.info.getTargetImgurl();
        // A non-empty URL is loaded as a circular profile icon. Otherwise the bundled placeholder
        // drawable is shown.
        if (CafeTextUtils.isNotEmpty(targetImgurl)) {
            ImageLoader.loadBitmap(chatTargetTextHolder.profileView, targetImgurl, ImageLoadOption.Companion.getProfileCircleIcon());
        } else {
            chatTargetTextHolder.profileView.setImageResource(R.drawable.profile_70x70);
        }
        // This binder is the click listener for the profile image.
        chatTargetTextHolder.profileView.setOnClickListener(this);
        bindHolder(view.getContext(), chatTargetTextHolder);
        Context context = view.getContext();
        chatTargetTextHolder.profileView.setContentDescription(context.getString(R.string.chat_message_description_profile_button, this.info.getHtmlTargetNickname()));
        // The row's description joins the target's nickname with the message's time, which is
        // formatted with this context.
        view.setContentDescription(context.getString(R.string.chat_message_description_target_text, this.info.getHtmlTargetNickname(), this.message.getChatRegdt(context)));
    }

    @Override
    public final View createView(androidx.fragment.app.FragmentActivity host, ViewGroup viewGroup) {
        View inflate = host.getLayoutInflater().inflate(R.layout.item_chat_target_text, viewGroup, false);
        ChatTargetTextHolder chatTargetTextHolder = new ChatTargetTextHolder();
        chatTargetTextHolder.profileView = (ImageView) inflate.findViewById(R.id.item_chat_target_text_profile);
        chatTargetTextHolder.contentView = (TextView) inflate.findViewById(R.id.item_chat_target_text_content);
        chatTargetTextHolder.timeView = (TextView) inflate.findViewById(R.id.item_chat_target_text_time);
        // Storing the holder as the tag lets bindView reach the child views without looking them
        // up again.
        inflate.setTag(chatTargetTextHolder);
        return inflate;
    }
}
