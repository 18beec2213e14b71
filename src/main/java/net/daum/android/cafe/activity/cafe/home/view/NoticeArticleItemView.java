/*
 * Renders one article row in a notice list. build() inflates the row layout and finds its child
 * views, then bind fills them from an Article in a fixed order. The listener and the preview
 * setting are stored first, because setImage and setTitle both read isAllowPreview. With previews
 * on, a thumbnail of the first attachment can be shown and the photo icon is left out of the
 * title; with previews off, the image is hidden and the icon appears. Clicks on the row, the
 * thumbnail and the comment button all go to the one stored listener, and the subtitle joins
 * author, date and view count.
 */
package net.daum.android.cafe.activity.cafe.home.view;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.home.view.common.Bindable;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.CafeAppearanceSpanBuilder;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.CafeSubTitleBuilder;
import net.daum.android.cafe.util.DateUtil;
import net.daum.android.cafe.util.SubTitleBuilder;
import net.daum.android.cafe.view.base.ItemViewBuilder;
import net.daum.android.cafe.widget.CommentButton;

public class NoticeArticleItemView extends LinearLayout implements Bindable<Article> {

    /**
     * The view fields are assigned in afterSetContentView_ and are null before inflation.
     */
    TextView subTitle;

    TextView title;

    LinearLayout layout;

    TextView extraTitle;

    ImageView image;

    CommentButton comment;

    View noticeWrapper;

    private Context context_;
    /**
     * The click lambdas read this field when a click happens, so they always use the listener from
     * the latest bind.
     */
    private OnClickListener listener;
    /**
     * Recomputed on every bind by setAllowPreview and read by both setImage and setTitle.
     */
    private boolean isAllowPreview;
    private boolean mAlreadyInflated_ = false;

    public NoticeArticleItemView(Context context) {
        super(context);
        init_();
    }

    /**
     * Runs in the constructor and caches the context that setSubTitle later uses for the anonymous
     * label.
     */
    private void init_() {
        this.context_ = getContext();
        if (this.context_ instanceof Activity) {
            Activity context_ = (Activity) this.context_;
        }
    }

    private void afterSetContentView_() {
        subTitle = (TextView) findViewById(R.id.item_article_text_sub_title);
        title = (TextView) findViewById(R.id.item_article_text_title);
        layout = (LinearLayout) findViewById(R.id.item_article_layout);
        extraTitle = (TextView) findViewById(R.id.item_article_text_extra_title);
        image = (ImageView) findViewById(R.id.item_article_image);
        comment = (CommentButton) findViewById(R.id.item_article_commentbutton);
        noticeWrapper = findViewById(R.id.item_article_notice_wrapper);
    }

    @Override
    public void onFinishInflate() {
        // build() calls this directly, so inflate the layout only once
        if (!mAlreadyInflated_) {
            // The flag is set before inflating, so a repeated call neither adds the layout twice
            // nor repeats the lookups.
            mAlreadyInflated_ = true;
            inflate(getContext(), R.layout.item_article, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    /**
     * Use this instead of the constructor, because bind needs the child views that only
     * onFinishInflate creates.
     */
    public static NoticeArticleItemView build(Context context) {
        NoticeArticleItemView instance = new NoticeArticleItemView(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void bind(Article item, OnClickListener listener) {
        // Order matters here: setAllowPreview must run before setImage and setTitle, which both
        // depend on its result.
        setListener(listener);
        setAllowPreview();
        setBackground(item);
        setNotice(item);
        // The row itself is tagged with the article; the thumbnail and the comment button get
        // their own tags further down.
        setTag(item);
        setImage(item);
        setTitle(item);
        setSubTitle(item);
        setExtraTitle(item);
        setComment(item);
    }

    private void setListener(OnClickListener listener) {
        this.listener = listener;
        // One listener serves three targets, so it has to tell them apart by the View it receives.
        layout.setOnClickListener(v -> this.listener.onClick(v));
        comment.setOnClickListener(v -> this.listener.onClick(v));
        image.setOnClickListener(v -> this.listener.onClick(v));
    }

    private void setAllowPreview() {
        // It is reset to false first, so in any context that is not a CafeActivity, previews stay
        // off.
        isAllowPreview = false;
        Context context = getContext();
        if (context != null && context instanceof CafeActivity) {
            isAllowPreview = ((CafeActivity) context).isAllowPreviewAttachImage();
        }
    }

    private void setBackground(Article item) {
        // Your own articles get a different background drawable from everyone else's.
        if (item.isMine()) {
            layout.setBackgroundResource(R.drawable.common_list_my_item_background);
        }
        else {
            layout.setBackgroundResource(R.drawable.common_list_item_background);
        }
    }

    private void setNotice(Article item) {
        boolean isNotice = item.getNotice();
        // GONE rather than INVISIBLE, so rows that are not notices take up no space for the
        // wrapper.
        noticeWrapper.setVisibility(isNotice?View.VISIBLE:View.GONE);
    }

    private void setImage(Article item) {
        // With previews off, the thumbnail is hidden whatever the attachments are.
        if (!isAllowPreview) {
            image.setVisibility(View.GONE);
        }
        else if (item.getAddfiles().isHasImage()
                && ( item.getAddfiles().getAddfile().size() > 0 )
                && !"".equals(item.getAddfiles().getAddfile().get(0).getDownurl())) {
            // Only the first attachment is used: its download URL goes through converterImageSize
            // with "C120x120" before it is loaded.
            String downurl = ImageUtil.converterImageSize(item.getAddfiles().getAddfile().get(0).getDownurl(),
                    "C120x120");
            ImageLoadController.displayImage(downurl, image);

            image.setVisibility(VISIBLE);
            // The thumbnail is tagged with the article so the shared listener can read it from the
            // clicked view.
            image.setTag(item);
        } else {
            // Reached when the article has no image flag, an empty attachment list or an empty
            // first download URL.
            image.setVisibility(View.GONE);
        }
    }

    private void setTitle(Article item) {
        int iconNumber = iconNumber(item);
        CafeSubTitleBuilder builder = new CafeSubTitleBuilder(getContext());
        // The same budget as the header view: a new article with a file has two counted icons, so
        // the name is cut at 66.
        builder.addText(Html.fromHtml(CafeStringUtil.cutStringUpperCase2Byte(item.getName(), 70 - (iconNumber * 2))));

        if (item.isNewArticle()) {
            builder.addSpace();
            builder.addIcon(R.drawable.ico_new);
        }
        // The photo icon stands in for the thumbnail: it appears only when previews are off and
        // the article has an image.
        if (item.getAddfiles().isHasImage() && !isAllowPreview) {
            builder.addSpace();
            builder.addIcon(R.drawable.board_ico_list_photo);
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
     * This counts new, movie, map, file and bgm, the same flags that setTitle tests after the
     * photo check.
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

    private void setSubTitle(Article item) {

        // Parts are added in the order author, date, view count; the builder receives
        // separator_article_comment as a drawable resource.
        SubTitleBuilder builder = new SubTitleBuilder(getContext(), R.drawable.separator_article_comment);

        // build username
        if ((item.getAnonymous()) || (CafeStringUtil.isEmpty(item.getUsername()))) { // 익명게시물이거나 작성자 이름이 없는 경우
            builder.addText(context_.getResources().getString(R.string.ArticleItem_text_anonymous));
        } else {
            // Usernames may contain HTML, so they are parsed and then colored with text_gray_01.
            Spanned userName = Html.fromHtml(item.getUsername());
            userName = CafeAppearanceSpanBuilder.get(userName, getResources().getColor(R.color.text_gray_01));

            builder.addText(userName);
        }

        // build date
        try {
            // getRegDateTime is used as a java.util.Date time value; any exception here puts "-"
            // in the date slot, so the row still shows an author and a view count.
            builder.addText(DateUtil.formatArticleList(new java.util.Date(item.getRegDateTime())));
        } catch (Exception e) {
            builder.addText("-");
            e.printStackTrace();
        }

        // build viewcount
        builder.addText(CafeStringUtil.getTemplateMessage(getContext(), R.string.ArticleView_read_count,
                new String[] {CafeStringUtil.separateLargeNumberByComma(item.getViewCount())}));

        subTitle.setText(builder.build());
    }

    private void setExtraTitle(Article item) {
        // A null folder name becomes an empty string, so Html.fromHtml gets non-null input and the
        // label is cleared instead of keeping old text.
        String s = item.getFldname() == null ? "" : item.getFldname();
        extraTitle.setText(Html.fromHtml(s));
    }

    private void setComment(Article item) {
        // The button is tagged with the article so the shared listener can tell which article's
        // comments were tapped.
        comment.setTag(item);
        comment.setCount(item.getCommentCount());
        // With a count of zero the button is GONE, yet its count and tag are still set.
        comment.setVisibility(item.getCommentCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Lets list code create rows through the generic ItemViewBuilder interface while still going
     * through build() and its inflation step.
     */
    public static ItemViewBuilder<NoticeArticleItemView> getBuilder() {
        return new ItemViewBuilder<NoticeArticleItemView>() {
            @Override
            public NoticeArticleItemView build(Context context) {
                return NoticeArticleItemView.build(context);
            }
        };
    }
}
