/*
 * Renders one row of a profile's list of commented articles from a single Article, using view
 * fields that the subclass AllCommentedItemView_ assigns after inflating its layout. bind works
 * out the row's index within a page, then sets the background, thumbnail, title, subtitle, board
 * name and comment button in turn. The hosting context must be a ProfileActivity. The background
 * choice reads that activity's profile model, and the comment button calls back into it.
 * getBuilder gives the list adapter a factory whose rows come out already inflated.
 */
package net.daum.android.cafe.activity.profile.view;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;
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

public class AllCommentedItemView extends LinearLayout implements ItemViewBinder<Article>{

    /**
     * These view references stay null until AllCommentedItemView_ looks them up after inflation,
     * so bind must not run before that.
     */
    CommentButton comment;

    TextView subTitle;

    TextView title;

    FrameLayout imageFrame;

    LinearLayout layout;

    TextView fldname;

    ImageView image;

    /**
     * Label shown in the subtitle when an article has a user id but an empty user name; it is
     * loaded from string resources by the subclass.
     */
    String stringAnonymous;

    /**
     * Page-relative index kept in a field so the comment button's listener reads it at tap time.
     * For example, position 45 with LIST_SIZE 20 gives 5.
     */
    private int rowNum;

    public AllCommentedItemView(Context context) {
        super(context);
    }

    @Override
    public void bind(ArrayAdapter<Article> adapter, Article item, int position) {
        // Row index within the current page of results
        rowNum = position % AllCommentedView.LIST_SIZE;
        setLayout(item);
        setImage(item);
        setTitle(item);
        setSubTitle(item);
        setBbsName(item);
        setCommentCount(item);
    }

    private void setLayout(Article item) {
        // Articles whose user id equals the profile member's user id get the distinct "my item"
        // selectable background.
        int layoutResID = isMyArticle(item) ? R.drawable.selectable_background_article_my_item : R.drawable.selectable_background_article_item;
        layout.setBackgroundResource(layoutResID);
    }

    private boolean isMyArticle(Article item) {
        return getActivity().getProfileModel().getMember().getUserid().equals(item.getUserid());
    }

    private void setImage(Article item) {
        // Rows are reused, so the frame is set to GONE or VISIBLE on every bind rather than only
        // hidden once.
        if (CafeStringUtil.isEmpty(item.getImgurl())) {
            imageFrame.setVisibility(View.GONE);
        } else {
            imageFrame.setVisibility(View.VISIBLE);
            ImageLoadController.displayImage(ImageUtil.converterImageSize(item.getImgurl(), "C150x150a"), image);
        }
    }

    private void setTitle(Article item) {
        // Html.fromHtml decodes markup and entities in the name, and toString drops any styling
        // spans, leaving plain text.
        title.setText(Html.fromHtml(item.getName()).toString());
    }

    private void setSubTitle(Article item) {
        // Without a user id the subtitle is cleared, so a reused row does not keep the previous
        // article's subtitle.
        if (CafeStringUtil.isNotEmpty(item.getUserid())) {
            SubTitleBuilder builder = new SubTitleBuilder(getContext());
            if (CafeStringUtil.isNotEmpty(item.getUsername())) {
                builder.addText(Html.fromHtml(item.getUsername()));
            } else {
                builder.addText(stringAnonymous);
            }
            builder.addText(item.getArticleListDate());
            builder.addNewBadge(item.getNew());
            builder.addText(item.getViewCount(getContext()));
            subTitle.setText(builder.build());
        } else {
            subTitle.setText("");
        }
    }

    private void setBbsName(Article item) {
        fldname.setText(Html.fromHtml(item.getFldname()));
    }

    private void setCommentCount(final Article item) {
        // The button hides when the count is zero. A new listener is attached on each bind and
        // captures this item, so taps always refer to the row's current article.
        comment.setCount(item.getCommentCount());
        comment.setVisibility(item.getCommentCount() > 0 ? View.VISIBLE : View.GONE);
        comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ProfileActivity) getContext()).startCommentActivity(item, rowNum);
            }
        });
    }

    private ProfileActivity getActivity() {
        return (ProfileActivity) getContext();
    }

    public static ItemViewBuilder<AllCommentedItemView> getBuilder() {
        return new ItemViewBuilder<AllCommentedItemView>() {
            @Override
            public AllCommentedItemView build(Context context) {
                return AllCommentedItemView_.build(context);
            }
        };
    }
}
