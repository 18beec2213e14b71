/*
 * Controls one previous or next article row in an article footer: a container layout, a name text
 * view and a comment-count text view. init shows the row only when the article reports a
 * neighbouring article at the given index, filling in its name and short comment count. Otherwise
 * the row is hidden with GONE, so it takes no space.
 */
package net.daum.android.cafe.activity.articleview.article.common.memo.view;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.ArticleType;

public class FooterNavigationLayout {

    private final TextView nameView;
    private final LinearLayout layout;
    private final TextView countText;

    public FooterNavigationLayout(LinearLayout layout, TextView leftOrRight, TextView nameView, TextView countText) {
        this.layout = layout;
        this.nameView = nameView;
        this.countText = countText;
    }

    public void show() {
        layout.setVisibility(View.VISIBLE);
    }

    public void hide() {
        layout.setVisibility(View.GONE);
    }

    public void setText(CharSequence text) {
        nameView.setText(text);
    }

    public void setCmtCntText(int commentCount) {
        // A count of zero or less hides the count view; a count of 3 is shown as "(3)".
        if (commentCount <= 0) {
            countText.setVisibility(View.GONE);
        } else {
            countText.setVisibility(View.VISIBLE);
            countText.setText("(" + commentCount + ")");
            setCommentCountPadding();
        }
    }

    private void setCommentCountPadding() {
        countText.measure(0, 0);
    }

    public void init(ArticleType articleType, Article article, int index) {
        if (isExistNewFeed(article, index)) {
            this.show();
            setText(getDataName(article, index), article.getPrevNextShrtCmtCnt(index));
        } else {
            this.hide();
        }
    }

    public void setText(CharSequence text, int commentCount) {
        setText(text);
        setCmtCntText(commentCount);
    }

    private CharSequence getDataName(Article article, int index) {
        // Hidden neighbours show a fixed label in place of the name. Otherwise the name is parsed
        // as HTML, so any markup in it is rendered rather than shown as text.
        return article.isPrevNextHidden(index) ? "비밀글" : Html.fromHtml(article.getPrevNextDataname(index));
    }

    private boolean isExistNewFeed(Article article, int index) {
        return article.isExistPrevNextArticle(index);
    }

}
