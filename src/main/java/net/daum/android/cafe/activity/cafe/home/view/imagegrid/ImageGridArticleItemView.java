/*
 * A grid cell that shows one article's thumbnail, title, date, writer and comment count, with a
 * tinted background for the user's own articles. The constructor inflates the layout into this
 * FrameLayout and binds the views, then installs default click listeners that receive this view.
 * setOnClickListenerFromArticleListAdapter can later replace those listeners. bind first resets
 * every part the setters change only conditionally, because the same view is reused for different
 * positions. It then fills the cell from the article, or shows the text placeholder when the
 * article is null. ItemType bundles the tracking section, page and layer for each screen that uses
 * the cell.
 */
package net.daum.android.cafe.activity.cafe.home.view.imagegrid;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lib.cafe.app.core.activity.article.list.title.ArticleTitleHelper;
import lib.cafe.app.core.activity.cafe.home.view.imagegrid.ImageGridAdapterClickListener;
import lib.cafe.app.core.activity.cafe.home.view.imagegrid.ImageGridCommentClickListener;
import lib.cafe.app.core.activity.cafe.home.view.imagegrid.ImageGridImageLoadListener;
import lib.cafe.app.core.activity.cafe.home.view.imagegrid.ImageGridTouchAreaClickListener;
import lib.cafe.app.core.activity.cafe.listener.ArticleItemClickListener;
import lib.cafe.app.core.image.loader.ImageLoader;
import lib.cafe.app.core.remote.ImageSizeConverter;
import lib.cafe.app.core.util.DateTimeUtils;
import lib.cafe.app.core.util.SpannableTextBuilder;
import lib.cafe.app.core.util.StringCutter;
import lib.cafe.app.core.util.setting.FontSizeSettings;

import net.daum.android.cafe.R;
import net.daum.android.cafe.external.tiara.Layer;
import net.daum.android.cafe.external.tiara.Page;
import net.daum.android.cafe.external.tiara.Section;
import net.daum.android.cafe.model.Article;

public final class ImageGridArticleItemView extends FrameLayout {
    @BindView(value = R.id.touchArea)
    public View touchArea;

    @BindView(value = R.id.borderLeft)
    public View borderLeft;

    @BindView(value = R.id.borderRight)
    public View borderRight;

    @BindView(value = R.id.textPlaceHolder)
    public View textPlaceHolder;

    @BindView(value = R.id.image)
    public ImageView image;

    @BindView(value = R.id.gifBadge)
    public ImageView gifBadge;

    @BindView(value = R.id.title)
    public TextView title;

    @BindView(value = R.id.date)
    public TextView dateView;

    @BindView(value = R.id.commentCount)
    public TextView commentCount;

    @BindView(value = R.id.writer)
    public TextView writer;

    public Article currentArticle;

    public ItemType itemType;

    public ImageGridArticleItemView(Context context, ItemType itemType) {
        super(context);
        this.itemType = itemType;

        // ButterKnife.bind must come after inflate, because the annotated fields stay null until
        // then and are used right below.
        inflate(getContext(), R.layout.item_image_grid_article, this);
        ButterKnife.bind(this);

        // The title size is read from FontSizeSettings only once, when the view is built, so a
        // later settings change affects only newly created cells.
        title.setTextSize(FontSizeSettings.getInstance().getArticleTitleFontSizeSP());

        // The default listeners are built with this view. A later call to
        // setOnClickListenerFromArticleListAdapter overrides both of them.
        commentCount.setOnClickListener(new ImageGridCommentClickListener(this));

        touchArea.setOnClickListener(new ImageGridTouchAreaClickListener(this));
    }

    private void setBackground(Article model) {
        if (model.isMine()) {
            setBackgroundResource(R.color.bg_my_item);
        } else {
            setBackgroundResource(R.color.white_00);
        }
    }

    private void setDate(Article model) {
        // The date is written only when a registration time exists, so otherwise the blank text
        // from bind remains. The new-article badge is appended after the formatted date.
        if (model.getRegDateTime() > 0) {
            SpannableTextBuilder builder = new SpannableTextBuilder(getContext());
            String date = DateTimeUtils.formatArticleList(DateTimeUtils.parse(model.getRegDateTime()));

            builder.addText(date);
            if (model.isNewArticle()) {
                builder.addNewBadge(Boolean.TRUE);
            }

            dateView.setText(builder.build());
        }
    }

    public void setWriter(Article model) {
        // An anonymous article, or one with an empty username, shows the anonymous label instead
        // of a name.
        boolean isEmptyName = model.getAnonymous() || StringCutter.isEmpty(model.getUsername());
        if (isEmptyName) {
            writer.setText(getResources().getString(R.string.ArticleItem_text_anonymous));
        } else {
            writer.setText(model.getUsername());
        }
    }

    private void setCommentCount(Article model) {
        int numberOfComments = model.getCommentCount();
        commentCount.setText(String.valueOf(numberOfComments));
    }

    /**
     * 이미지가 존재하지 않을떈 표시하지 않는다.
     */
    private void setImage(Article model) {
        if (StringCutter.isNotEmpty(model.getImgurl())) {
            // The image URL is converted to a sized variant before loading. The load listener
            // receives this view so it can react when loading finishes.
            String src = ImageSizeConverter.converterImageSize(model.getImgurl(), "C220x220a");

            ImageLoader.getInstance().load(src, image, true, new ImageGridImageLoadListener(this));

            if (model.getAttachedItem() != null && model.getAttachedItem().isGifImage()) {
                gifBadge.setVisibility(VISIBLE);
            }
        }
    }

    private void setTitle(Article model) {
        CharSequence spanned = ArticleTitleHelper.INSTANCE.getSpannedArticleTitle(getContext(), model);
        title.setText(spanned);

        // The view's content description uses the article's plain-text name for accessibility.
        setContentDescription(model.getPlainTextOfName());
    }

    public void bind(int position, Article model) {
        // 초기화
        borderLeft.setVisibility(GONE);
        borderRight.setVisibility(GONE);
        textPlaceHolder.setVisibility(GONE);
        // These resets matter because setImage shows the GIF badge and setDate writes the date
        // only in some cases. Without them, a reused cell could keep the previous article's badge,
        // image or date.
        gifBadge.setVisibility(GONE);
        image.setImageResource(0);
        image.setBackgroundResource(0);
        title.setText(" ");
        dateView.setText(" ");
        commentCount.setText(" ");

        // bind article
        if (null == model) {
            // A null model comes from the adapter's Holder cell, which shows only the text
            // placeholder.
            textPlaceHolder.setVisibility(VISIBLE);
        } else {
            // The model is stored first, so getArticle returns the bound article.
            setArticle(model);
            setBackground(model);
            setImage(model);
            setTitle(model);
            setDate(model);
            setWriter(model);
            setCommentCount(model);
            setBorder(position);
        }
    }

    public Article getArticle() {
        return currentArticle;
    }

    public void setArticle(Article model) {
        currentArticle = model;
    }

    public void setBorder(int position) {
        // Cells at position 0 or odd positions show the left border, and other even positions show
        // the right one. Example: positions 0, 1 and 3 get left, and 2 and 4 get right.
        if (position == 0 || position % 2 == 1) {
            borderLeft.setVisibility(VISIBLE);
        } else {
            borderRight.setVisibility(VISIBLE);
        }
    }

    public void setOnClickListenerFromArticleListAdapter(ArticleItemClickListener listener) {
        // One listener built from this view and the given ArticleItemClickListener replaces the
        // constructor's listeners on both the comment count and the touch area.
        OnClickListener onClickListener = new ImageGridAdapterClickListener(this, listener);

        commentCount.setOnClickListener(onClickListener);
        touchArea.setOnClickListener(onClickListener);
    }

    /**
     * Each constant fixes the tracking section, page and layer for the screen that hosts the cell,
     * and the getters expose them.
     */
    public static enum ItemType {
        CafeHomeGallery(Section.cafe, Page.img_article, Layer.article_title),
        FanCafeHomeMagazine(Section.cafe, Page.fanmagazine, Layer.article_title),
        BoardAlbum(Section.album, Page.article_list, Layer.article_title);

        private final Page page;
        private final Layer layer;
        private Section section;

        ItemType(Section section, Page page, Layer layer) {
            this.section = section;
            this.page = page;
            this.layer = layer;
        }

        public Layer getLayer() {
            return layer;
        }

        public Page getPage() {
            return page;
        }

        public Section getSection() {
            return section;
        }
    }
}
