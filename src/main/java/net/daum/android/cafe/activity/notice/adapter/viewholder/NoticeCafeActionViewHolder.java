/*
 * Renders one cafe-activity notice row: bind copies a NoticeCafeAction into the row's views and
 * stores it, and the click handlers post that stored item on the event bus. The title arrives as
 * HTML, and the first <em>…</em> run in it is drawn in the gray_14 colour instead of getting HTML
 * styling. When the edit checkbox is visible, a tap on the row toggles selection; otherwise the
 * tap reports an item click. ButterKnife.bind in the constructor fills every view field, so it
 * must run before bind.
 */
package net.daum.android.cafe.activity.notice.adapter.viewholder;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.daum.android.cafe.util.StringCutter;
import net.daum.android.cafe.event.BusProvider;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.notice.adapter.NoticeCafeActionAdapter;
import net.daum.android.cafe.model.mynotice.NoticeCafeAction;

public class NoticeCafeActionViewHolder extends RecyclerView.ViewHolder {
    /**
     * Splits a title into the text before the first <em>, the emphasised text, and everything
     * after it; any later <em> pairs stay in group 3 and are styled by Html.fromHtml.
     */
    public static final Pattern EM_TAG_PATTERN = Pattern.compile("(.*?)<em>(.*?)<\\/em>(.*)");
    @BindView(R.id.item_notice_cafe_action_list_checkbox_edit) public CheckBox edit;
    @BindView(R.id.item_notice_cafe_action_list_text_type) public TextView type;
    @BindView(R.id.item_notice_cafe_action_list_text_title) public TextView title;
    @BindView(R.id.item_notice_cafe_action_list_text_subtitle_time) public TextView subTitleTime;
    @BindView(R.id.item_notice_cafe_action_list_text_subtitle_cafename) public TextView subTitleCafeName;

    /**
     * Item shown by the last bind call; both click handlers post it, so it is null until bind has
     * run.
     */
    public NoticeCafeAction cafeAction;

    public NoticeCafeActionViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(NoticeCafeAction cafeAction, int pos) {
        this.cafeAction = cafeAction;
        String htmltitle = cafeAction.getHtmltitle();
        SpannableStringBuilder titleForDisplay = new SpannableStringBuilder();
        // A null title leaves titleForDisplay empty, so the title view and the checkbox
        // description get an empty string.
        if (htmltitle != null) {
            Matcher matcher = EM_TAG_PATTERN.matcher(htmltitle);
            if (matcher.find()) {
                titleForDisplay.append(Html.fromHtml(matcher.group(1)));

                String emTagValueText = matcher.group(2);
                SpannableStringBuilder span = new SpannableStringBuilder();
                // start is 0 because span is still empty, so the colour covers exactly the
                // emphasised text; for "a<em>b</em>c" the row shows "abc" with only "b" coloured.
                // The emphasised text is appended as it is, not passed through Html.fromHtml.
                int start = span.length();
                int end = emTagValueText.length();
                span.append(emTagValueText);
                span.setSpan(new ForegroundColorSpan(itemView.getContext().getResources().getColor(R.color.gray_14)), start, start + end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                titleForDisplay.append(span);

                titleForDisplay.append(Html.fromHtml(matcher.group(3)));
            } else {

                titleForDisplay.append(Html.fromHtml(htmltitle));
            }
        }

        edit.setTag(pos);
        edit.setChecked(cafeAction.getChecked());
        edit.setContentDescription(StringCutter.getTemplateMessage(itemView.getContext(), R.string.MyNotice_description_checkbox_with_context, titleForDisplay.toString()));
        edit.setVisibility(cafeAction.getEditCheckBoxVisible() ? View.VISIBLE : View.GONE);
        type.setText(itemView.getContext().getString(cafeAction.getTypeNameStringCode()));
        title.setText(titleForDisplay);
        subTitleTime.setText(cafeAction.getTimelineDate(itemView.getContext()));
        subTitleCafeName.setText(Html.fromHtml(cafeAction.getGrpname()));
        itemView.setClickable(cafeAction.getEditCheckBoxVisible());

    }

    // Called from the view binding's click listeners.
    void onClickContent() {
        if (edit.getVisibility() == View.VISIBLE) {
            edit.setChecked(!edit.isChecked());
            BusProvider.get().post(NoticeCafeActionAdapter.TouchEventType.EDIT_CLICK.setContent(cafeAction));
        } else {
            BusProvider.get().post(NoticeCafeActionAdapter.TouchEventType.ITEM_CLICK.setContent(cafeAction));
        }
    }
    void onClickEdit() {
        BusProvider.get().post(NoticeCafeActionAdapter.TouchEventType.EDIT_CLICK.setContent(cafeAction));
    }

}
