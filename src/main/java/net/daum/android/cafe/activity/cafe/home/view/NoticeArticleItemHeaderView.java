/*
 * Renders one header row for a notice article. It inflates its layout once, finds the title text,
 * the clickable wrapper and the indicator image, and on bind shows the wrapper, sends clicks to
 * the caller's listener and writes a title made of the article name plus status icons. Instances
 * come from build(), which runs onFinishInflate by hand so the child views exist before bind or
 * setExpaned is used. The name's length budget shrinks by two for each icon, and iconNumber checks
 * the same five flags that setTitle turns into icons.
 */
package net.daum.android.cafe.activity.cafe.home.view;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.home.view.common.Bindable;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.CafeSubTitleBuilder;
import net.daum.android.cafe.view.base.ItemViewBuilder;

public final class NoticeArticleItemHeaderView extends LinearLayout implements Bindable<Article> {

    private Context context_;
    /**
     * These three views are assigned in afterSetContentView_ and stay null until the layout has
     * been inflated.
     */
    TextView title;
    RelativeLayout layout;
    ImageView indicator;
    private boolean mAlreadyInflated_ = false;

    public NoticeArticleItemHeaderView(Context context) {
        super(context);
        init_();
    }

    @Override
    public void bind(Article item, OnClickListener listener) {
        // The wrapper is made visible on every bind, and the lambda calls the listener passed
        // here, so a null listener only fails once the row is clicked.
        layout.setVisibility(View.VISIBLE);
        layout.setOnClickListener(v -> listener.onClick(v));
        setTitle(item);
    }

    /**
     * Only toggles the indicator's selected state; what that looks like depends on the indicator's
     * drawable.
     */
    public void setExpaned(boolean expaned) {
        indicator.setSelected(expaned);
    }

    private void setTitle(Article item) {
        int iconNumber = iconNumber(item);
        CafeSubTitleBuilder builder = new CafeSubTitleBuilder(getContext());
        // The name is cut to 70 minus two per icon before HTML parsing; for example, a new article
        // with a movie and a file has three icons, so the limit is 64.
        builder.addText(Html.fromHtml(CafeStringUtil.cutStringUpperCase2Byte(item.getName(), 70 - (iconNumber * 2))));

        // Each icon is preceded by a space and appended in a fixed order: new, movie, map, file,
        // then bgm.
        if (item.isNewArticle()) {
            builder.addSpace();
            builder.addIcon(R.drawable.ico_new);
        }
        if (item.getAddfiles().isHasMovie()) {
            builder.addSpace();
            builder.addIcon(R.drawable.board_ico_list_play);
        }
        if (item.getAddfiles().isHasMap()) {
            builder.addSpace();
            builder.addIcon(R.drawable.board_ico_list_map);
        }
        if (item.getAddfiles().isHasFile()) {
            builder.addSpace();
            builder.addIcon(R.drawable.board_ico_list_file);
        }
        if (item.getAddfiles().isHasBgm()) {
            builder.addSpace();
            builder.addIcon(R.drawable.board_ico_list_movie);
        }
        title.setText(builder.build());
    }

    /**
     * These checks must stay in step with the icons added in setTitle, or the length budget no
     * longer matches the icons actually shown.
     */
    private int iconNumber(Article item) {
        int count = 0;
        if (item.isNewArticle()) {
            count++;
        }
        if (item.getAddfiles().isHasMovie()) {
            count++;
        }
        if (item.getAddfiles().isHasMap()) {
            count++;
        }
        if (item.getAddfiles().isHasFile()) {
            count++;
        }
        if (item.getAddfiles().isHasBgm()) {
            count++;
        }
        return count;
    }

    public static ItemViewBuilder<ArticleGroupView> getBuilder() {
        return new ItemViewBuilder<ArticleGroupView>() {
            @Override
            public ArticleGroupView build(Context context) {
                return ArticleGroupView.build(context);
            }
        };
    }

    /**
     * Called from the constructor, before any layout is inflated; it caches getContext() in
     * context_.
     */
    private void init_() {
        this.context_ = getContext();
        if (this.context_ instanceof Activity) {
            Activity context_ = (Activity) this.context_;
        }
    }

    /**
     * These lookups only succeed after inflate has attached the layout to this view.
     */
    private void afterSetContentView_() {
        title = (TextView) findViewById(R.id.group_notice_article_text_name);
        layout = (RelativeLayout) findViewById(R.id.group_notice_article_layout_wrap);
        indicator = (ImageView) findViewById(R.id.group_notice_article_image_indicator);
    }

    @Override
    public void onFinishInflate() {
        // build() calls this directly, so inflate the layout only once
        if (!mAlreadyInflated_) {
            // The flag is set first, so a second call, whether from the framework or from build(),
            // skips both inflate and the lookups but still reaches super.
            mAlreadyInflated_ = true;
            inflate(getContext(), R.layout.group_notice_article, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    /**
     * This is the factory for the view: the constructor alone leaves the child view fields null
     * until onFinishInflate runs.
     */
    public static NoticeArticleItemHeaderView build(Context context) {
        NoticeArticleItemHeaderView instance = new NoticeArticleItemHeaderView(context);
        instance.onFinishInflate();
        return instance;
    }
}
