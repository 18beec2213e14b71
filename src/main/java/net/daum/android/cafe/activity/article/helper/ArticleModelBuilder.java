/*
 * Converts between the app's article models: Comments to and from Article, ArticlePage to
 * ArticleInfo, SavedArticle to Article, plus placeholder memo and error articles and neighbouring
 * favourite-article links. Every public method is static and keeps no state; each copies fields
 * from its source onto a new or reused target and returns it. createComments and
 * createArticle(Comments) form a round trip: the first stores the original Article on the Comments
 * object, and the second writes updated fields back onto that same instance.
 */
package net.daum.android.cafe.activity.article.helper;

import java.util.List;

import net.daum.android.cafe.activity.article.ArticleType;
import net.daum.android.cafe.exception.ExceptionType;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.ArticleInfo;
import net.daum.android.cafe.model.ArticlePage;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.CafeInfo;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.FavArticle;
import net.daum.android.cafe.model.FavArticles;
import net.daum.android.cafe.model.legacy.SavedArticle;
import net.daum.android.cafe.util.BoardTypeUtils;

public class ArticleModelBuilder {

	/**
	 * Wraps an article's comment list with its board, cafe and member context, so comment code can
	 * work from Comments alone. The source article is kept in the article field for the way back.
	 * totalSize comes from the article's comment count, not from the length of the list.
	 */
	public static Comments createComments(Article article) {
		Comments comments = new Comments();
		comments.setComment(article.getComment());
		comments.setBoard(article.getBoard());
		comments.setCafeInfo(article.getCafeInfo());
		comments.setMember(article.getMember());
		comments.article = article;
		comments.totalSize = article.getCommentCount();
		return comments;
	}

	/**
	 * Reuses the Article stored on comments instead of building one, so it changes and returns the
	 * object that was given to createComments. If comments.article is null, the first setter
	 * throws NullPointerException.
	 */
	public static Article createArticle(Comments comments) {
		Article article = comments.article;
		article.setResultCode(comments.getResultCode());
		article.setResultMessage(comments.getResultMessage());
		article.setMode("C");
		article.setBoard(comments.getBoard());
		article.setCafeInfo(comments.getCafeInfo());
		article.setMember(comments.getMember());
		// Setting both neighbour fldids to the article's own fldid makes them non-empty.
		// ArticlePageManager.isDifferentNextFldid and isDifferentPrevFldid then take the
		// article-based branch.
		article.setPreFldid(article.getFldid());
		article.setNextFldid(article.getFldid());
		return article;
	}

	/**
	 * Identity comes from the page's grpcode, fldid and dataid. Three flags are derived from the
	 * page mode through BoardTypeUtils: search, profile, and reversed comment order in memo mode.
	 * The favourite flag follows whether the article type is external.
	 */
	public static ArticleInfo createArticleInfo(ArticleType articleType, ArticlePage pageInfo) {

		ArticleInfo articleInfo = new ArticleInfo(pageInfo.getGrpcode(), pageInfo.getFldid(), pageInfo.getDataid());
		articleInfo.setMode(pageInfo.getMode());
		articleInfo.setRegDateTime(pageInfo.getRegDttm());
		articleInfo.setFavorViewCnt(pageInfo.getFavorViewCnt());
		articleInfo.setFavorShrtCmtCnt(pageInfo.getFavorShrtCmtCnt());
		articleInfo.setRownum(pageInfo.getRowNum());
		articleInfo.setSearchCtx(pageInfo.getSearchCtx());
		articleInfo.setSearch(BoardTypeUtils.isSearch(pageInfo.getMode()));
		articleInfo.setProfile(BoardTypeUtils.isProfile(pageInfo.getMode()));
		articleInfo.setCommentReverse(BoardTypeUtils.isMemo(pageInfo.getMode()));
		articleInfo.setFavArticle(articleType.isExternalArticle());
		// Every ArticleInfo gets the same fixed count string, whatever pageInfo holds.
		articleInfo.setCommentCnt("20");

		return articleInfo;
	}

	/**
	 * Rebuilds a viewable Article from a flat SavedArticle record and flags it as both copied and
	 * saved. Field names differ between the two models: contents becomes content, nickname becomes
	 * username and dataname becomes name.
	 */
	public static Article createArticle(SavedArticle savedArticle) {
		Article article = new Article();
		article.setUserid(savedArticle.getUserid());
		article.setContent(savedArticle.getContents());
		article.setUsername(savedArticle.getNickname());
		article.setHeadCont(savedArticle.getHeadCont());
		article.setRegDttm(savedArticle.getRegdt());
		article.setImgurl(savedArticle.getImgurl());
		article.setViewCount(savedArticle.getViewcnt());
		article.setCopy(true);
		article.setAddfiles(savedArticle.getAddfilesObject());
		article.setSaved(true);

		article.setFldid(savedArticle.getFldid());
		article.setFldname(savedArticle.getFldname());
		article.setDataid(savedArticle.getDataid());
		article.setName(savedArticle.getDataname());

		// The saved record holds no nested objects, so new CafeInfo and Board instances are
		// assembled from its flat group and folder fields.
		CafeInfo cafeInfo = new CafeInfo();
		cafeInfo.setGrpid(savedArticle.getGrpid());
		cafeInfo.setGrpcode(savedArticle.getGrpcode());
		cafeInfo.setNode(savedArticle.getNode());
		cafeInfo.setName(savedArticle.getGrpname());
		article.setCafeInfo(cafeInfo);

		Board board = new Board();
		board.setName(savedArticle.getFldname());
		board.setFldid(savedArticle.getFldid());
		board.setBoardType(savedArticle.getFldtype());
		article.setBoard(board);

		return article;
	}

	public static Article createMemoArticle(ArticleInfo articleInfo) {
		return createMemoArticle(articleInfo.getGrpcode(), articleInfo.getFldid(), articleInfo.getDataid());
	}

	/**
	 * Builds a minimal Article naming one item by group code, folder id and data id, with mode and
	 * board type both "C"; it sets nothing else. The dataid goes through Integer.parseInt, so
	 * "1234" becomes 1234, while null or non-numeric text throws NumberFormatException.
	 */
	public static Article createMemoArticle(String grpcode, String fldid, String dataid) {
		CafeInfo cafeInfo = new CafeInfo();
		cafeInfo.setGrpcode(grpcode);

		Board board = new Board();
		board.setBoardType("C");

		Article article = new Article();
		article.setCafeInfo(cafeInfo);
		article.setBoard(board);
		article.setFldid(fldid);
		article.setDataid(Integer.parseInt(dataid));
		article.setMode("C");

		return article;
	}

	/**
	 * 에러가 난 경우에 예외에서 CafeInfo, Board를 추출하여 Article을 생성
	 */
	public static Article createErrorArticle(Exception e, ArticlePage pageInfo) {
		Article article = new Article();

		// Only a NestedCafeException can carry board and cafe data, through its ExceptionType. Any
		// other exception gets empty objects. Both helpers fall back to new instances, so
		// getCafeInfo() below is never null.
		if (e instanceof NestedCafeException) {
			article.setBoard(getBoardForNestedCafeException((NestedCafeException) e));
			article.setCafeInfo(getCafeInfoForNestedCafeException((NestedCafeException) e));
		} else {
			article.setBoard(new Board());
			article.setCafeInfo(new CafeInfo());
		}

		// Ids from pageInfo override any grpcode the exception carried, so the error article still
		// points at the requested page. parseInt throws on a non-numeric dataid.
		article.getCafeInfo().setGrpcode(pageInfo.getGrpcode());
		article.setFldid(pageInfo.getFldid());
		article.setDataid(Integer.parseInt(pageInfo.getDataid()));

		return article;
	}

	/**
	 * Returns a new Board when the nested type or its board is null, so callers never get null.
	 */
	private static Board getBoardForNestedCafeException(NestedCafeException ex) {
		ExceptionType exceptionType = ex.getNestException();
		if (exceptionType != null) {
			Board board = exceptionType.getBoard();
			if (board != null)
				return board;
		}
		return new Board();
	}

	/**
	 * Same fallback as the board helper: a missing type or CafeInfo yields a new empty CafeInfo.
	 */
	private static CafeInfo getCafeInfoForNestedCafeException(NestedCafeException ex) {
		ExceptionType exceptionType = ex.getNestException();
		if (exceptionType != null) {
			CafeInfo cafeInfo = exceptionType.getCafeInfo();
			if (cafeInfo != null)
				return cafeInfo;
		}
		return new CafeInfo();
	}

	/**
	 * 현재 위치 기준 이전/다음 즐겨찾기 글 정보를 article에 설정
	 */
	public static Article createArticle(FavArticles favArticles, int currentPos, Article article) {

		// A null favArticles or article leaves everything unchanged; with a null article the
		// method returns null.
		if(favArticles != null && article != null) {	
			List<FavArticle> articles = favArticles.getArticles();
 
			// Decrementing and then adding two visits the entries on either side of the current
			// one. For example, currentPos 3 reads index 2 as previous and index 4 as next. Only
			// the local copy of currentPos changes.
			currentPos--;
			article.setPreFavData(getFavDataid(currentPos, articles), getFavDataName(currentPos, articles));
			currentPos += 2;
			article.setNextFavData(getFavDataid(currentPos, articles), getFavDataName(currentPos, articles));
		}
 
		return article;
	}

	/**
	 * A position outside the list gives dataid 0, and the name helper gives "". For the first
	 * favourite, pos -1 therefore yields (0, ""), meaning there is no previous article.
	 */
	private static int getFavDataid(int pos, List<FavArticle> articles) {
		if(pos < 0 || pos >= articles.size()) {
			return 0;
		}
		return getDataid(pos, articles);
	}

	private static String getFavDataName(int pos, List<FavArticle> articles) {
		if(pos < 0 || pos >= articles.size()) {
			return "";
		}
		return getDataName(pos, articles);
	}

	private static String getDataName(int pos, List<FavArticle> articles) {
		return articles.get(pos).getTitle();
	}

	private static int getDataid(int pos, List<FavArticle> articles) {
		// The stored dataid is converted to int through Integer.valueOf.
		return Integer.valueOf(articles.get(pos).getDataid());
	}
	
	
	/**
	 * Overwrites content, author, download URL and sequence fields of select in place with those
	 * from response. It returns select itself and always sets vldstatus to "1".
	 */
	private Comment replaceComment(Comment select, Comment response) {
		select.setContent(response.getContent());
		select.username = response.username;
		select.userid = response.userid;
		select.userProfileImg = response.userProfileImg;
		select.setDownUrl(response.getDownUrl());
		select.seq = response.seq;
		select.parseq = response.parseq;
		select.setVldstatus("1");
		return select;
	}
}
