/*
 * Sends cafe admin requests through the JSON-binding base DAO, building each URI from the default
 * API base and a path with the cafe code. Each response is bound to the requested model class.
 * Article lists are paged by sending the last article seen.
 */
package net.daum.android.cafe.dao;

import java.util.HashMap;
import java.util.Map;

import net.daum.android.cafe.dao.base.ApiUrl;
import net.daum.android.cafe.dao.base.ObjectJSONBindDAO;
import net.daum.android.cafe.model.ArticleInfo;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.admin.Statistics;

public class AdminDaoImpl extends ObjectJSONBindDAO implements AdminDao {

	@Override
	public RequestResult updateRoleCode(String grpcode, String userid, String rolecode) {
		// Sends a POST whose URI is built from the path plus grpcode, userid and rolecode in that
		// order, with no extra parameters.
		return requestPost(
				buildRequestURI(ApiUrl.getUrl(), "admin/changerolecode", grpcode, userid, rolecode),
				RequestResult.class);
	}

	@Override
	public Statistics getCafeStatistics(String grpcode) {
		return requestGet(
				buildRequestURI(ApiUrl.getUrl(), "statistics", grpcode),
				Statistics.class);
	}

	@Override
	public Articles getManagementArticles(String grpcode, ArticleInfo lastArticle) {
		Map<String, String> params = new HashMap<String, String>();
		// Paging cursor: when a last article is given, its board id, data id and registration time
		// are sent so the server continues after it; with null these are omitted and the first
		// page is requested.
		if(lastArticle != null){
			params.put("moreFldid", lastArticle.getFldid());
			params.put("moreDataid", lastArticle.getDataid());
			params.put("moreRegDt", lastArticle.getRegDateTime());
		}
		// Sent on every call, first page or not.
		params.put("isApp", "true");
		return requestGet(
				buildRequestURI(ApiUrl.getUrl(), "admin/articles", grpcode),
				Articles.class,
				params);
	}

	@Override
	public boolean isLoginCheck() {
		return true;
	}

	

}
