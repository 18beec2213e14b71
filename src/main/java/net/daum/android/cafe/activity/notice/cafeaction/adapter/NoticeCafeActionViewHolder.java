/*
 * Fills one notice row for a cafe action. bind() turns the item's HTML title into styled text with
 * the first em-tagged span recoloured, then sets the checkbox state, visibility and accessibility
 * label, the type label, the time and the cafe name. ButterKnife fills the view fields in the
 * constructor. bind() records the item in cafeAction, which the binding's click listeners read
 * when a tap arrives.
 */
package net.daum.android.cafe.activity.notice.cafeaction.adapter;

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

import net.daum.android.cafe.util.StringUtil;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.mynotice.NoticeCafeAction;

public class NoticeCafeActionViewHolder extends RecyclerView.ViewHolder {

    /**
     * Splits a title at its first em pair using lazy groups. For "a <em>b</em> c <em>d</em>",
     * group 1 is "a ", group 2 is "b" and group 3 is " c <em>d</em>", so only the first pair is
     * recoloured.
     */
    public static final Pattern highlightPattern = Pattern.compile("(.*?)<em>(.*?)<\\/em>(.*)");

    @BindView(R.id.item_notice_cafe_action_list_checkbox_edit)
    public CheckBox edit;

    @BindView(R.id.item_notice_cafe_action_list_text_type)
    public TextView type;

    @BindView(R.id.item_notice_cafe_action_list_text_title)
    public TextView title;

    @BindView(R.id.item_notice_cafe_action_list_text_subtitle_time)
    public TextView subTitleTime;

    @BindView(R.id.item_notice_cafe_action_list_text_subtitle_cafename)
    public TextView subTitleCafeName;

    /**
     * Item last passed to bind(); the binding's click listeners post it with their events.
     */
    public NoticeCafeAction cafeAction;

    public NoticeCafeActionViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void bind(NoticeCafeAction cafeAction, int position) {
        this.cafeAction = cafeAction;
        final String htmltitle = cafeAction.getHtmltitle();
        String typeString;
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // A null title leaves the builder empty, so the title shows blank and the checkbox label
        // is built from an empty string.
        if (htmltitle != null) {
            Matcher matcher = highlightPattern.matcher(htmltitle);
            if (matcher.find()) {
                stringBuilder.append(Html.fromHtml(matcher.group(1))); // 하이라이트 이전 부분
                // The highlight is appended as is, without Html.fromHtml, so any entities inside
                // the em pair stay as written.
                String highlight = matcher.group(2);
                SpannableStringBuilder sb = new SpannableStringBuilder();
                // sb is new, so start is 0 and the span covers exactly the highlight.
                int start = sb.length();
                int end = start + highlight.length();
                sb.append(highlight);
                sb.setSpan(new ForegroundColorSpan(itemView
                        .getContext()
                        .getResources()
                        .getColor(R.color.gray_14)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.append(sb); // 하이라이트 부분
                stringBuilder.append(Html.fromHtml(matcher.group(3))); // 하이라이트 이후 부분
            } else {
                stringBuilder.append(Html.fromHtml(htmltitle)); // em 태그 없는 경우에는 제목을 HTML 파싱해서 표시
            }
        }

        // Stores the bind position on the checkbox so that code reading the tag can tell which row
        // it belongs to.
        edit.setTag(position);
        edit.setChecked(cafeAction.getChecked());
        edit.setContentDescription(StringUtil.getTemplateMessage(itemView
                        .getContext(),
                R.string.MyNotice_description_checkbox_with_context, stringBuilder.toString()));
        edit.setVisibility(cafeAction.getEditCheckBoxVisible() ? View.VISIBLE : View.GONE);
        typeString = itemView.getContext().getString(cafeAction.getTypeNameStringCode());
        type.setText(typeString);
        title.setText(stringBuilder);
        subTitleTime.setText(cafeAction.getTimelineDate(itemView.getContext()));
        subTitleCafeName.setText(Html.fromHtml(cafeAction.getGrpname()));
        itemView.setClickable(cafeAction.getEditCheckBoxVisible());
    }
}
