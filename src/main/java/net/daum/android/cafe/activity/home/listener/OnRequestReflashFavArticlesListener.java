package net.daum.android.cafe.activity.home.listener;

public interface OnRequestReflashFavArticlesListener {

	/**
	 * Called when the favourite-article list should be refreshed for each cafe.
	 */
	public void onRequestReflashFavArticles(); //선호 게시글 목록 카페 별 갱신시 콜
}
