/*
 * Renders one memo-board article row in a RecyclerView: profile, nickname, date line, memo text,
 * an optional attached image and a comment count. setArticleInfo() must run before bind(), because
 * it computes the visibility flags that every setter reads. For hidden memos the viewer sees real
 * content only if the memo is admin-only, theirs, or they are a board admin; otherwise a secret
 * avatar, an anonymous name and a toast on tap are shown. Taps and long presses report the
 * position stored by the last bind().
 */
package net.daum.android.cafe.activity.cafe.articlelist.view.item;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import net.daum.android.cafe.R;
import net.daum.android.cafe.external.imageload.ImageLoadOption;
import net.daum.android.cafe.external.imageload.ImageLoader;
import net.daum.android.cafe.image.ProfileImageType;
import net.daum.android.cafe.model.Addfiles;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.CafeSubTitleBuilder;
import net.daum.android.cafe.util.DateUtil;
import net.daum.android.cafe.util.SubTitleBuilder;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.util.setting.SettingManager;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBinder;
import net.daum.android.cafe.view.listener.RecyclerViewItemOnClickListener;
import net.daum.android.cafe.view.listener.RecyclerViewItemOnLongClickListener;
import net.daum.android.cafe.widget.MemoArticleImageView;
import net.daum.android.cafe.widget.UrlSpanRemoveLink;

public class MemoBoardItemView extends LinearLayout implements ItemViewBinder<Article> {

    /**
     * Height-to-width ratio of the attached image area; see setFixedImageViewHeight().
     */
    private static final float IMAGE_RATIO = 0.75f;

    private final Context context;
    private final RecyclerViewItemOnClickListener onItemClickListener;
    private RecyclerViewItemOnLongClickListener onItemLongClickListener;

    /**
     * Flags recomputed by setArticleInfo() for each row. isShowItemOrBoardAdmin gates the profile
     * image, the nickname, the attached image, the text colour and whether taps open the item.
     */
    private boolean isAdminOnly;
    private boolean isHidden;
    private boolean isMine;
    private boolean isShowItem;
    private boolean isShowItemOrBoardAdmin;

    /**
     * Set by both bind() overloads, and read by the click and long-click listeners when the event
     * fires.
     */
    private int currentItemPosition;

    private View layout;
    private ImageView profile;
    private TextView nickname;
    private TextView info;
    private TextView comment;
    private TextView title;
    private MemoArticleImageView attachImage;

    private SimpleDateFormat dateFormat;
    private int textColorHidden;
    private int textColorNormal;

    /**
     * Forwards the tap only when the viewer may see the memo. Otherwise it shows a toast and does
     * not notify the list listener.
     */
    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isShowItemOrBoardAdmin) {
                onItemClickListener.onItemClick(v, currentItemPosition);
            } else {
                ToastUtil.showToast(getContext(), R.string.ArticleListFragment_memo_toast_hidden);
            }
        }
    };

    /**
     * Long press is handled only when a listener was given and the memo is admin-only or written
     * by the current user. Returning false leaves the long press unconsumed.
     */
    private OnLongClickListener onLongClickListener = v -> {
        if (this.onItemLongClickListener == null) return false;
        if (isAdminOnly || isMine) {
            this.onItemLongClickListener.onItemLongClick(v, currentItemPosition);
            return true;
        }
        return false;
    };

    public MemoBoardItemView(Context context,
                             RecyclerViewItemOnClickListener onItemClickListener,
                             RecyclerViewItemOnLongClickListener onItemLongClickListener) {
        super(context);
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        this.onItemLongClickListener = onItemLongClickListener;
        // Parses the 14-digit regDttm strings in getParseRegDate(). The instance is per view and
        // is only used on the UI thread.
        this.dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        this.textColorHidden = getResources().getColor(R.color.text_sub2);
        this.textColorNormal = getResources().getColor(R.color.text_main);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.item_article_memo_board, this);
        // RecyclerView.LayoutParams so the row fills the list width and wraps its content height.
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        layout = findViewById(R.id.item_memo_article);
        profile = (ImageView) findViewById(R.id.item_memo_article_profile);
        nickname = (TextView) findViewById(R.id.item_memo_article_text_nickname);
        info = (TextView) findViewById(R.id.item_memo_article_text_extra_info);
        comment = (TextView) findViewById(R.id.item_memo_article_button_comment);
        title = (TextView) findViewById(R.id.item_memo_article_text_title);
        attachImage = (MemoArticleImageView) findViewById(R.id.item_memo_article_image);

        layout.setOnClickListener(onClickListener);
        profile.setOnClickListener(onClickListener);
        nickname.setOnClickListener(onClickListener);
        info.setOnClickListener(onClickListener);
        comment.setOnClickListener(onClickListener);
        attachImage.setOnClickListener(onClickListener);

        layout.setOnLongClickListener(onLongClickListener);
        attachImage.setOnLongClickListener(onLongClickListener);

        // Runs once at construction, so the image height follows the device width at that time and
        // is not recomputed on bind.
        setFixedImageViewHeight();
    }

    private void setFixedImageViewHeight() {
        LinearLayout.LayoutParams lp = (LayoutParams) attachImage.getLayoutParams();
        // The image width is taken as the screen width minus 84dp, and the height is 0.75 of that.
        // For example, a 1080px-wide screen at density 3 gives 84dp = 252px, so the height is
        // (1080 - 252) * 0.75 = 621px. The params object is changed in place before the view's
        // first layout.
        lp.height = (int) (((float) (UIUtil.getDeviceSize(getContext()).getWidth() - UIUtil.dp2px(84))) * IMAGE_RATIO);
    }

    /**
     * articleWriterId must be non-null, because equals() is called on it. Passing a null
     * currentUserId just makes isMine false.
     */
    public void setArticleInfo(boolean isAdminOnly, boolean isBoardAdmin,
                               String articleWriterId, String currentUserId, boolean isHidden) {
        this.isAdminOnly = isAdminOnly;
        this.isHidden = isHidden;
        this.isMine = articleWriterId.equals(currentUserId);
        // Example: a hidden memo that is not admin-only and was written by someone else gives
        // isShowItem false. If the viewer is a board admin, isShowItemOrBoardAdmin still becomes
        // true.
        this.isShowItem = !isHidden || isAdminOnly || this.isMine;
        this.isShowItemOrBoardAdmin = isShowItem || isBoardAdmin;
    }

    /**
     * The setters run in a fixed order, and each uses the flags from the last setArticleInfo()
     * call.
     */
    public void bind(Article article, int position) {
        this.currentItemPosition = position;

        setProfile(article);
        setImage(article);
        setContent(article);
        setComment(article);
        setMemoBackground();
    }

    /**
     * Like bind(Article, int), this updates currentItemPosition, so clicks report the bound
     * position.
     */
    @Override
    public void bind(ArrayAdapter<Article> adapter, Article article, int position) {
        // The adapter argument is not used; this overload does the same work as bind(Article,
        // int).
        this.currentItemPosition = position;

        setProfile(article);
        setImage(article);
        setContent(article);
        setComment(article);
        setMemoBackground();
    }

    public void setProfile(Article article) {
        // The real avatar is loaded, circle-cropped, only when the viewer may see the memo and a
        // profile image path exists. Otherwise the secret-profile drawable is shown.
        if (isShowItemOrBoardAdmin && CafeStringUtil.isNotEmpty(article.getUserProfileImg())) {
            ProfileImageType type = ProfileImageType.SMALL_STILL;
            ImageLoader.loadImage(profile, type.getProfileImageUrl(article.getUserProfileImg()), new ImageLoadOption().circleCrop());

        } else {
            profile.setImageResource(R.drawable.ico_38_secret_profile);
        }

        if (isShowItemOrBoardAdmin) {
            // The username is parsed as HTML, so entities and markup in it are rendered rather
            // than shown raw.
            nickname.setText(Html.fromHtml(article.getUsername()));
        } else {
            nickname.setText(R.string.ArticleListFragment_memo_anonymous);
        }

        // If the date cannot be parsed, info is not updated and keeps its previous text.
        Date parseDate = getParseRegDate(article.getRegDttm());
        if (parseDate != null) {
            SubTitleBuilder subTitleBuilder = new SubTitleBuilder(context);
            subTitleBuilder.addText(DateUtil.formatArticleList(parseDate));
            if (article.isNewArticle()) {
                subTitleBuilder.addNewBadge(true);
            }
            info.setText(subTitleBuilder.build());
        }
    }

    /**
     * Returns null on ParseException instead of throwing, so a malformed date only skips the date
     * line.
     */
    private Date getParseRegDate(String regDate) {
        try {
            return dateFormat.parse(regDate);
        } catch (ParseException e) {
            return null;
        }
    }

    private void setImage(Article article) {

        Addfiles addfiles = article.getAddfiles();
        // The first attachment's URL is read only to decide whether to show the image. If hasImage
        // or hasMovie is true, the addfile list must be non-empty, or get(0) throws.
        String imageUrl = addfiles.isHasImage() || addfiles.isHasMovie() ?
                addfiles.getAddfile().get(0).getDownurl() : null;

        if (isShowItemOrBoardAdmin && CafeStringUtil.isNotEmpty(imageUrl)) {
            // An article image size setting of 0 requests an 800-pixel-wide resize. Any other
            // value requests a 400-pixel-wide resize.
            net.daum.android.cafe.image.ImageSpec size = SettingManager.getArticleImageSize()
                    == 0 ? new net.daum.android.cafe.image.ImageSpec.ResizeSpec(800, 0) : new net.daum.android.cafe.image.ImageSpec.ResizeSpec(400, 0);
            // The whole Addfiles object is handed to the image view, not just the first URL.
            attachImage.update(article.getAddfiles(), size);
            attachImage.setVisibility(VISIBLE);
        } else {
            attachImage.setVisibility(GONE);
        }
    }

    private void setContent(Article article) {
        title.setTextColor(getTextColor());
        // Literal <b> and </b> tags are stripped before HTML parsing, so the memo text is never
        // shown in bold.
        String source = article.getContent().replace("<b>", "").replace("</b>", "");
        Spanned spanned = Html.fromHtml(source);
        // Hidden memos get the secret icon and a space in front of the text, built as one
        // spannable by CafeSubTitleBuilder.
        if (isHidden) {
            CafeSubTitleBuilder builder = new CafeSubTitleBuilder(context);
            builder.addVerticalCenteredIcon(R.drawable.ico_h_30_secret);
            builder.addSpace();
            builder.addText(spanned);
            title.setText(removeUnderlines(builder.build()));
        } else {
            Spannable spannable = new SpannableString(spanned);
            title.setText(removeUnderlines(spannable));
        }
    }

    /**
     * Normal colour when the memo is viewable, the dimmer sub colour otherwise. It is used for
     * both the text and its links.
     */
    private int getTextColor() {
        return isShowItemOrBoardAdmin ? textColorNormal : textColorHidden;
    }

    /**
     * Replaces every URLSpan in place with a UrlSpanRemoveLink over the same range, keeping its
     * URL and using the current text colour. getSpans returns an array, so removing spans while
     * looping over it is fine.
     */
    private Spannable removeUnderlines(Spannable p_Text) {
        URLSpan[] spans = p_Text.getSpans(0, p_Text.length(), URLSpan.class);

        for (URLSpan span : spans) {
            int start = p_Text.getSpanStart(span);
            int end = p_Text.getSpanEnd(span);
            p_Text.removeSpan(span);
            span = new UrlSpanRemoveLink(span.getURL(), getTextColor());
            p_Text.setSpan(span, start, end, 0);
        }
        return p_Text;
    }

    private void setComment(Article article) {
        // The comment count is hidden whenever vldstatus is anything but the empty string. A null
        // status counts as restricted, because "".equals(null) is false.
        comment.setVisibility(isRestirctedArticle(article) ? GONE : VISIBLE);
        comment.setText(String.valueOf(article.getCommentCount()));
    }

    /**
     * Set on every bind so a reused row never keeps the previous article's own-item background.
     */
    private void setMemoBackground() {
        layout.setBackgroundResource(isMine ? R.drawable.selectable_background_article_my_item :
                R.drawable.selectable_background_article_item);
    }

    private boolean isRestirctedArticle(Article article) {
        return !"".equals(article.getVldstatus());
    }
}
