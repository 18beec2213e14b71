/*
 * Declares the navigation requests that CafeMediator forwards to its one registered
 * implementation: search, boards, articles, comments, profiles, settings, apply forms and the
 * image viewer.
 */
package net.daum.android.cafe.activity.cafe.listener;

import java.util.ArrayList;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.CafeInfoModel;
import net.daum.android.cafe.model.image.ImageItem;

public interface OnRequestLocationChangeListener {
	public void onRequestGoSearch();
	public void onRequestGoBoardSearch(String cafeId, Board board, String query, String searchBy);
	public void onRequestGoMemoBoardSearch(String cafeId, Board board);
	public void onRequestGoCafeProfile(CafeInfoModel cafeInfo);
	public void onRequestGoEditCafeHome();
	public void onRequestGoCafeHome(String cafeId);
	public void onRequestGoBoard(Board board);
	public void onRequestGoBoard(String cafeId, String boardName);
	public void onRequestGoArticle(Article article);
	/**
	 * CafeMediator's three-string onRequestGoArticle forwards here, moving the article id to the
	 * front.
	 */
	public void onRequestGoArticleFromAlbumBoard(String articleId, String cafeId, String boardId);
	public void onRequestGoComment(Article article);
	/**
	 * Takes the article id first; CafeMediator's four-string onRequestGoComment rearranges its
	 * cafe, board, article, query arguments into this order.
	 */
	public void onRequestGoComment(String articleId, String cafeId, String boardId, String query);
	public void onRequestGoQnaReply(Article article);
	public void onRequestGoQnaArticleList(Article article);
	public void onRequestGoAnswerCommment(Article article);
	/**
	 * userCafeId is a boxed Long, so it can arrive as null, unlike a primitive.
	 */
	public void onRequestGoUserProfile(String cafeId, String userId, Long userCafeId);
	public void onRequestGoUserProfileSetting(String cafeId, String userId);
	public void onRequestGoChat();
	public void onRequestGoJoin();
	public void onRequestGoManagement();
	public void onRequestGoManageArticle();
	public void onRequestGoKeywordNotiSetting(String cafeId, String keyword);
	public void onRequestGoHotplaceNotiSetting(Board board);
	public void onRequestGoNotiSetting();
	/**
	 * maxCount is passed as a String here, while currentCount in onRequestGoApplyModify is an int.
	 */
	public void onRequestGoApplyWrite(String cafeId, String boardId, String title, String maxCount, boolean dismissProgress);
	 public void onRequestGoApplyModify(String cafeId, String boardId,String title, String maxCount, int currentCount, boolean isShowArticle);
	/**
	 * articleId is an int here, while the other article-opening methods take it as a String.
	 */
	public void onRequestGoApplyDetail(String cafeId, String boardId, int articleId,
		String boardName);
	/**
	 * CafeMediator passes the list, position and ids through unchanged.
	 */
	public void onRequestOpenImageViewer(ArrayList<ImageItem> imageItem, int position, String cafeId, String boardId);
	public void onRequestApplyListUpdate(String cafeId, String boardId);
}
