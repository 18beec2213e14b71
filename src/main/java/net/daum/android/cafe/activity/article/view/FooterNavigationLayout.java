/*
 * Controls one previous/next-article row at the foot of an article: a container plus text views
 * for the article name and its comment count. init asks the Article, using the int type as the
 * selector of the adjacent article, whether that article exists. If it does not, the row is
 * hidden. If it does, init shows the row, sets the count font, and passes the name and comment
 * count to setText. A hidden adjacent article shows a fixed label instead of its name.
 */
package net.daum.android.cafe.activity.article.view;

import android.text.Html;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.cafe.activity.article.ArticleType;
import net.daum.android.cafe.external.FontUtil;
import net.daum.android.cafe.model.Article;

public class FooterNavigationLayout {

    private final LinearLayout layout;
    private final TextView labelText;
    private final TextView nameView;
    private final TextView countText;

    public FooterNavigationLayout(LinearLayout layout, TextView labelText, TextView nameView, TextView countText) {
        super();
        this.layout = layout;
        this.labelText = labelText;
        this.nameView = nameView;
        this.countText = countText;
    }

    public void show() {
        this.layout.setVisibility(View.VISIBLE);
    }

    public void hide() {
        this.layout.setVisibility(View.GONE);
    }

    public void setText(CharSequence dataName) {
        this.nameView.setText(dataName);
    }

    /**
     * Only positive counts are written; for example, 3 becomes "(3)". Zero or a negative count
     * leaves countText's text and visibility as they were before the call.
     */
    public void setCmtCntText(int commentCount) {
        if (commentCount > 0) {
            this.countText.setVisibility(View.VISIBLE);
            this.countText.setText("(" + commentCount + ")");

            setCommentCountPadding();
        }
    }

    /**
     * Only measures countText with unspecified bounds, so its measured size matches the text just
     * set.
     */
    private void setCommentCountPadding() {
        this.countText.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
    }

    /**
     * type is passed unchanged to the Article's prev/next getters, which pick which adjacent
     * article is read.
     */
    public void init(ArticleType articleType, Article article, int type) {
        if (isExistNewFeed(article, type)) {
            show();
            FontUtil.gothamL(this.countText);
            setText(getDataName(article, type), article.getPrevNextShrtCmtCnt(type));
        } else {
            hide();
        }
    }

    public void setText(CharSequence dataName, int cmtCnt) {
        setText(dataName);
        setCmtCntText(cmtCnt);
    }

    private CharSequence getDataName(Article article, int type) {

        // A hidden adjacent article gets the fixed secret-post label. Any other gets its name
        // decoded from HTML.
        return article.isPrevNextHidden(type) ? "비밀글" : Html.fromHtml(article.getPrevNextDataname(type));
    }

    private boolean isExistNewFeed(Article article, int type) {
        return article.isExistPrevNextArticle(type);
    }

}
