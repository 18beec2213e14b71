/*
 * Builds Article objects in memo mode "C", either by completing the article inside a Comments
 * response or from bare ids for a new memo article.
 */
package net.daum.android.cafe.model.article;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.ArticleInfo;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.CafeInfo;
import net.daum.android.cafe.model.Comments;

public class ArticleModelBuilder {
	public static Article createMemoArticle(ArticleInfo articleInfo) {
		return createMemoArticle(articleInfo.getGrpcode(), articleInfo.getFldid(), articleInfo.getDataid());
	}

	/**
	 * Mutates and returns the Article held by the response itself, filling in its result, board,
	 * cafe, member and comment data.
	 */
	public static Article createArticle(Comments comments) {
		Article article = comments.article;
		article.setResultCode(comments.getResultCode());
		article.setResultMessage(comments.getResultMessage());

		article.setMode("C");
		article.setBoard(comments.getBoard());
		article.setCafeInfo(comments.getCafeInfo());
		article.setMember(comments.getMember());
		// Previous and next folder ids are set to the article's own folder, so its neighbours are
		// looked up in the same folder.
		article.setPreFldid(article.getFldid());
		article.setNextFldid(article.getFldid());
		article.setComment(comments.getComment());
		article.setCommentCount(comments.totalSize);
		article.setLatestCmtdataid(comments.getFirstCmtDepthLong());
		return article;
	}

	public static Article createMemoArticle(String grpcode, String fldid, String dataid) {
		CafeInfo cafeInfo = new CafeInfo();
		cafeInfo.setGrpcode(grpcode);
		Board board = new Board();
		board.setBoardType("C");
		Article article = new Article();
		article.setCafeInfo(cafeInfo);
		article.setBoard(board);
		article.setFldid(fldid);
		// dataid must parse as an int, or Integer.parseInt throws NumberFormatException.
		article.setDataid(Integer.parseInt(dataid));
		article.setMode("C");
		return article;
	}

}
