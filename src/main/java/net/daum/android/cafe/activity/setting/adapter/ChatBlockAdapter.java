/*
 * Fills a list of blocked entries, either blocked users or blocked cafes depending on a flag fixed
 * at construction, and recycles row views through a ViewHolder kept in each row's tag. Each row's
 * unblock button carries the row's current position as its tag. A click on that button is reported
 * to the parent list as an item click at that position, so the list's own item click listener
 * decides what unblocking does. In user mode every item is cast to BlockUser, so the adapter must
 * hold only BlockUser instances then.
 */
package net.daum.android.cafe.activity.setting.adapter;

import android.content.res.Resources;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Date;

import net.daum.android.cafe.MainApplication;
import net.daum.android.cafe.R;
import net.daum.android.cafe.model.chat.BlockCafe;
import net.daum.android.cafe.model.chat.BlockUser;
import net.daum.android.cafe.util.CafeAppearanceSpanBuilder;
import net.daum.android.cafe.util.DateUtil;
import net.daum.android.cafe.view.base.ArrayAdapter;

public class ChatBlockAdapter extends ArrayAdapter<BlockCafe> {
    /**
     * Used only to resolve the color of the separator in getSpannableMessage.
     */
    private Resources resources = MainApplication.getInstance().getResources();

    /**
     * Chooses both the item cast and the row format in getView; it cannot change after
     * construction.
     */
    private final boolean isBlockUser;

    public ChatBlockAdapter(boolean isBlockUser) {
        this.isBlockUser = isBlockUser;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with attachToRoot false so the parent's layout params apply while the
            // ListView still adds the row itself.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_block_list, parent, false);
            holder = new ViewHolder(convertView);

            // Forward the unblock button click to the list as an item click for the tagged position
            holder.unblockButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Reads the tag that is set on every bind, so a recycled row reports the
                    // position it shows now rather than the one it was inflated for.
                    int realPosition = (Integer) v.getTag();
                    ((ListView)parent).performItemClick(v, realPosition, 0);
                }
            });

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Must be reset on every bind, because a recycled view still holds the tag of its previous
        // position.
        holder.unblockButton.setTag(position);
        if (isBlockUser) {
            // Throws ClassCastException if the item at this position is a plain BlockCafe.
            BlockUser item = (BlockUser) getItem(position);
            holder.blockTitle.setText(item.getTargetNickname());
            holder.blockSubTitle.setText(getSpannableMessage(item));
        } else {
            BlockCafe item = getItem(position);
            // Html.fromHtml turns markup and entities in the group name into text, and toString
            // drops any resulting spans.
            holder.blockTitle.setText(Html.fromHtml(item.getGrpname()).toString());
            // regdt is passed to the Date(long) constructor, so it is read as epoch milliseconds.
            holder.blockSubTitle.setText(DateUtil.defaultMobileDate(new Date(item.getRegdt())));
        }

        return convertView;
    }

    /**
     * Builds "<registration date> ・ <group name>", with only the separator tinted in the line2
     * color.
     */
    private SpannableStringBuilder getSpannableMessage(BlockUser item) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(item.getRegdtYYYYMMDD());
        builder.append(CafeAppearanceSpanBuilder.get(" \u30fb ", resources.getColor(R.color.line2)));
        builder.append(item.getGrpname());

        return builder;
    }

    static class ViewHolder {
        TextView unblockButton;
        TextView blockTitle;
        TextView blockSubTitle;

        ViewHolder(View rootView) {
            unblockButton = (TextView) rootView.findViewById(R.id.item_chat_block_button_unblock);
            blockTitle = (TextView) rootView.findViewById(R.id.item_chat_block_text_title);
            blockSubTitle = (TextView) rootView.findViewById(R.id.item_chat_block_text_sub_title);
        }
    }
}
