/*
 * Renders one row of the temporary-saved article list and fills it from a TempWriteArticle each
 * time the adapter binds it. The constructor inflates the row layout into this LinearLayout and
 * caches the checkbox and two text views. bind then sets checkbox visibility from the adapter's
 * edit mode, restores the article's remove flag, and writes the title and save time. The title is
 * converted from HTML, falls back to NO_TITLE and gets the AUTO_SAVE prefix for id 0. getBuilder
 * is the factory the adapter uses to create rows.
 */
package net.daum.android.cafe.activity.write.view;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.write.TempWriteListActivity;
import net.daum.android.cafe.activity.write.adapter.TempWriteListAdapter;
import net.daum.android.cafe.log.Logger;
import net.daum.android.cafe.model.write.TempWriteArticle;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBinder;
import net.daum.android.cafe.view.base.ItemViewBuilder;

public class TempWriteListItemView extends LinearLayout implements ItemViewBinder<TempWriteArticle> {

    public static final String NO_TITLE = "제목 없음";
    public static final String AUTO_SAVE = "[자동 저장] ";

    private TextView title;
    private TextView extraTitle;
    private CheckBox checkBox;

    /**
     * Each row holds its own pair of formats: input reads the stored compact timestamp and output
     * writes the display form.
     */
    private SimpleDateFormat inputDateFormat;
    private SimpleDateFormat outputDateFormat;

    public TempWriteListItemView(Context context) {
        super(context);

        init(context);
    }

    private void init(Context context) {
        inputDateFormat = new SimpleDateFormat("yyyyMMddHHmm");
        outputDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");

        bindViews(context);
    }

    private void bindViews(Context context) {
        // Attaching to this view makes the inflated children this LinearLayout's own, so the
        // findViewById calls below search the row itself.
        LayoutInflater.from(context).inflate(R.layout.item_tmp_write_article, this,
                true);

        checkBox = (CheckBox) findViewById(R.id.item_tmp_write_article_checkbox_for_delete);
        title = (TextView) findViewById(R.id.item_tmp_write_article_text_title);
        extraTitle = (TextView) findViewById(R.id.item_tmp_write_article_text_extra_title);
    }

    @Override
	public void bind(ArrayAdapter<TempWriteArticle> arrayAdapter, final TempWriteArticle article, int position) {
        TempWriteListAdapter adapter= (TempWriteListAdapter) arrayAdapter;
        toggleCheckBox(adapter.isEditMode());
        setCheckBox(article);
        setTitle(article);
        setExtraInfo(article);
    }

    private void setCheckBox(final TempWriteArticle article) {
        checkBox.setChecked(article.isCheckedForRemove());
        // A new listener is set on each bind so it captures the current article, not the one a
        // recycled row showed before. The cast assumes the row lives in a TempWriteListActivity.
        checkBox.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The CheckBox flips its own checked state on click, so flipping the model flag
                // here keeps the two in step.
                article.setCheckedForRemove(!article.isCheckedForRemove());
                ((TempWriteListActivity) getContext()).setTabButtonStatus();
            }
        });
    }

    private void toggleCheckBox(boolean isEditMode) {
        checkBox.setVisibility(isEditMode ? VISIBLE : GONE);
    }

    private void setTitle(TempWriteArticle article) {
        String title = null;
        if (CafeStringUtil.isEmpty(article.getSubject())) {
            title = NO_TITLE;
        } else {
            // fromHtml turns markup and entities into plain text, so "A &amp; B" is shown as "A &
            // B".
            title = Html.fromHtml(article.getSubject()).toString();
        }

        // An id of 0 marks the auto-saved draft, the same test the list controller uses to move it
        // to the top.
        if (article.get_id() == 0) {
            title = AUTO_SAVE + title;
        }

        this.title.setText(title);
    }

    /**
     * For example "201403051230" parses and is shown as "2014.03.05 12:30".
     */
    private void setExtraInfo(TempWriteArticle article) {
        Date date = null;
        try {
            // If parsing fails, date stays null and the save time is left blank below.
            date = inputDateFormat.parse(article.getDate());
        } catch (ParseException e) {
            Logger.e(e);
        }
        extraTitle.setText(date == null ? "" : outputDateFormat.format(date));
    }

    public static ItemViewBuilder<TempWriteListItemView> getBuilder() {
        return new ItemViewBuilder<TempWriteListItemView>() {

            @Override
            public TempWriteListItemView build(Context context) {
                return new TempWriteListItemView(context);
            }
        };
    }
}
