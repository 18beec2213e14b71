/*
 * Text row for a message from the other participant, with their profile picture beside the body.
 * The picture comes from the chat's target image URL and is shown center-cropped to a square, or a
 * default drawable is used when the URL is empty. Tapping the picture opens the profile through
 * the base click handler. The row and the picture get accessibility descriptions built from the
 * target nickname and the message time.
 */
package net.daum.android.cafe.activity.chat.view;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.image.ImageLoadController;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import net.daum.android.cafe.model.chat.ChatInfo;
import net.daum.android.cafe.model.chat.Message;
import net.daum.android.cafe.util.CafeStringUtil;

public class ChatTargetTextListViewItem extends BaseChatTextListViewItem {

    public ChatTargetTextListViewItem(ChatInfo chatInfo, Message message) {
        super(chatInfo, message);
    }

    @Override
    protected View inflateItemView(FragmentActivity activity, View convertView, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View itemView = inflater.inflate(R.layout.item_chat_target_text, parent, false);
        ViewHolder holder = new ViewHolder();
        holder.profile = (ImageView) itemView.findViewById(R.id.item_chat_target_text_profile);
        holder.content = (TextView) itemView.findViewById(R.id.item_chat_target_text_content);
        holder.time = (TextView) itemView.findViewById(R.id.item_chat_target_text_time);
        itemView.setTag(holder);
        return itemView;
    }

    @Override
    protected void drawItemView(View view) {
        ViewHolder holder = (ViewHolder) view.getTag();
        String url = chatInfo.getTargetImgurl();
        // The else branch matters for recycled rows: setting the default drawable replaces a
        // picture left over from an earlier row.
        if (CafeStringUtil.isNotEmpty(url)) {
            ImageLoadController.displayCropCenterSquareImage(url, holder.profile, new SimpleImageLoadingListener());
        } else {
            holder.profile.setImageResource(R.drawable.profile_70x70);
        }
        holder.profile.setOnClickListener(this);
        drawDefaultItemViews(view.getContext(), holder);
        setContentDescription(view, holder);
    }

    private void setContentDescription(View view, ViewHolder holder) {
        Context context = view.getContext();

        // Both descriptions use the chat's target nickname, not a nickname taken from the message.
        holder.profile.setContentDescription(context.getString(R.string.chat_message_description_profile_button, chatInfo.getHtmlTargetNickname()));

        view.setContentDescription(context.getString(R.string.chat_message_description_target_text, chatInfo.getHtmlTargetNickname(), message.getChatRegdt(context)));
    }

    private static class ViewHolder extends DefaultTextListViewHolder {
        ImageView profile;
    }

}
