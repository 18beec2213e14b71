/*
 * Controls one navigation row in the article footer: init shows it with the neighbouring article's
 * name and comment count when the article reports a neighbour for the given type, and hides it
 * otherwise. The type value selects which neighbour the Article getters read.
 */
package net.daum.android.cafe.activity.lagacyarticle.view;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.cafe.activity.lagacyarticle.ArticleType;
import net.daum.android.cafe.external.FontUtil;
import net.daum.android.cafe.model.Article;

public class FooterNavigationLayout {

	private final LinearLayout layout;
	private final TextView nameView;
	private final TextView countText;

	public FooterNavigationLayout(LinearLayout layout, TextView labelText, TextView nameView, TextView countText) {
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

	public void setText(CharSequence str) {
		nameView.setText(str);
	}

	public void setCmtCntText(int count) {
		// A count of zero or less hides the count text; for example, 3 shows "(3)".
		if (count <= 0) {
			countText.setVisibility(View.GONE);
		} else {
			countText.setVisibility(View.VISIBLE);
			countText.setText("(" + count + ")");
			setCommentCountPadding();
		}
	}

	private void setCommentCountPadding() {
		countText.measure(0, 0);
	}

	public void init(ArticleType articleType, Article article, int type) {
		if (isExistNewFeed(article, type)) {
			show();
			// The font is applied before the count text is set.
			FontUtil.gothamL(countText);
			setText(getDataName(article, type), article.getPrevNextShrtCmtCnt(type));
		} else {
			hide();
		}
	}

	public void setText(CharSequence str, int count) {
		setText(str);
		setCmtCntText(count);
	}

	private CharSequence getDataName(Article article, int type) {
		// Hidden entries show a fixed label instead of the name parsed from HTML.
		return article.isPrevNextHidden(type) ? "비밀글" : Html.fromHtml(article.getPrevNextDataname(type));
	}

	private boolean isExistNewFeed(Article article, int type) {
		return article.isExistPrevNextArticle(type);
	}
}
