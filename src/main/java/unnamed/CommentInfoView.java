/*
 * Shows an article's comment count and forwards reload and subscribe-toggle clicks to an optional
 * listener. The binding is inflated and attached in the constructor, and the reload button is
 * wired there. Each setInfo call writes the count and, unless the external-article check is true,
 * sets the comment-alarm icon and makes the text layer toggle the subscription. Clicks made while
 * no listener is set do nothing.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.ArticleType;
import net.daum.android.cafe.model.Comments;

public final class CommentInfoView extends RelativeLayout {
    /**
     * May be null; reload and toggleSubscribe read it at click time, so it can be set or swapped
     * after the view is built.
     */
    public CommentInfoViewClickListener clickListener;
    public final ArticleCommentInfoBinding binding;

    public static final int $stable = 8;

    public CommentInfoView(Context context) {
        super(context);
        this.binding = ArticleCommentInfoBinding.inflate(LayoutInflater.from(context), this, true);
        // The lambda calls reload(), which reads the listener at click time, so setting the
        // listener later still takes effect.
        this.binding.btnReloadComment.setOnClickListener(view -> reload());
    }

    public final void setInfo(Article article) {
        this.binding.tvCommentCnt.setText(String.valueOf(article.getCommentCount()));
        setNewCommentAlarmIfNot(ArticleType.MEMO.isExternalArticle());
    }

    public final void setInfo(Comments comments, ArticleType articleType) {
        this.binding.tvCommentCnt.setText(String.valueOf(comments.totalSize));
        setNewCommentAlarmIfNot(articleType.isExternalArticle());
    }

    /**
     * True means skip. Once the icon and click handler are installed, a later call with true
     * leaves them in place rather than removing them.
     */
    private final void setNewCommentAlarmIfNot(boolean isNotArticle) {
        if (isNotArticle)
            return;
        this.binding.btnNewComment.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_ic_nav_24_comment_alarm, 0, 0, 0);
        // Replaces any click listener set earlier on the text layer.
        this.binding.llTextLayer.setOnClickListener(view -> this.toggleSubscribe());
    }

    private void toggleSubscribe() {
        if (this.clickListener == null)
            return;
        this.clickListener.toggleSubscribe();
    }

    private void reload() {
        if (this.clickListener == null)
            return;
        this.clickListener.reload();
    }


    public final CommentInfoViewClickListener getCommentInfoViewClickListener() {
        return clickListener;
    }

    /**
     * Only the button's selected state changes; the drawable set in setNewCommentAlarmIfNot
     * decides how that looks.
     */
    public final void newCommentAlarmButtonSelect(boolean isSelected) {
        binding.btnNewComment.setSelected(isSelected);
    }

    public final void setCommentInfoViewClickListener(CommentInfoViewClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
