/*
 * Shows one article in an album-style board list as a thumbnail, a title, an author line, a date
 * and read-count line, and a comment button. Instances come from build or getBuilder. These call
 * onFinishInflate directly, so the item_photo_article layout is inflated and its child views are
 * found before any bind. bind stores the article and fills every child view from it. The click
 * handlers read that stored article back and, through the hosting CafeActivity's mediator, open
 * either the article or its comments, logging each tap with TiaraUtil.
 */
package net.daum.android.cafe.activity.cafe.board.view;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Date;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.board.adapter.AlbumBoardListAdapter;
import net.daum.android.cafe.external.imageload.ImageLoadOption;
import net.daum.android.cafe.external.imageload.ImageLoader;
import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.DateUtil;
import net.daum.android.cafe.util.SubTitleBuilder;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBinder;
import net.daum.android.cafe.view.base.ItemViewBuilder;
import net.daum.android.cafe.widget.CommentButton;

public class AlbumBoardItemView extends LinearLayout implements ItemViewBinder<Article> {

    TextView title;

    TextView extraTitle;

    CommentButton comment;

    TextView subTitle;

    ImageView image;

    private Article article;

    private Context context_;

    /**
     * Guards inflation so the layout is added only once, whether onFinishInflate is called by
     * build, by the framework after XML inflation, or by both.
     */
    private boolean mAlreadyInflated_ = false;

    public AlbumBoardItemView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        init_();
    }

    public AlbumBoardItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        init_();
    }

    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            inflate(getContext(), R.layout.item_photo_article, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity = (Activity) context_;
        }
    }

    /**
     * Each click handler is attached only if its view exists in the inflated layout. The image,
     * the comment button and the whole item each get a handler of their own, so the logged click
     * area tells them apart.
     */
    private void afterSetContentView_() {
        title = (TextView) findViewById(R.id.item_photo_article_text_title);
        extraTitle = (TextView) findViewById(R.id.item_photo_article_text_extra_title);
        comment = (CommentButton) findViewById(R.id.item_photo_article_commentbutton);
        subTitle = (TextView) findViewById(R.id.item_photo_article_text_sub_title);
        image = (ImageView) findViewById(R.id.item_photo_article_image);

        View view = findViewById(R.id.item_photo_article_image);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onImageClick(view);
                }
            });
        }
        view = findViewById(R.id.item_photo_article_commentbutton);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCommentButtonClick(view);
                }
            });
        }
        view = findViewById(R.id.item_photo_article);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick(view);
                }
            });
        }
    }

    @Override
    public void bind(ArrayAdapter<Article> adapter, Article item, int position) {
        // The adapter must be an AlbumBoardListAdapter, or the cast throws. Its board type is
        // written into the article as its mode, which onItemClick and onImageClick later pass on
        // when opening the article. setArticle runs first so a click always sees the item bound
        // last.
        int mode = ((AlbumBoardListAdapter) adapter).getBoardType();
        item.setMode(mode);
        setArticle(item);
        setImage(item);
        setTitle(item);
        setSubTitle(item);
        setExtraTitle(item);
        setComment(item);
    }

    /**
     * Fills the views the same way as the adapter overload, but leaves the article's mode as it
     * was.
     */
    public void bind(Article item, View.OnClickListener onClickListener) {
        setArticle(item);
        setImage(item);
        setTitle(item);
        setSubTitle(item);
        setExtraTitle(item);
        setComment(item);
    }

    private void setImage(Article item) {
        // With no image URL the ImageView is cleared, so a recycled view does not keep the
        // previous article's thumbnail.
        if (CafeStringUtil.isNotEmpty(item.getImgurl())) {
            // Before loading, converterImageSize rewrites the URL with the size code "C120x90a".
            // The image is then center-cropped and rounded. When there is no URL the drawable is
            // cleared instead.
            String url = ImageUtil.converterImageSize(item.getImgurl(), "C120x90a");
            ImageLoader.loadImage(image, url, new ImageLoadOption().centerCrop().rounded());
        } else {
            image.setImageDrawable(null);
        }
    }

    private void setTitle(Article item) {
        // For example, head "Notice" and name "Hello" give "[ Notice ] Hello", and an empty head
        // gives just "Hello". The joined string is parsed as HTML, so markup or entities in either
        // part are shown formatted.
        String headCont = "";
        if (CafeStringUtil.isNotEmpty(item.getHeadCont())) {
            headCont = "[ " + item.getHeadCont() + " ] ";
        }
        title.setText(Html.fromHtml(headCont + item.getName()));
    }

    private void setSubTitle(Article item) {
        // The Date constructor treats getRegDateTime as milliseconds since the epoch.
        Date date = new java.util.Date(item.getRegDateTime());
        // The view count is the single argument filled into the ArticleView_read_count template.
        String readCount = CafeStringUtil.getTemplateMessage(context_, R.string.ArticleView_read_count, new String[]{"" + item.getViewCount()}).toString();

        if (date != null) {
            SubTitleBuilder subTitleBuilder = new SubTitleBuilder(getContext());
            subTitleBuilder.addText(DateUtil.formatArticleList(date));
            subTitleBuilder.addText(readCount);
            subTitle.setText(subTitleBuilder.build());
        } else {
            subTitle.setText(readCount);
        }
    }

    private void setExtraTitle(Article item) {
        String username = "";

        // Anonymous articles, and articles whose username is the empty string, show a fixed label
        // instead of a name. The name is parsed as HTML like the title.
        if (item.getAnonymous() || "".equals(item.getUsername())) {
            username = "익명";
        } else {
            username = item.getUsername();
        }
        extraTitle.setText(Html.fromHtml(username));
    }

    private void setComment(Article item) {
        // The count is always set. The button is hidden with GONE, taking no space, when the count
        // is zero or less.
        comment.setCount(item.getCommentCount());
        comment.setVisibility(item.getCommentCount() > 0 ? VISIBLE : GONE);
    }

    /**
     * The click handlers do nothing until bind has stored an article. They require getContext to
     * be a CafeActivity, or the cast throws ClassCastException. Item taps and image taps open the
     * same article and differ only in the click area they log.
     */
    void onItemClick(View view) {
        Article article = getArticle();
        if (article != null) {
            CafeActivity activity = (CafeActivity) getContext();
            activity.getMediator().onRequestGoArticle(article.getMode(), article.getFldid(), String.valueOf(article.getDataid()));
            TiaraUtil.click(getContext(), "CAFE|CAFE_HOME", "LIST_IMAGE", "list_area article_title");
        }
    }

    void onImageClick(View view) {
        Article article = getArticle();
        if (article != null) {
            CafeActivity activity = (CafeActivity) getContext();
            activity.getMediator().onRequestGoArticle(article.getMode(), article.getFldid(), String.valueOf(article.getDataid()));
            TiaraUtil.click(getContext(), "CAFE|CAFE_HOME", "LIST_IMAGE", "list_area thumb");
        }
    }

    void onCommentButtonClick(View view) {
        Article article = getArticle();
        if (article != null) {
            CafeActivity activity = (CafeActivity) getContext();
            // Unlike the item and image taps, this hands the whole article to the mediator to open
            // its comments.
            activity.getMediator().onRequestGoComment(article);
            TiaraUtil.click(getContext(), "CAFE|CAFE_HOME", "LIST_IMAGE", "list_area comment_view_btn");
        }
    }

    public void setArticle(Article article) {
        this.article = article;
    }

    public Article getArticle() {
        return article;
    }

    /**
     * Gives list adapters a factory for new item views; each call delegates to build(Context).
     */
    public static ItemViewBuilder<AlbumBoardItemView> getBuilder() {
        return new ItemViewBuilder<AlbumBoardItemView>() {
            @Override
            public AlbumBoardItemView build(Context context) {
                return AlbumBoardItemView.build(context);
            }
        };
    }

    /**
     * A view made in code never gets onFinishInflate from the framework, so it is called here to
     * inflate the layout and find the children before bind. The attribute overload below does the
     * same.
     */
    public static AlbumBoardItemView build(Context context) {
        AlbumBoardItemView instance = new AlbumBoardItemView(context);
        instance.onFinishInflate();
        return instance;
    }

    public static AlbumBoardItemView build(Context context, AttributeSet attrs) {
        AlbumBoardItemView instance = new AlbumBoardItemView(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

}
