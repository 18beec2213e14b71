/*
 * Contract for cafe admin requests: changing a member's role code, reading cafe statistics and
 * paging through the articles admins manage.
 */
package net.daum.android.cafe.dao;

import net.daum.android.cafe.model.ArticleInfo;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.admin.Statistics;

public interface AdminDao {

	public RequestResult updateRoleCode(String grpcode, String userid, String rolecode);

	public Statistics getCafeStatistics(String grpcode);
	
	/**
	 * lastArticle marks where the next page starts; the implementation treats null as the first
	 * page.
	 */
	public Articles getManagementArticles(String grpcode, ArticleInfo lastArticle);
}
