/*
 * Sends notification requests through the JSON-binding base DAO, each by building a URI from an
 * API base and path and binding the JSON reply to a model class. Counts and lists use versioned
 * bases (v2, v3, v4), while deletions, resets and keyword calls use the default base. Deletions
 * send DELETE requests keyed by the notice's group, board and data ids, and resets and keyword
 * additions send POST. Every method needs a logged-in user, as isLoginCheck reports.
 */
package net.daum.android.cafe.dao;

import java.util.HashMap;
import java.util.Map;

import net.daum.android.cafe.dao.base.ApiUrl;
import net.daum.android.cafe.dao.base.ObjectJSONBindDAO;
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
import net.daum.android.cafe.util.CafeStringUtil;

public class AlimDaoImpl extends ObjectJSONBindDAO implements AlimDao {

	@Override
	public NoticeCount getTotalCount() {
		// Total and activity counts come from the v2 base; the activity list uses v3 and the news
		// feed uses v4, so these versions must stay in step with the server routes.
		return requestGet(
				buildRequestURI(ApiUrl.getUrl("v2"),
						"alim/count"), NoticeCount.class);
	}

	@Override
	public NoticeActivityCount getActivityCount() {
		return requestGet(
				buildRequestURI(ApiUrl.getUrl("v2"),
						"alim/activity/count"),
				NoticeActivityCount.class);
	}

	@Override
	public NoticeNewArticleCount getNewArticleCount() {
		return requestGet(buildRequestURI(ApiUrl.getUrl("v4"), "alim/newsfeed/count"), NoticeNewArticleCount.class);
	}

	@Override
	public NoticeChatCount getChatUnreadCount() {
		// Chat unread count lives under the chat path on the default base, not under alim.
		return requestGet(buildRequestURI(ApiUrl.getUrl(), "chat/unread/count/total"), NoticeChatCount.class);
	}

	@Override
	public NoticeCafeActions getActionList() {
		return requestGet(
				buildRequestURI(ApiUrl.getUrl("v3"),
						"alim/activity"), NoticeCafeActions.class);
	}

	@Override
	public NoticeCafeActionDelete deleteAction(NoticeCafeAction nca) {
		// Each field of the action is sent as a parameter; the data id is converted from a number
		// with String.valueOf, while the group id goes into the URI path.
		Map<String, String> params = new HashMap<String, String>();
		params.put("fldid", nca.getFldid());
		params.put("dataid", String.valueOf(nca.getDataid()));
		params.put("alim_seq", nca.getAlim_seq());
		params.put("type", nca.getType());
		params.put("atype", nca.getAtype());
		return requestDel(
				buildRequestURI(ApiUrl.getUrl(), "alim/activity/id",
						nca.getGrpid()),
				NoticeCafeActionDelete.class, params);
	}

	@Override
	public NoticeNewArticles getNewArticleList() {
		return requestGet(buildRequestURI(ApiUrl.getUrl("v4"), "alim/newsfeed"), NoticeNewArticles.class);
	}
	
	@Override
	public NoticeNewArticleUserDelete deleteUserArticle(NoticeNewArticle nna) {
		// Passes group, board and data id to the URI builder, so one article's notices are
		// deleted.
		return requestDel(buildRequestURI(ApiUrl.getUrl(), "alim/newsfeed/id", nna.getGrpid(), nna.getFldid(), nna.getDataid()), NoticeNewArticleUserDelete.class);
	}	
	
	@Override
	public NoticeNewArticleBbsDelete deleteBbsArticle(NoticeNewArticle nna) {
		// Same path as deleteUserArticle but without the data id, so it targets the whole board.
		return requestDel(buildRequestURI(ApiUrl.getUrl(), "alim/newsfeed/id", nna.getGrpid(), nna.getFldid()), NoticeNewArticleBbsDelete.class);
	}
	
	@Override
	public NoticeNewArticleKeywordDelete deleteKeywordArticle(NoticeNewArticle nna) {
		// Keyword, interest and hot-article deletions all take the same three ids and differ only
		// in their path.
		return requestDel(buildRequestURI(ApiUrl.getUrl(), "alim/keyword/id", nna.getGrpid(), nna.getFldid(), nna.getDataid()), NoticeNewArticleKeywordDelete.class);
	}
	
	@Override
	public RequestResult deleteInterestArticle(NoticeNewArticle nna) {
		return requestDel(buildRequestURI(ApiUrl.getUrl(), "alim/interest/id", nna.getGrpid(), nna.getFldid(), nna.getDataid()), RequestResult.class);
	}
	
	@Override
	public RequestResult deleteHotArticle(NoticeNewArticle nna) {
		return requestDel(buildRequestURI(ApiUrl.getUrl(), "alim/hotarticlenoti/id", nna.getGrpid(), nna.getFldid(), nna.getDataid()), RequestResult.class);
	}
	
	@Override
	public void resetNoticeNewArticleBbs(NoticeNewArticle nna) {
		// Uses the notice's group code here, where the deletions above use its group id; the
		// POST's response is discarded.
		requestPost(buildRequestURI(ApiUrl.getUrl(), "alim/newsfeed/reset", nna.getGrpcode(), nna.getFldid()));
	}

	@Override
	public RequestResult resetAllNotice(String grpcode) {
		return requestPost(buildRequestURI(ApiUrl.getUrl(), "alim/reset", grpcode), RequestResult.class);
	}
	
	@Override
	public Keywords getNotiKeywords(CafeInitialData cafeData) {
		// A non-empty path adds a segment, e.g. path "abc" gives "alim/keyword/abc"; when
		// isNotEmpty reports false the plain "alim/keyword" is used.
		String path = CafeStringUtil.isNotEmpty(cafeData.getPath()) ? "/"+cafeData.getPath() : "";
		return requestGet(buildRequestURI(ApiUrl.getUrl(), "alim/keyword"+path), Keywords.class);
	}
	
	@Override
	public Keyword addNotiKeyword(Keyword addKeyword) {
		// Board id, group id and keyword go as request parameters of the POST rather than in the
		// URI.
		Map<String, String> params = new HashMap<String, String>();
		// Build query.
		params.put("fldid", addKeyword.getFldid());
		params.put("grpid",addKeyword.getGrpid());
		params.put("keyword",addKeyword.getKeyword());
		return requestPost(buildRequestURI(ApiUrl.getUrl(), "alim/keyword"), Keyword.class, params);
	}

	@Override
	public RequestResult deleteNotiKeyword(String keywordId) {
		// The keyword id is passed to the URI builder after the shared "alim/keyword" path, the
		// same base path used for listing and adding.
		return requestDel(buildRequestURI(ApiUrl.getUrl(), "alim/keyword",keywordId), RequestResult.class);
	}
	
	@Override
	public SuggestedKeywords getSuggestKeywords(String keyword) {
		Map<String, String> params = new HashMap<String, String>();
		// Only the typed keyword is sent; no cafe or board scope is added.
		params.put("keyword", keyword);
		return requestGet(buildRequestURI(ApiUrl.getUrl(), "alim/suggest/keyword"), SuggestedKeywords.class, params);
	}
	
	@Override
	public boolean isLoginCheck() {
		return true;
	}
}
