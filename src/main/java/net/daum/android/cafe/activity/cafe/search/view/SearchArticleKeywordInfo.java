/*
 * Banner shown above the first search result: a horizontal row whose title shows the quoted query
 * in the highlight colour, followed by a fixed title string. doAfterViews sets the background,
 * orientation and padding. setKeyword rebuilds the whole title text on each call.
 */
package net.daum.android.cafe.activity.cafe.search.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.EViewGroup;
import com.googlecode.androidannotations.annotations.ViewById;

import net.daum.android.cafe.R;
import net.daum.android.cafe.util.CafeAppearanceSpanBuilder;
import net.daum.android.cafe.util.UIUtil;

@EViewGroup(R.layout.view_search_article_keyword_info)
public class SearchArticleKeywordInfo extends LinearLayout {


    @ViewById(R.id.itme_search_article_keyword_info_text_title)
    TextView keywordInfoTitle;

    public SearchArticleKeywordInfo(Context context) {
        super(context);
    }

    public SearchArticleKeywordInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchArticleKeywordInfo(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @AfterViews
    void doAfterViews() {
        setBackgroundResource(R.drawable.comm_bg_search_alarm);
        setOrientation(HORIZONTAL);
        // Padding is given in dp and converted to pixels: 10 on the left and right, 9 on the top
        // and bottom.
        setPadding(UIUtil.convertDipToPx(getContext(), 10), UIUtil.convertDipToPx(getContext(), 9), UIUtil.convertDipToPx(getContext(), 10), UIUtil.convertDipToPx(getContext(), 9));
    }

    public void setKeyword(String keyword) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Example: keyword abc gives "abc" in quotes, coloured and followed by a space, then the
        // plain title string. keywordInfoTitle must already be bound when this runs.
        builder.append(CafeAppearanceSpanBuilder.get("\"" + keyword + "\" ", getResources().getColor(R.color.common_text_highlight)));
        builder.append(getResources().getString(R.string.article_search_keywordinfo_title));
        keywordInfoTitle.setText(builder);
    }


}
