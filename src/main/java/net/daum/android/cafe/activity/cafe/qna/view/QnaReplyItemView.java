/*
 * Renders one answer row in a Q&A answer list: bind fills the adoption marker, thumbnail, title,
 * timestamp and comment button from an Article. The child view fields are not set here;
 * QnaReplyItemView_ inflates the layout and assigns them, so rows must come from getBuilder. The
 * comment button carries the bound Article as its tag, and onCommentButtonClick reads that tag to
 * ask the activity's mediator to open the answer's comments.
 */
package net.daum.android.cafe.activity.cafe.qna.view;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.CafeSubTitleBuilder;
import net.daum.android.cafe.util.DateUtil;
import net.daum.android.cafe.util.SubTitleBuilder;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBinder;
import net.daum.android.cafe.view.base.ItemViewBuilder;
import net.daum.android.cafe.widget.CommentButton;

public class QnaReplyItemView extends LinearLayout implements ItemViewBinder<Article> {

    /**
     * Stored for the subtitle builders in setTitle and setExtraInfo.
     */
    private final Context context;

    TextView title;

    TextView extraTitle;

    ImageView image;

    TextView notice;

    CommentButton comment;

    /**
     * Parses the article's registration time, a 14-digit value of year, month, day, hour, minute
     * and second. Each row holds its own instance because SimpleDateFormat keeps mutable parse
     * state.
     */
    private SimpleDateFormat date;

    public QnaReplyItemView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * The view's tag is the Article stored by setComment. The context must be a CafeActivity, or
     * the cast throws.
     */
    void onCommentButtonClick(View view) {
        Article tag = (Article) view.getTag();
        ((CafeActivity) getContext()).getMediator().onRequestGoAnswerComment(tag);
    }

    private void init() {
        date = new SimpleDateFormat("yyyyMMddHHmmss");
    }

    void doAfeterViews() {
        comment.setBackgroundResource(R.drawable.comm_img_cmt_count);
    }

    /**
     * Every field is set on each bind, so a reused row shows nothing left over from the article it
     * held before, except the timestamp when parsing fails.
     */
    @Override
    public void bind(ArrayAdapter<Article> adapter, Article article, int position) {
        setSelected(article);
        setImage(article);
        setTitle(article);
        setExtraInfo(article);
        setComment(article);
    }

    private void setSelected(Article article) {
        notice.setVisibility(article.isAdoption() ? VISIBLE : GONE);
    }

    private void setImage(Article article) {
        // The image URL is passed through ImageUtil.converterImageSize with the size code
        // "C120x120" before it is displayed. Without a valid image the view is hidden and takes no
        // space.
        if (article.hasVaildImage()) {
            ImageLoadController.displayImage(ImageUtil.converterImageSize(article.getImgurl(), "C120x120"), image);
            image.setVisibility(VISIBLE);
        } else {
            image.setVisibility(GONE);
        }
    }

    private void setTitle(Article article) {
        // Both branches strip HTML tags from the content and then decode the remaining entities
        // with Html.fromHtml. New articles also get a space and the new-article icon at the end.
        if (article.isNewArticle()) {
            CafeSubTitleBuilder builder = new CafeSubTitleBuilder(context);
            builder.addText(Html.fromHtml(CafeStringUtil.removeHtmlTags(article.getContent())).toString());
            builder.addSpace();
            builder.addIcon(R.drawable.ico_new);
            // The built text is set as is so that its spans, including the icon, are kept.
            title.setText(builder.build());
        } else {
            title.setText(Html.fromHtml(CafeStringUtil.removeHtmlTags(article.getContent())).toString());
        }
    }

    private void setExtraInfo(Article article) {
        try {
            new SubTitleBuilder(context).addText(Html.fromHtml(article.getUsername()));
            // The time is shown through DateUtil.formatTimeline. If the parse fails, the exception
            // is printed and extraTitle keeps whatever text it already had.
            SpannableStringBuilder builder = new SubTitleBuilder(context).addText(DateUtil.formatTimeline(context, date.parse(article.getRegDttm()))).build();
            extraTitle.setText(builder);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void setComment(Article article) {
        // The tag gives the click handler the article for this row. A count of zero hides the
        // button.
        comment.setTag(article);
        comment.setCount(article.getCommentCount());
        comment.setVisibility(article.getCommentCount() > 0 ? VISIBLE : GONE);
    }

    /**
     * The factory builds the generated subclass, because only it inflates the layout and fills the
     * view fields.
     */
    public static ItemViewBuilder<QnaReplyItemView> getBuilder() {
        return new ItemViewBuilder<QnaReplyItemView>() {
            @Override
            public QnaReplyItemView build(Context context) {
                return QnaReplyItemView_.build(context);
            }
        };
    }
}
