/*
 * Binds one Article to a list row. bind fills the thumbnail, title, subtitle, board name and
 * comment button, and a tap on the comment button opens the comment screen on the hosting
 * ProfileActivity with the row number. The view fields and the anonymous label are not set here;
 * the subclass AllArticleItemView_ fills them after inflating its layout. getBuilder hands
 * adapters that subclass, so bind must only run on instances built through it.
 */
package net.daum.android.cafe.activity.profile.view;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.cafe.activity.profile.ProfileActivity;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.model.profile.Article;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.SubTitleBuilder;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBinder;
import net.daum.android.cafe.view.base.ItemViewBuilder;
import net.daum.android.cafe.widget.CommentButton;

public class AllArticleItemView extends LinearLayout implements ItemViewBinder<Article> {
    CommentButton comment;
    ImageView image;
    TextView title;
    TextView fldname;
    TextView subTitle;
    FrameLayout imageFrame;

    String stringAnonymous;

    public AllArticleItemView(Context context) {
        super(context);
    }

    private int rowNum;

    @Override
    public void bind(ArrayAdapter<Article> adapter, final Article item, int position) {
        // Position modulo 20; for example, position 45 gives 5. The click handler reads this field
        // when the tap happens, so it holds the value from the latest bind.
        rowNum = position % 20;
        setImage(item);
        setTitle(item);
        setSubTitle(item);
        setBbsName(item);
        setCommentCount(item);
    }

    private void setImage(Article item) {
        // Hides the frame when the URL is empty or the item reports no image. The next branch sets
        // it visible again because a reused row may have been hidden by an earlier bind.
        if (CafeStringUtil.isEmpty(item.getImgurl()) || !item.hasImage()) {
            imageFrame.setVisibility(GONE);
            return;
        }
        imageFrame.setVisibility(View.VISIBLE);
        // The URL goes through ImageUtil.converterImageSize with a fixed size spec before loading
        // into the image view.
        ImageLoadController.displayImage(ImageUtil.converterImageSize(item.getImgurl(), "C150x150a"), image);
    }

    private void setTitle(Article item) {
        // Html.fromHtml(...).toString() keeps only plain text, dropping markup and decoding
        // entities. setBbsName keeps the styled Spanned instead.
        title.setText(Html.fromHtml(item.getName()).toString());
    }

    private void setSubTitle(Article item) {
        // Without a user id the subtitle is set to empty rather than left as it was, so a reused
        // row does not keep the previous item's subtitle.
        if (CafeStringUtil.isNotEmpty(item.getUserid())) {
            SubTitleBuilder titleBuilder = new SubTitleBuilder(getContext());
            // An empty user name falls back to the anonymous label read from resources.
            if (CafeStringUtil.isNotEmpty(item.getUsername())) {
                titleBuilder.addText(Html.fromHtml(item.getUsername()));
            } else {
                titleBuilder.addText(stringAnonymous);
            }

            // Parts are added in display order: name, list date, new badge, then view count.
            titleBuilder.addText(item.getArticleListDate());
            titleBuilder.addNewBadge(item.getNew());
            titleBuilder.addText(item.getViewCount(getContext()));

            subTitle.setText(titleBuilder.build());
        } else {
            subTitle.setText("");
        }
    }

    private void setBbsName(Article item) {
        fldname.setText(Html.fromHtml(item.getFldname()));
    }

    private void setCommentCount(final Article item) {
        comment.setCount(item.getCommentCount());
        // The button is hidden when the count is zero or less. A new click listener is set on
        // every bind so that it captures the current item.
        comment.setVisibility(0 < item.getCommentCount() ? View.VISIBLE : View.GONE);
        comment.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ProfileActivity) AllArticleItemView.this.getContext()).startCommentActivity(item, rowNum);
            }
        });
    }

    /**
     * Builds through AllArticleItemView_.build, so adapters receive rows that are already inflated
     * and have their view fields set.
     */
    public static ItemViewBuilder<AllArticleItemView> getBuilder() {
        return new ItemViewBuilder<AllArticleItemView>() {
            @Override
            public AllArticleItemView build(Context context) {
                return AllArticleItemView_.build(context);
            }
        };
    }
}
