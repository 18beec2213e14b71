/*
 * Base type and factory for the article view's tab-bar buttons: newInstance maps a button id to a
 * new executor, and doAction then runs it with the fragment activity, article and layout event
 * listener. The write-comment case wraps WriteCommentExecutor in an anonymous executor, adapting
 * the layout event listener to the BlockListener that executor expects.
 */
package net.daum.android.cafe.activity.articleview.article.common.menu.tabbar;

import androidx.fragment.app.FragmentActivity;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.articleview.article.common.view.CafeLayoutEventListener;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.block.Block;

import unnamed.BlockListener;

public abstract class TabBarExecutor {

	public static TabBarExecutor newInstance(int buttonType) {
		TabBarExecutor tabBarExecutor = null;
		// Each call returns a fresh executor; ids not listed, for example zero, map to
		// DoNothingTabbarExecutor, so the result is never null.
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
				// WriteCommentExecutor now runs the permission check for the current article
				// view; it reports back through a BlockListener, served here by the event listener.
				tabBarExecutor = new TabBarExecutor() {
					@Override
					public void doAction(FragmentActivity activity, Article article, CafeLayoutEventListener eventListener) {
						// A new adapter and a new WriteCommentExecutor are created on every click,
						// so nothing is kept between actions.
						new WriteCommentExecutor().doAction(activity, article, new EventListenerBlockListener(eventListener));
					}
				};
				break;
			default:
				tabBarExecutor = new DoNothingTabbarExecutor();
		}
		return tabBarExecutor;
	}

	abstract public void doAction(FragmentActivity activity, Article article, CafeLayoutEventListener eventListener);

	/**
	 * The CafeLayoutEventListener seen as the BlockListener that WriteCommentExecutor reports to;
	 * the block, delete, spam, move and view-mode results do not come from the comment action.
	 */
	private static final class EventListenerBlockListener implements BlockListener {
		/**
		 * The wrapped listener that receives every forwarded callback; it is set once and never
		 * replaced.
		 */
		private final CafeLayoutEventListener eventListener;

		EventListenerBlockListener(CafeLayoutEventListener eventListener) {
			this.eventListener = eventListener;
		}

		@Override public void blockMemberFromArticleSuccess(String articleId, Block block) {}
		@Override public void hideCommentWriterBeforeNaviAction() { eventListener.hideCommentWriterBeforeNaviAction(); }
		/**
		 * Bookmark queries and updates pass straight to the layout listener, so the adapter keeps
		 * no bookmark state of its own.
		 */
		@Override public boolean isBookmarked() { return eventListener.isBookmarked(); }
		@Override public void onDeleteArticleSuccess(String fldId) {}
		@Override public void onSpamProcessSuccessed(Article article) {}
		@Override public void refreshMovedArticle(Article originArticle, Article movedArticle) {}
		@Override public void setBookmarkArticleStatus(boolean status) { eventListener.setBookmarkArticleStatus(status); }
		@Override public void setBookmarkExistAfterAddBookmark(int bookmarkId, boolean isExist) { eventListener.setBookmarkExistAfterAddBookmark(bookmarkId, isExist); }
		/**
		 * Comment list and write-view requests are forwarded unchanged.
		 */
		@Override public void showCommentList() { eventListener.showCommentList(); }
		@Override public void showCommentWriteView() { eventListener.showCommentWriteView(); }
		/**
		 * The BlockListener's showPopupMenu is served by the layout listener's setPopupMenu.
		 */
		@Override public void showPopupMenu() { eventListener.setPopupMenu(); }
		@Override public void updateViewMode() {}
	}
}
