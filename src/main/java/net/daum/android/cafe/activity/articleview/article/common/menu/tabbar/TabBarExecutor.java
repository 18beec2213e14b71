package net.daum.android.cafe.activity.articleview.article.common.menu.tabbar;

import androidx.fragment.app.FragmentActivity;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.articleview.article.common.view.CafeLayoutEventListener;
import net.daum.android.cafe.model.Article;

/**
 * Maps a tab bar button view id to the action it runs.
 */
public abstract class TabBarExecutor {

	/**
	 * Always returns a new executor; an unrecognised id gives DoNothingTabbarExecutor, never null.
	 */
	public static TabBarExecutor newInstance(int buttonType) {
		TabBarExecutor tabBarExecutor = null;
		switch (buttonType) {
			case R.id.tab_bar_article_button_qna_reply:
				tabBarExecutor = new QnaReplyExecutor();
				break;
			case R.id.tab_bar_article_button_more:
				tabBarExecutor = new MoreTabbarExecutor();
				break;
			case R.id.tab_bar_article_button_share:
				tabBarExecutor = new ShareArticleExecutor();
				break;
			case R.id.tab_bar_article_button_copy_url:
				tabBarExecutor = new CopyArticleExecutor();
				break;
			case R.id.tab_bar_article_button_comment:
				tabBarExecutor = new CommentListExecutor();
				break;
			case R.id.tab_bar_article_button_write_comment :
				tabBarExecutor = new WriteCommentExecutor();
				break;
			default:
				tabBarExecutor = new DoNothingTabbarExecutor();
		}
		return tabBarExecutor;
	}

	abstract public void doAction(FragmentActivity activity, Article article, CafeLayoutEventListener eventListener);
}
