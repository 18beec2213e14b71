/*
 * Loads one page of comments for an article in the background, choosing the source by article
 * kind. Favorite articles are read through the CafeTopDAO; memo boards and all other boards go
 * through the ArticleDAO with the comment count and next-page parameter. Both DAO fields are
 * package-private and must be assigned by a subclass before execution.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import java.util.Collections;
import java.util.Comparator;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ArticleDAO;
import net.daum.android.cafe.dao.CafeTopDAO;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.ArticleInfo;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.util.BoardTypeUtils;
import net.daum.android.cafe.util.CafeStringUtil;

public class GetCommentsCommand extends CafeBaseCommand<ArticleInfo, Comments> {
	private String commandID;
	
	ArticleDAO dao;
	CafeTopDAO topDao;
	
	protected GetCommentsCommand(Context context) {
		super(context);
	}

	@Override
	protected Comments onBackground(ArticleInfo... articleInfo) throws Exception {
		ArticleInfo info = articleInfo[0];
		
		Comments comments;
		// The favorite check comes first. A favorite article on a memo board is therefore read
		// from topDao and never sorted.
		if (info.isFavArticle()) {
			comments = topDao.getFavoriteComments(info.getGrpcode(), info.getFldid(), info.getDataid());
		} else if (BoardTypeUtils.isMemo(info.getMode())) { // chat(=memo)
			// Chat comment는 seq 오름차순으로 정렬한다.
			comments = dao.getMemoArticle(info.getGrpcode(), info.getFldid(), info.getDataid(), info.getCommentCnt(), info.getNextCommentParam());
			Collections.sort(comments.getComment(), new Comparator<Comment>() {
				@Override
				public int compare(Comment lhs, Comment rhs) {
					// Subtracting the seqs gives ascending order: seq 5 sorts before seq 9 because
					// 5 - 9 is negative.
					return lhs.seq - rhs.seq;
				}
			});
		} else { // other
			// isCommentReverse affects only this path.
			comments = dao.getComments(info.getGrpcode(), info.getFldid(), info.getDataid(), info.getCommentCnt(), info.getNextCommentParam(), info.isCommentReverse());
		}
		return comments;
	}

	@Override
	protected void onBeforeCancel() {
		((DataAccessObject)dao).cancel();
	}

	@Override
	public String getCommandID() {
		// An ID given through setCommandID wins. Any value CafeStringUtil.isEmpty rejects falls
		// back to the class name, which every instance shares.
		if (!CafeStringUtil.isEmpty(commandID)) {
			return commandID;
		}
		
		return getClass().getName();
	}
	
	/**
	 * 명시적으로 commandId를 주기 위한 함수.
	 */
	@Override
	public void setCommandID(String commandID) {
		this.commandID = commandID;
	}
}
