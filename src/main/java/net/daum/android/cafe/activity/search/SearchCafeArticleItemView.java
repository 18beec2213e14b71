/*
 * Draws one row of the cafe article search results: a thumbnail when there is one, the title and
 * description with the current query in bold, and a line with the cafe name, date and comment
 * count. Rows are made in code through build or getBuilder, which call onFinishInflate directly to
 * inflate the row layout and look up its child views. bind must come after that, and setQuery
 * before bind, so the highlight uses the right query. A tap logs a click and posts
 * SelectCafeArticleEvent with the bound article on the event bus.
 */
package net.daum.android.cafe.activity.search;

import android.content.Context;
import androidx.annotation.NonNull;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.search.event.SelectCafeArticleEvent;
import net.daum.android.cafe.activity.search.model.CafeArticle;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.external.glide.GlideImageLoader;
import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.SearchSubInfoBuilder;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.view.base.ItemViewBuilder;

public class SearchCafeArticleItemView extends LinearLayout implements Bindable<CafeArticle> {
    String query;
    private DecimalFormat formatter = new DecimalFormat("#,###");
    /**
     * Makes sure the row layout is inflated only once, even if onFinishInflate runs again.
     */
    private boolean mAlreadyInflated = false;

    LinearLayout layout;
    TextView title;
    ImageView image;
    TextView description;
    TextView cafeName;

    /**
     * The click listener reads this field when tapped, so it always posts the article bound last.
     */
    CafeArticle cafeItem;
    Context context = null;

    private int position;

    public SearchCafeArticleItemView(Context context) {
        super(context);
        this.context = context;
    }

    private void afterSetContentView() {
        layout = (LinearLayout) findViewById(R.id.item_cafe_article_layout);
        title = (TextView) findViewById(R.id.item_cafe_article_title);
        image = (ImageView) findViewById(R.id.item_cafe_article_image);
        description = (TextView) findViewById(R.id.item_cafe_article_description);
        cafeName = (TextView) findViewById(R.id.item_cafe_article_cafe_name);
    }

    public void setQuery(String query) {
        this.query = query;
    }

    @Override
    public void bind(CafeArticle item) {
        cafeItem = item;
        // Stores the article on the view so code holding only the view can read it.
        setTag(item);
        setImage(item);
        setTitle(item);
        setListener();
    }

    public void setListener() {
        layout.setOnClickListener(view -> {
            TiaraUtil.click(getContext(), "TOP|SEARCH_ALL", "SEARCH_PAGE", "result_area search_post");
            Bus.get().post(SelectCafeArticleEvent.getInstance(cafeItem));
        });
    }

    private void setImage(CafeArticle item) {
        // Only a non-empty URL is loaded, after converterImageSize rewrites it with a size spec;
        // otherwise the image is hidden so a reused row does not keep a stale picture.
        if (CafeStringUtil.isNotEmpty(item.getThumbnailUrl())) {
            image.setVisibility(View.VISIBLE);
            String optimizedUrl = ImageUtil.converterImageSize(item.getThumbnailUrl(), "C150x150");
            GlideImageLoader.getInstance().loadRoundBorderPlaceHolder(optimizedUrl, image, 0.4f, 2f);
        } else {
            image.setVisibility(View.GONE);
        }
    }

    private void setTitle(CafeArticle item) {
        title.setText(replaceWithSearchQuery(item.getTitle()));
        description.setText(replaceWithSearchQuery(item.getDescription()));
        description.setVisibility(CafeStringUtil.isNotEmpty(item.getDescription()) ? View.VISIBLE : View.GONE);
        cafeName.setText(getArticleInfo(item));
    }

    private Spanned replaceWithSearchQuery(String text) {
        // The first parse turns the HTML text into plain text; the bold markup added by
        // replaceString is then parsed again into spans. Example: query "cafe" and title "My Cafe"
        // give "My <b>Cafe</b>", so "Cafe" is shown bold.
        String removeLineString = Html.fromHtml(text).toString();
        return Html.fromHtml(replaceString(removeLineString, query));
    }

    /**
     * Removes any literal bold tags from the source, then wraps every case-insensitive match of
     * the query; on PatternSyntaxException the source is returned without highlights.
     */
    private String replaceString(String source, String target) {
        try {
            // the query is matched literally, not as a regular expression
            return source.replace("<b>", "").replace("</b>", "")
                    .replaceAll("(?i:(" + Pattern.quote(String.valueOf(target)) + "))", "<b>$1</b>");
        } catch (PatternSyntaxException e) {
            return source;
        }
    }

    @NonNull
    private SpannableStringBuilder getArticleInfo(CafeArticle item) {
        final SearchSubInfoBuilder subInfoBuilder = new SearchSubInfoBuilder(getContext());
        // The comment count must be a numeric string: Integer.parseInt throws
        // NumberFormatException otherwise, and 1234 is shown as "1,234".
        subInfoBuilder.addText(item.getCafeName()).addText(getRegDate(item)).addText(CafeStringUtil.getTemplateMessage(getContext(), R.string.SearchContent_item_comments_count, new String[]{
                        formatter.format(Integer.parseInt(item.getCmt_count()))
                }));
        return subInfoBuilder.build();
    }

    private String getRegDate(CafeArticle item) {
        String regdt = item.getPubDate();
        // pubDate needs at least 8 characters: the first four, the next two and the next two are
        // joined with dots, and a shorter value throws StringIndexOutOfBoundsException.
        return regdt.substring(0, 4) + "." + regdt.substring(4, 6) + "." + regdt.substring(6, 8);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }


    public static ItemViewBuilder<SearchCafeArticleItemView> getBuilder() {
        return new ItemViewBuilder<SearchCafeArticleItemView>() {
            @Override
            public SearchCafeArticleItemView build(Context context) {
                return SearchCafeArticleItemView.build(context);
            }
        };
    }

    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated) {
            mAlreadyInflated = true;
            inflate(getContext(), R.layout.item_cafe_article, this);
            afterSetContentView();
        }
        super.onFinishInflate();
    }

    public static SearchCafeArticleItemView build(Context context) {
        // Made in code rather than from XML, so onFinishInflate is called directly; without it the
        // child fields stay null and bind throws NullPointerException.
        SearchCafeArticleItemView view = new SearchCafeArticleItemView(context);
        view.onFinishInflate();
        return view;
    }

}
