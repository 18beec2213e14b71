/*
 * Renders one new-article notice row from a NoticeNewArticleItem and keeps the item for the click
 * handlers, which post it on the event bus. Unlike the cafe-action row, the title is plain text
 * from getContentMessage. That same text serves on screen and in the checkbox's accessibility
 * description. A tap on the row toggles selection while the edit checkbox is visible and reports
 * an item click otherwise.
 */
package net.daum.android.cafe.activity.notice.adapter.viewholder;

import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.regex.Pattern;

import net.daum.android.cafe.util.StringCutter;
import net.daum.android.cafe.event.BusProvider;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.notice.adapter.NoticeNewArticleAdapter;
import net.daum.android.cafe.model.mynotice.NoticeNewArticleItem;

public class NoticeNewArticleViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_notice_new_article_list_checkbox_edit) public CheckBox edit;
    @BindView(R.id.item_notice_new_article_list_text_type) public TextView type;
    @BindView(R.id.item_notice_new_article_list_text_message) public TextView title;
    @BindView(R.id.item_notice_new_article_list_text_sub_title_time) public TextView subTitleTime;
    @BindView(R.id.item_notice_new_article_list_text_sub_title_cafename) public TextView subTitleCafeName;

    private static final Pattern EM_TAG_PATTERN = Pattern.compile("(.*?)<em>(.*?)<\\/em>(.*)");

    /**
     * Null until bind runs; both click handlers post whatever item is stored here.
     */
    public NoticeNewArticleItem item;

    public NoticeNewArticleViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(NoticeNewArticleItem item, int pos) {
        this.item = item;
        // Computed once, so the title and the checkbox description always show the same string.
        String contentMessage = item.getContentMessage(itemView.getContext());
        edit.setTag(pos);
        edit.setChecked(item.getChecked());
        edit.setContentDescription(StringCutter.getTemplateMessage(itemView.getContext(), R.string.MyNotice_description_checkbox_with_context, contentMessage));
        edit.setVisibility(item.getEditCheckBoxVisible() ? View.VISIBLE : View.GONE);
        // Passes a string resource id, which the TextView resolves itself.
        type.setText(item.getFollowTypeNameResId());
        title.setText(contentMessage);
        subTitleTime.setText(item.getTimelineDate(itemView.getContext()));
        subTitleCafeName.setText(Html.fromHtml(item.getGrpname()));
        itemView.setClickable(item.getEditCheckBoxVisible());
    }

    // Called from the view binding's click listeners.
    void onClickContent() {
        // The checkbox is toggled by hand because this tap did not land on it; the EDIT_CLICK
        // event then carries the item.
        if (edit.getVisibility() == View.VISIBLE) {
            edit.setChecked(!edit.isChecked());
            BusProvider.get().post(NoticeNewArticleAdapter.TouchEventType.EDIT_CLICK.setContent(item));
        } else {
            BusProvider.get().post(NoticeNewArticleAdapter.TouchEventType.ITEM_CLICK.setContent(item));
        }
    }
    void onClickEdit() {
        BusProvider.get().post(NoticeNewArticleAdapter.TouchEventType.EDIT_CLICK.setContent(item));
    }

}
