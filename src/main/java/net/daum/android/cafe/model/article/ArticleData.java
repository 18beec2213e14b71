/*
 * Holds one loaded article with its comment list, comment count and the pager state used to move
 * between neighbouring articles. Either setArticle or setMemoComments fills the state and rebuilds
 * the ArticlePageInfo. deleteComment then edits the shared comments list in place and keeps
 * commentCount in step, which getMemoComments and getCommentDataString later report. A stack of
 * ArticleMeta remembers visited articles, filled by pushArticleMeta and drained by popArticleMeta.
 */
package net.daum.android.cafe.model.article;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.Comments;

public class ArticleData {
	private List<Comment> comments;
	private Article article;
	private int commentCount;
	/**
	 * Starts empty; popArticleMeta on an empty java.util.Stack throws EmptyStackException, so
	 * callers check isNotEmptyStack first.
	 */
	private Stack<ArticleMeta> articleMetaStack = new Stack<ArticleMeta>();
	private ArticlePageInfo articlePageInfo;
	private Comments memoComments;

	/**
	 * Removes by seq, not by index, and does nothing when no comment has that seq; commentCount is
	 * left for the caller to adjust.
	 */
	private void deleteComment(int seq) {
		int targetIndex = getTargetIndex(seq);
		if(targetIndex>-1) {comments.remove(targetIndex);}
	}

	public Comment getComment(int index) {
		// Returns null when no list is loaded or the index is at or past the end of the list.
		if(isInvalidComment(index)) {return null;}

		return comments.get(index);
	}

	public ArticleData(ArticlePageInfo articlePageInfo) {
		this.articlePageInfo = articlePageInfo;
	}

	/**
	 * Reuses the existing page info: init clears the neighbours, then the current meta is replaced
	 * by one built from the new article that keeps the old row number. The article must be set and
	 * the page info must already hold a current meta.
	 */
	private void createArticlePageInfo() {
		articlePageInfo.init();
		int currentRownumOfList = articlePageInfo.getCurrentArticleMeta().getRownum();
		articlePageInfo.setCurrentArticleMeta(new ArticleMeta(article).setSearchCtx(currentRownumOfList, article.getSearchCtx()));

		// rownum wraps within a page of 20 rows (0..19)
		if (article.getNextArticle() != null) {
			// Row numbers wrap within 0..19, so row 19 gives next row 0 and row 5 gives 6.
			int newRownum = (currentRownumOfList == 19) ? 0 : currentRownumOfList + 1;
			articlePageInfo.setNextArticleMeta(new ArticleMeta(article.getNextArticle()).setSearchCtx(newRownum, article.getNextArticle().getSearchCtx()));
		}

		if (article.getPreviousArticle() != null) {
			// Row 0 gives previous row 19 and row 6 gives 5.
			int newRownum = (currentRownumOfList == 0) ? 19 : currentRownumOfList - 1;
			articlePageInfo.setPrevArticleMeta(new ArticleMeta(article.getPreviousArticle()).setSearchCtx(newRownum, article.getPreviousArticle().getSearchCtx()));
		}
	}

	/**
	 * Memo pages replace the page info entirely, and all three metas get board type "C"; the next
	 * and previous dataids are only used when the article reports that those neighbours exist.
	 */
	private void createMemoArticlePageInfo(String grpcode, String fldid, String dataid, String nextDataid, String preDataid) {
		articlePageInfo = new ArticlePageInfo(new ArticleMeta(grpcode, fldid, dataid).setCurrentBoardType("C"));

		if (article.isExistNextArticle()) {
			articlePageInfo.setNextArticleMeta(new ArticleMeta(grpcode, fldid, nextDataid).setCurrentBoardType("C"));
		}

		if (article.isExistPreArticle()) {
			articlePageInfo.setPrevArticleMeta(new ArticleMeta(grpcode, fldid, preDataid).setCurrentBoardType("C"));
		}
	}


	/**
	 * After a reply is removed, its parent is removed too if it was already marked deleted and has
	 * no replies left; the count is then clamped at zero.
	 */
	private void deleteIfRemovedParentAndNoChild(int parSeq) {
		Comment parComment = getCommentAt(parSeq);
		if(parComment != null && parComment.isDeleted() && hasChild(parSeq)==false) {
			deleteComment(parSeq);
			commentCount--;
		}
		if(commentCount<0) {commentCount=0;}
	}

	private Comment getCommentAt(int parSeq) {
		int targetIndex = getTargetIndex(parSeq);
		if(targetIndex<0) {return null;}
		return comments.get(targetIndex);
	}

	private int getParSeq(int seq) {
		Comment comment = getCommentAt(seq);
		if(comment!=null) {return comment.parseq;}
		return -1;
	}

	/**
	 * Linear scan that returns the index of the first comment with this seq, or -1 if there is
	 * none.
	 */
	private int getTargetIndex(int seq) {
		for(int i=0; i<comments.size(); i++) {
			if(comments.get(i).seq == seq) {return i;}
		}
		return -1;
	}

	private boolean hasChild(int parentSeq) {
		for(int i=0; i<comments.size(); i++) {
			if(comments.get(i).parseq==parentSeq) {return true;}
		}
		return false;
	}

	private boolean isInvalidComment(int index) {
		return comments==null || comments.size()<=index;
	}

	/**
	 * Copies the incoming comment's fields onto the list entry with the same seq and sets
	 * vldstatus "1", keeping the entry so its replies still have a parent. The seq must be present
	 * in the list.
	 */
	private void replaceComment(Comment comment) {
		int targetIndex = getTargetIndex(comment.seq);
		Comment target = comments.get(targetIndex);
		target.setContent(comment.getContent());
		target.username = comment.username;
		target.userid = comment.userid;
		target.userProfileImg = comment.userProfileImg;
		target.setDownUrl(comment.getDownUrl());
		target.seq = comment.seq;
		target.parseq = comment.parseq;
		target.setVldstatus("1");
		comments.set(targetIndex, target);
	}

	/**
	 * A top-level comment (parseq 0) that has replies is replaced rather than removed. Any other
	 * comment is removed and the parent cleanup runs. Example: reply 7 under parent 3, which is
	 * marked deleted and has no other replies, takes the count from 10 to 9 and then to 8.
	 */
	public void deleteComment(Comment comment) {
		boolean hasParent = (comment.parseq != 0);
		if(!hasParent && hasChild(comment.seq)) {
			replaceComment(comment);
			return;
		}

		// The parent seq must be read before removal, because getParSeq finds the comment in the
		// list.
		int parSeq = getParSeq(comment.seq);
		deleteComment(comment.seq);
		commentCount--;
		deleteIfRemovedParentAndNoChild(parSeq);
	}

	public Article getArticle() {
		return article;
	}

	public ArticlePageInfo getArticlePageInfo() {
		return articlePageInfo;
	}

	public Comment getComment(String seqStr) {
		// Returns null for an unset list or an empty string; otherwise it parses the string as an
		// int and returns the first comment with that seq.
		if(this.comments==null || seqStr.isEmpty()) {return null;}

		int seq = Integer.parseInt(seqStr);
		for(Comment comment : this.comments) {
			if(comment.seq == seq) {
				return comment;
			}
		}
		return null;
	}

	public int getCommentCount() {
		return this.commentCount;
	}

	public String getCommentDataString() {
		// Returns an empty string when no article has been loaded.
		if(article == null) {
			return "";
		}

		return new CommentData(
				commentCount,
				comments,
				article.getMember().getUserid(),
				article.getBoard().isAnonymous()).getJsonString();
	}

	public CommentEntityMeta getCommentEntityMeta() {
		return new CommentEntityMeta(
				article.getCafeInfo().getGrpid(),
				article.getGrpcode(),
				article.getFldid(),
				article.getDataid(),
				article.getBoard().getBoardType(),
				article.getBbsdepth());
	}

	public List<Comment> getComments() {
		// An unset list yields a fresh empty list whose changes are not kept; otherwise the live
		// list is returned.
		if(this.comments==null) {return new ArrayList<Comment>();}
		return comments;
	}

	public String getHtmlArticleContent() {
		return article.getHtmlArticleContent();
	}

	public Comments getMemoComments() {
		// Syncs totalSize to commentCount, which deleteComment may have lowered; setMemoComments
		// must have run first.
		if(this.memoComments.totalSize!=this.commentCount) {this.memoComments.totalSize = this.commentCount;}
		return this.memoComments;
	}

	public boolean isNotEmptyStack() {
		return !articleMetaStack.empty();
	}

	public ArticleMeta popArticleMeta() {
		return articleMetaStack.pop();
	}

	public void pushArticleMeta() {
		// Pushes the current meta object itself, after getCurrentArticleMeta has stamped the
		// page's board type on it.
		articleMetaStack.push(getArticlePageInfo().getCurrentArticleMeta());
	}

	public void setArticle(Article article) {
		this.article = article;
		// Comments and count must be taken before createArticlePageInfo reads the new article.
		comments = article.getComment();
		commentCount = article.getCommentCount();
		createArticlePageInfo();
	}

	public void setComments(List<Comment> comments, int commentCount) {
		this.comments = comments;
		this.commentCount = commentCount;
	}

	public void setMemoComments(Comments memoComments) {
		// Builds the article from the memo response, then derives the page info from the group
		// code and the dataid strings of the article and its neighbours.
		this.article = ArticleModelBuilder.createArticle(memoComments);

		this.commentCount = memoComments.totalSize;
		this.comments = memoComments.getComment();
		this.memoComments = memoComments;
		createMemoArticlePageInfo(memoComments.getCafeInfo().getGrpcode()
				, this.article.getFldid()
				, this.article.getDataidToString()
				, this.article.getNextDataidToString()
				, this.article.getPreDataidToString());
	}
}
