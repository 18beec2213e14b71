/*
 * Sends a new comment, a reply or an edit, and returns a Comment. The WriteCommentEntity picks
 * modifyComment or one of two writeComment overloads. The result is then either built locally from
 * the entity or taken from the returned list. dao and loginFacade are package-private and must be
 * set by a subclass first.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import java.util.Date;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ArticleDAO;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.WriteCommentEntity;
import net.daum.android.cafe.util.CafeStringUtil;

/**
 * 코멘트를 작성한다. 작성 후, 해당 코멘트를 Comment 객체로 돌려준다.
 * 
 */
public class WriteCommentCommand extends
		CafeBaseCommand<WriteCommentEntity, Comment> {
	ArticleDAO dao;
	LoginFacade loginFacade;

	protected WriteCommentCommand(Context context) {
		super(context);
	}

	@Override
	protected Comment onBackground(WriteCommentEntity... params)
			throws Exception {
		WriteCommentEntity entity = params[0];

		String grpcode = entity.getGrpcode();
		String fldid = entity.getFldid();
		String dataid = entity.getDataid();
		int seq = entity.getSeq();
		int parseq = entity.getParseq();
		int feedbackseq = entity.getFeedbackseq();
		String content = entity.getContent();
		boolean hiddenyn = entity.isHiddenyn();
		String imgurl = entity.getImgurl();
		boolean isSticker = entity.isSticker();
		String mentionNickname = entity.getMentionNickname();

		Comments comments;

		// Branch order matters: a positive seq means an edit and wins over feedbackseq. For
		// example, seq 0 with feedbackseq 3 takes the overload carrying feedbackseq, and seq 0
		// with feedbackseq 0 does a plain write.
		if (seq > 0) {
			comments = dao.modifyComment(grpcode, fldid, dataid, seq, content,
					hiddenyn, imgurl);
		} else if (feedbackseq>0) {
			comments = dao.writeComment(grpcode, fldid, dataid, parseq, feedbackseq, content,
                    hiddenyn, imgurl);
		} else {
			comments = dao.writeComment(grpcode, fldid, dataid, parseq, content,
					hiddenyn, imgurl);
		}

		Comment comment;
		// Edits and replies (parseq > 0) get a locally built Comment. A top-level new comment,
		// with seq 0 and parseq 0, instead takes the last entry of the returned list; an empty
		// list makes get(-1) throw.
		if (parseq > 0 || seq > 0) {
			if (comments.insertedSeq > 0) {
				// 서버가 돌려준 seq 사용
				seq = comments.insertedSeq;
			}

			comment = createComment(seq, entity);
		} else {
			// 작성한 comment는 목록의 마지막 항목
			comment = comments.getComment().get(
					comments.getComment().size() - 1);
		}

		return comment;
	}

	/**
	 * Builds the Comment for display from the entity rather than from the server response. Content
	 * passes through escapeHtmlForOnlyLTGT and has each newline replaced by <br>. The timestamp is
	 * the current time, the author is the logged-in user, and the comment is flagged new.
	 */
	private Comment createComment(int seq, WriteCommentEntity entity) {
		Comment comment = new Comment();

		// 특정 코멘트 문자가 html로 해석되어 특수문자로 처리됨..(엔터만 br 로 replace 처리)
		String content = CafeStringUtil.escapeHtmlForOnlyLTGT(entity.getContent()).replace("\n", "<br>");

		comment.setContent(content);
		comment.setDownUrl(entity.getImgurl());
		comment.setHidden(entity.isHiddenyn());
		comment.seq = seq;
		comment.parseq = entity.getParseq();
		comment.regDateTime = new Date().getTime();
		comment.userid = loginFacade.getDaumId();
		// The sticker and gif marks go on the attached image that setDownUrl made.
		if (comment.getAttachedItem() != null) {
			comment.getAttachedItem().setSticker(entity.isSticker());
			if (entity.isGifImage()) {
				comment.getAttachedItem().setMimetype("image/gif");
			}
		}
		comment.mentionNickname = entity.getMentionNickname();

		comment.setNew(true);
		return comment;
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
