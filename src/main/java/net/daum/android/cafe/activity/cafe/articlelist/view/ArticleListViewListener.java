/*
 * Callbacks a list view raises to its host: back, retry, refresh, paging, filtered reload and
 * notice visibility.
 */
package net.daum.android.cafe.activity.cafe.articlelist.view;

public interface ArticleListViewListener {
	void onBackPressed();
	void onRequestRetry();
	void onRequestRefresh();
	void onRequestMore();
	void onRequestArticlesWith(String headCont, String sortType);
	void setNoticeHidden(boolean hidden);
}
