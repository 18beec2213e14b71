/*
 * A header row for a notice article that shows the article title, a new-article badge and an
 * expand/collapse arrow. It is created through build(), which calls onFinishInflate by hand so
 * that group_notice_article is inflated into this layout and the child views are looked up. bind
 * must come after that step, because it uses those child views. bind shows the wrapper, sends
 * clicks on the whole row to the given listener, sets a plain-text title from the article name and
 * shows the badge only for new articles.
 */
package net.daum.android.cafe.activity.cafe.home.view.recent;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.home.view.ArticleGroupView;
import net.daum.android.cafe.activity.cafe.home.view.common.Bindable;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.CafeSubTitleBuilder;
import net.daum.android.cafe.view.base.ItemViewBuilder;

public final class NoticeArticleItemHeaderView
        extends LinearLayout
        implements Bindable<Article> {

    private Context context;

    ImageView indicator;

    ImageView hasNew;

    ViewGroup layout;

    TextView title;
    /**
     * Guards onFinishInflate so the layout is inflated and the children looked up once, even if
     * both build() and the framework call it.
     */
    private boolean mAlreadyInflated = false;

    @Override
    public void bind(final Article item, final View.OnClickListener onClickListener) {
        layout.setVisibility(VISIBLE);

        // The listener is set on the whole header, so a tap anywhere in the row reaches the caller
        // with this view as the argument.
        setOnClickListener(v ->onClickListener.onClick(v));

        setTitle(item);
        boolean isNew = item.isNewArticle();
        hasNew.setVisibility(isNew ? VISIBLE : GONE);
    }

    /**
     * true shows the down arrow and false shows the up arrow.
     */
    public void setExpaned(boolean isExpanded) {
        indicator.setImageResource((isExpanded ? R.drawable.ico_48_arrow_down_dg : R.drawable.ico_48_arrow_up_dg));
    }

    public NoticeArticleItemHeaderView(Context context) {
        super(context);
        init_();
    }

    private void setTitle(Article item) {
        iconNumber(item);
        CafeSubTitleBuilder builder = new CafeSubTitleBuilder(getContext());

        // Html.fromHtml decodes entities and drops tags, and toString keeps only the text, so a
        // name such as "A &amp; B" is shown as "A & B".
        builder.addText(Html.fromHtml(item.getName()).toString());

        title.setText(builder.build());
        title.setTextColor(getResources().getColor(R.color.text_sub1));
    }

    /**
     * Adds one for a new article and one for each attachment kind (movie, map, file, bgm), so the
     * result ranges from 0 to 5. For example, a new article that has a map gives 2.
     */
    private int iconNumber(Article item) {
        int number = 0;

        if (item.isNewArticle()) number++;
        if (item.getAddfiles().isHasMovie()) number++;
        if (item.getAddfiles().isHasMap()) number++;
        if (item.getAddfiles().isHasFile()) number++;
        if (item.getAddfiles().isHasBgm()) number++;
        return number;
    }

    /**
     * Returns a builder whose build creates an ArticleGroupView through ArticleGroupView.build,
     * not an instance of this class.
     */
    public static ItemViewBuilder<ArticleGroupView> getBuilder() {
        return new ItemViewBuilder<ArticleGroupView>() {
            @Override
            public ArticleGroupView build(Context context) {
                return ArticleGroupView.build(context);
            }
        };
    }

    private void init_() {
        context = getContext();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
        }
    }

    private void afterSetContentView_() {
        hasNew = (ImageView) findViewById(R.id.item_article_notice_has_new);
        title = (TextView) findViewById(R.id.group_notice_article_title);
        layout = (ViewGroup) findViewById(R.id.group_notice_article_layout_wrap);
        indicator = (ImageView) findViewById(R.id.group_notice_article_image_indicator);
    }

    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated) {
            mAlreadyInflated = true;
            // Passing this as the root attaches the inflated views as children of this layout,
            // which is why the findViewById calls that follow can find them.
            inflate(getContext(), R.layout.group_notice_article, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    /**
     * Android calls onFinishInflate only for views inflated from XML, so a view created in code
     * must call it itself to get its content.
     */
    public static NoticeArticleItemHeaderView build(Context context) {
        NoticeArticleItemHeaderView view = new NoticeArticleItemHeaderView(context);
        view.onFinishInflate();
        return view;
    }

}
