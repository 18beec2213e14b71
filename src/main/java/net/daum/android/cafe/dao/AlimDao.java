/*
 * Contract for notification data: total, activity, news feed and chat unread counts; activity and
 * news feed lists; deleting single entries of each kind; resetting board or cafe notices; and
 * managing keyword alerts with suggestions.
 */
package net.daum.android.cafe.dao;

import net.daum.android.cafe.model.CafeInitialData;
import net.daum.android.cafe.model.Keyword;
import net.daum.android.cafe.model.Keywords;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.SuggestedKeywords;
import net.daum.android.cafe.model.mynotice.NoticeActivityCount;
import net.daum.android.cafe.model.mynotice.NoticeCafeAction;
import net.daum.android.cafe.model.mynotice.NoticeCafeActionDelete;
import net.daum.android.cafe.model.mynotice.NoticeCafeActions;
import net.daum.android.cafe.model.mynotice.NoticeChatCount;
import net.daum.android.cafe.model.mynotice.NoticeCount;
import net.daum.android.cafe.model.mynotice.NoticeNewArticle;
import net.daum.android.cafe.model.mynotice.NoticeNewArticleBbsDelete;
import net.daum.android.cafe.model.mynotice.NoticeNewArticleCount;
import net.daum.android.cafe.model.mynotice.NoticeNewArticleKeywordDelete;
import net.daum.android.cafe.model.mynotice.NoticeNewArticleUserDelete;
import net.daum.android.cafe.model.mynotice.NoticeNewArticles;

public interface AlimDao {

	public NoticeCount getTotalCount();
	
	public NoticeActivityCount getActivityCount();
	
	public NoticeNewArticleCount getNewArticleCount();
	
	public NoticeChatCount getChatUnreadCount();
	
	public NoticeCafeActions getActionList();
	
	public NoticeNewArticles getNewArticleList();
	
	/**
	 * Deletes one activity notice, identified by the fields carried in the given action.
	 */
	public NoticeCafeActionDelete deleteAction(NoticeCafeAction nca);
	
	/**
	 * Deletes notices for one article, while deleteBbsArticle identifies only the board, so the
	 * implementation sends no data id there.
	 */
	public NoticeNewArticleUserDelete deleteUserArticle(NoticeNewArticle nna);
	
	public NoticeNewArticleBbsDelete deleteBbsArticle(NoticeNewArticle nna);
	
	public NoticeNewArticleKeywordDelete deleteKeywordArticle(NoticeNewArticle nna);
	
	public RequestResult deleteInterestArticle(NoticeNewArticle nna);
	
	public RequestResult deleteHotArticle(NoticeNewArticle nna);
	
	/**
	 * Returns nothing, so callers cannot learn from this method whether the reset worked.
	 */
	public void resetNoticeNewArticleBbs(NoticeNewArticle nna);

	public RequestResult resetAllNotice(String grpcode);
	
	/**
	 * The cafe data's path, when present, narrows the keyword list to that path.
	 */
	public Keywords getNotiKeywords(CafeInitialData cafeData);

	public Keyword addNotiKeyword(Keyword addKeyword);

	public RequestResult deleteNotiKeyword(String keywordId);

	/**
	 * Suggestions are looked up from the partial keyword the user typed.
	 */
	public SuggestedKeywords getSuggestKeywords(String keyword);

}
