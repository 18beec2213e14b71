/*
 * Draws one article row of a general board list. bind fills the row from an Article, reading the
 * anonymous and Q&A flags from the GeneralBoardListAdapter. The view fields are assigned by
 * GeneralBoardItemView_, and getBuilder creates rows through it. bind stores the row position as
 * the view's tag, and each click handler reads it back to pass the click to the parent list
 * through ViewUtils.performItemClick, then logs it with TiaraUtil. Whether the hosting
 * CafeActivity allows image previews is re-read on each bind. That setting decides between a
 * thumbnail and a photo icon in the title.
 */
package net.daum.android.cafe.activity.cafe.board.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.board.adapter.GeneralBoardListAdapter;
import net.daum.android.cafe.external.imageload.ImageLoadOption;
import net.daum.android.cafe.external.imageload.ImageLoader;
import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.CafeAppearanceSpanBuilder;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.CafeSubTitleBuilder;
import net.daum.android.cafe.util.DateUtil;
import net.daum.android.cafe.util.SubTitleBuilder;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.ViewUtils;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBinder;
import net.daum.android.cafe.view.base.ItemViewBuilder;
import net.daum.android.cafe.widget.CommentButton;

public class GeneralBoardItemView extends LinearLayout implements ItemViewBinder<Article> {
    final private Context context;
    /**
     * Recomputed at the start of every bind, so a recycled row follows the current activity
     * setting.
     */
    private boolean isAllowPreview;


    // views are bound by GeneralBoardItemView_
    LinearLayout layout;

    TextView notice;

    View noticeWrapper;

    TextView faq;

    View faqWrapper;

    ImageView replyImg;

    ImageView image;

    TextView title;

    TextView extraTitle;

    TextView qnaReplyCount;

    CommentButton comment;

    public GeneralBoardItemView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void bind(ArrayAdapter<Article> adapter, Article item, int position) {
        GeneralBoardListAdapter boardAdapter = (GeneralBoardListAdapter) adapter;
        setTag(position);
        setAllowPreview();
        setBackground(item);
        setNotice(item);
        setFaq(item);
        setReply(item);
        setImage(item);
        setTitle(item);
        setExtraInfo(item, isAnonymousBoard(boardAdapter));
        setQnaReplyCount(item, boardAdapter.isQnaBoard());
        setComment(item);
    }

    /**
     * Stays false unless the context is a CafeActivity.
     */
    private void setAllowPreview() {
        isAllowPreview = false;
        Context context = getContext();
        if (context != null && context instanceof CafeActivity) {
            isAllowPreview = ((CafeActivity) context).isAllowPreviewAttachImage();
        }
    }

    /**
     * Both branches set a background, so a recycled row never keeps the previous article's
     * highlight.
     */
    private void setBackground(Article item) {
        if (item.isMine()) {
            layout.setBackgroundResource(R.drawable.common_list_my_item_background);
        } else {
            layout.setBackgroundResource(R.drawable.common_list_item_white_background);
        }
    }

    private void setNotice(Article item) {
        noticeWrapper.setVisibility(item.getNotice() ? VISIBLE : GONE);
    }

    private void setFaq(Article item) {
        faqWrapper.setVisibility(item.getIsFaq() ? VISIBLE : GONE);
    }

    /**
     * A positive parent id marks the article as a reply and shows the reply marker.
     */
    private void setReply(Article item) {
        replyImg.setVisibility(item.getParid() > 0 ? VISIBLE : GONE);
    }

    /**
     * The thumbnail source is the first attachment's download URL if it is non-empty, otherwise
     * the article's image URL, otherwise none. Both go through ImageUtil.converterImageSize before
     * loading as a rounded, centre-cropped image. getAddfiles() itself is dereferenced without a
     * null check.
     */
    private void setImage(Article item) {
        if (!isAllowPreview) {
            image.setVisibility(GONE);
        } else {
            if (item.getAddfiles().getAddfile() != null && item.getAddfiles().getAddfile().size() > 0 && CafeStringUtil.isNotEmpty(item.getAddfiles().getAddfile().get(0).getDownurl())) {
                image.setVisibility(VISIBLE);
                String downurl = ImageUtil.converterImageSize(item.getAddfiles().getAddfile().get(0).getDownurl(), "C150x150a");
                ImageLoader.loadImage(image, downurl, new ImageLoadOption().centerCrop().rounded());
            } else if (CafeStringUtil.isNotEmpty(item.getImgurl())) {
                image.setVisibility(VISIBLE);
                String downurl = ImageUtil.converterImageSize(item.getImgurl(), "C150x150a");
                ImageLoader.loadImage(image, downurl, new ImageLoadOption().centerCrop().rounded());
            } else {
                image.setVisibility(GONE);
            }
        }
    }

    /**
     * A heading "Q" and name "Hi" give "[ Q ] Hi". The combined text goes through Html.fromHtml,
     * so markup in the name is rendered. Each icon after it is preceded by a space.
     */
    private void setTitle(Article item) {
        String headCont = "";

        if (CafeStringUtil.isNotEmpty(item.getHeadCont())) {
            headCont = "[ " + item.getHeadCont() + " ] ";
        }

        CafeSubTitleBuilder builder = new CafeSubTitleBuilder(context);
        builder.addText(Html.fromHtml(headCont + item.getName()));

        if (item.isNewArticle()) {
            builder.addSpace();
            builder.addIcon(R.drawable.ico_new);
        }

        // The photo icon appears only when previews are off, because otherwise setImage shows the
        // thumbnail itself.
        if (item.getAddfiles().isHasImage()) {
            if (!isAllowPreview) {
                builder.addSpace();
                builder.addIcon(R.drawable.board_ico_list_photo);
            }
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

        // At most one of selling, sold out or stopped is shown, checked in that order. The
        // protection badge is added separately and can appear alongside any of them.
        if (item.getSalesItemSummary() != null) {
            if (item.getSalesItemSummary().isSelling()) {
                // 판매중
                builder.addSpace();
                builder.addTextIcon(context.getResources().getString(R.string.ArticleView_sell_in_progress), R.drawable.bubble_text_selling, -1);
            } else if (item.getSalesItemSummary().isSoldout()) {
                // 판매완료
                builder.addSpace();
                builder.addTextIcon(context.getResources().getString(R.string.ArticleView_sell_complete), R.drawable.bubble_text_soldout, -1);
            } else if (item.getSalesItemSummary().isStop()) {
                // 판매중단
                builder.addSpace();
                builder.addTextIcon(context.getResources().getString(R.string.ArticleView_sell_abort), R.drawable.bubble_text_sellstop, -1);
            }

            if (item.getSalesItemSummary().isSafety()) {
                // 정산보호
                builder.addSpace();
                builder.addTextIcon(context.getResources().getString(R.string.ArticleView_sell_with_shield), R.drawable.bubble_text_sleeping, Color.GRAY);
            }
        }
        title.setText(builder.build());
    }

    /**
     * Q&A boards never count as anonymous here, even when the adapter reports anonymous.
     */
    public boolean isAnonymousBoard(GeneralBoardListAdapter adapter) {
        return (adapter.isAnonymous() && !adapter.isQnaBoard()) ? true : false;
    }

    /**
     * Builds "author, date, views", joined by the separator drawable. A failure while formatting
     * the date prints its trace and shows "-" so the rest of the line still renders.
     */
    private void setExtraInfo(Article item, boolean isBoardAnonymous) {
        SubTitleBuilder builder = new SubTitleBuilder(context, R.drawable.separator_article_comment);
        if (isAnonymousArticle(item) || isBoardAnonymous) {
            builder.addText(context.getResources().getString(R.string.ArticleItem_text_anonymous));
        } else {
            String getUsername = item.getUsername();
            if (CafeStringUtil.isEmpty(getUsername)) {
                getUsername = context.getResources().getString(R.string.ArticleItem_text_anonymous);
            }
            Spanned userName = Html.fromHtml(getUsername);
            // Recolours the parsed user name with text_gray_01.
            userName = CafeAppearanceSpanBuilder.get(userName, getResources().getColor(R.color.text_gray_01));
            builder.addText(userName);
        }

        try {
            builder.addText(DateUtil.formatArticleList(new java.util.Date(item.getRegDateTime())));
        } catch (Exception e) {
            builder.addText("-");
            e.printStackTrace();
        }

        builder.addText(CafeStringUtil.getTemplateMessage(context,
                R.string.ArticleView_read_count, new String[]{"" + item.getViewCount()}));
        extraTitle.setText(builder.build());
    }

    /**
     * An empty user name also counts as anonymous, so such articles show the anonymous label.
     */
    private boolean isAnonymousArticle(Article item) {
        return item.getAnonymous() || CafeStringUtil.isEmpty(item.getUsername());
    }

    /**
     * Visibility is set on every bind, so a recycled row from a Q&A list does not keep its count
     * elsewhere.
     */
    private void setQnaReplyCount(Article item, boolean qnaBoard) {
        qnaReplyCount.setVisibility(qnaBoard ? VISIBLE : GONE);
        if (qnaBoard) {
            qnaReplyCount.setText(CafeStringUtil.getTemplateMessage(context,
                    R.string.ArticleView_qna_count, new String[]{"" + item.getReplycount()}));
        }
    }

    /**
     * The count is always set, but the button is hidden when the count is 0.
     */
    private void setComment(Article item) {
        comment.setCount(item.getCommentCount());
        comment.setVisibility(item.getCommentCount() > 0 ? VISIBLE : GONE);
    }

    /**
     * The position from the tag set in bind is passed as both position and id.
     */
    void onClickItem() {
        int position = (int) getTag();
        ViewUtils.performItemClick(getParent(), this, position, position);
        TiaraUtil.click(context, "CAFE|BOARD_GENERAL", "BOARD_LIST", "list_area article_title");
    }

    void onClickImage() {
        int position = (int) getTag();
        ViewUtils.performItemClick(getParent(), this, position, position);
        TiaraUtil.click(context, "CAFE|BOARD_GENERAL", "BOARD_LIST", "list_area thumb");
    }

    /**
     * Passing the comment view instead of the row lets the list's click listener tell a comment
     * tap apart from a row tap.
     */
    void onClickButtonComment() {
        int position = (int) getTag();
        ViewUtils.performItemClick(getParent(), comment, position, position);
        TiaraUtil.click(context, "CAFE|BOARD_GENERAL", "BOARD_LIST", "list_area comment_view_btn");
    }

    /**
     * Each build call creates a new row through GeneralBoardItemView_.build.
     */
    public static ItemViewBuilder<GeneralBoardItemView> getBuilder() {
        return new ItemViewBuilder<GeneralBoardItemView>() {

            @Override
            public GeneralBoardItemView build(Context context) {
                return GeneralBoardItemView_.build(context);
            }
        };
    }
}
