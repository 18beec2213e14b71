/*
 * Writes a new comment or feedback, or modifies an existing one, depending on seq and feedbackseq.
 * The DAO returns a Comments list, and the command returns the single comment it acted on from
 * that list. For a new top-level comment that is the list's last element; otherwise it is the one
 * matching the inserted or edited seq.
 */
package net.daum.android.cafe.command.hybridview;

import android.content.Context;

import java.util.List;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ArticleDAO;
import net.daum.android.cafe.dao.ArticleDAOImpl;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.WriteCommentEntity;

public class WriteCommentCommand extends CafeBaseCommand<WriteCommentEntity, Comment> {
	
	private ArticleDAO dao;

	public WriteCommentCommand(Context context) {
		super(context);
		this.dao = new ArticleDAOImpl();
	}

	@Override
	protected Comment onBackground(WriteCommentEntity... comments) throws Exception {
		WriteCommentEntity comment = comments[0];
		
		String grpcode = comment.getGrpcode();
		String fldid = comment.getFldid();
		String dataid = comment.getDataid();
		int seq = comment.getSeq();
		int parseq = comment.getParseq();
		int feedbackseq = comment.getFeedbackseq();
		String content = comment.getContent();
		boolean hiddenyn = comment.isHiddenyn();
		String imgurl = comment.getImgurl();
		comment.isSticker();
		comment.getMentionNickname();
		
		Comments comments_result;
		// seq above 0 means an edit; otherwise feedbackseq above 0 selects the feedback write
		// overload, and anything else is a plain write.
		if (seq > 0) {
			//댓글 수정
			comments_result =  dao.modifyComment(grpcode, fldid, dataid, seq, content, hiddenyn, imgurl);	
		} else {
			//새 댓글 쓰기, 새 피드백 쓰기
			if (feedbackseq > 0) {
				//새 피드백 쓰기
				comments_result = dao.writeComment(grpcode, fldid, dataid, parseq, feedbackseq, content, hiddenyn, imgurl);
			} else {
				//새 댓글 쓰기
				comments_result = dao.writeComment(grpcode, fldid, dataid, parseq, content, hiddenyn, imgurl);
			}
		}
		// A new top-level comment (parseq and seq both 0 or less) is taken as the last entry of
		// the returned list; an empty list throws IndexOutOfBoundsException.
		if ( ( parseq <= 0 ) && ( seq <= 0 ) ) {
			return comments_result.getComment().get(comments_result.getComment().size()-1);
		} else {
			int targetSeq;
			// The server's insertedSeq wins when positive; otherwise the edited seq is used, so
			// editing seq 15 with insertedSeq 0 looks up 15.
			if (comments_result.insertedSeq > 0) {
				targetSeq = comments_result.insertedSeq;
			} else {
				targetSeq = seq;
			}
			return getCommentFrom(comments_result, targetSeq);
		}
	}

	/**
	 * Linear scan by seq; with no match it returns a new empty Comment instead of null.
	 */
	private Comment getCommentFrom(Comments comments_result, int seq) {
		List<Comment> comment_results = comments_result.getComment();
		for (Comment c : comment_results) {
			if(c.seq == seq) {
				return c;
			}
		}
		return new Comment();
	}

	@Override
	protected void onBeforeCancel() {
		((DataAccessObject) dao).cancel();
	}

	@Override
	public String getCommandID() {
		return getClass().getName();
	}
}
