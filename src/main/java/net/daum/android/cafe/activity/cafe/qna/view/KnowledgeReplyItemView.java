/*
 * Shows one knowledge answer as a list row. bind sets the title to the answer's HTML content as
 * plain text and the subtitle to its formatted registration time. It also sets a button that opens
 * the answer's URL in the in-app web browser. The view fields are assigned by the generated
 * subclass after inflation, so rows should come from getBuilder.
 */
package net.daum.android.cafe.activity.cafe.qna.view;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity;
import net.daum.android.cafe.activity.webbrowser.WebBrowserType;
import net.daum.android.cafe.model.knowledge.KnowArticle;
import net.daum.android.cafe.util.DateUtil;
import net.daum.android.cafe.util.SubTitleBuilder;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBinder;
import net.daum.android.cafe.view.base.ItemViewBuilder;

public class KnowledgeReplyItemView extends LinearLayout implements ItemViewBinder<KnowArticle> {

    private final Context context;
    TextView title;

    TextView extraTitle;

    Button knowledgeViewButton;

    private SimpleDateFormat date;

    public KnowledgeReplyItemView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        // Parses registration times in year.month.day. hour:minute form, with a dot after the day.
        date = new SimpleDateFormat("yyyy.MM.dd. HH:mm");
    }

    @Override
    public void bind(ArrayAdapter<KnowArticle> adapter, final KnowArticle item, int position) {
        setTitle(item);
        setExtraInfo(item);
        setButtonClickListener(item);
    }

    private void setTitle(KnowArticle item) {
        // Html.fromHtml turns markup and entities into text, and toString drops the spans so the
        // title is plain.
        title.setText(Html.fromHtml(item.getContent()).toString());
    }

    private void setExtraInfo(KnowArticle item) {
        try {
            new SubTitleBuilder(context).addText(Html.fromHtml(item.getUser().getNickname()));
            // The registration time is parsed with the field's pattern, then formatted by
            // DateUtil.formatTimeline for display.
            SpannableStringBuilder text = new SubTitleBuilder(context).addText(DateUtil.formatTimeline(context, date.parse(item.getRegdttm()))).build();
            extraTitle.setText(text);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void setButtonClickListener(final KnowArticle item) {
        // A new listener is set on each bind, so the button opens the item most recently bound to
        // this row.
        knowledgeViewButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                goKnowledgeWebPage(item);
            }
        });
    }

    void goKnowledgeWebPage(KnowArticle item) {
        WebBrowserActivity.intent(context).url(item.getUrl()).type(WebBrowserType.Default).start();
    }

    public static ItemViewBuilder<KnowledgeReplyItemView> getBuilder() {
        return new ItemViewBuilder<KnowledgeReplyItemView>() {
            @Override
            public KnowledgeReplyItemView build(Context context) {

                // Goes through the generated subclass so the layout is inflated and the fields are
                // assigned.
                return KnowledgeReplyItemView_.build(context);
            }
        };
    }
}
