/*
 * Header row for the friend list: bind(size) writes the count as a decimal string into the
 * MyFriendItemView_section_title template and sets it on the title view, with no click handling.
 */
package net.daum.android.cafe.activity.myhome.adapter.vh;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.util.CafeStringUtil;

public class FriendHeaderViewHolder extends RecyclerView.ViewHolder {

    Context context;
    TextView sectionTitle;

    /**
     * The item view's context is stored before bindView so that createSectionTitleText can look up
     * the template resource.
     */
    public FriendHeaderViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        bindView(itemView);
    }

    private void bindView(View view) {
        sectionTitle = (TextView)  view.findViewById(R.id.item_my_friend_text_section_title);
    }

    private void setSectionTitleText(int size) {
        sectionTitle.setText(createSectionTitleText(R.string.MyFriendItemView_section_title, size));
    }

    private Spanned createSectionTitleText(int messageCode, int size){
        return CafeStringUtil.getTemplateMessage(context, messageCode, new String[]{ Integer.toString(size) });
    }

    public void bind(final int size) {
        setSectionTitleText(size);
    }
}
