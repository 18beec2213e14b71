/*
 * Identifies the article that a comment action targets, along with the kind of action.
 * fromComments reads the ids from a Comments response, while ArticleData builds one from a loaded
 * Article.
 */
package net.daum.android.cafe.model.article;

import net.daum.android.cafe.model.Comments;

import net.daum.android.cafe.util.BoardTypeUtils;

public class CommentEntityMeta {
	private String grpid;
	private String grpcode;
	private String fldid;
	private int dataid;
	private String boardType;
	private String bbsDepth;
	/**
	 * Stays WRITE unless setType is called, as fromComments does.
	 */
	private CommentEntityMetaType type = CommentEntityMetaType.WRITE;

	public static CommentEntityMeta fromComments(Comments comments, CommentEntityMetaType type) {
		return new CommentEntityMeta(
				comments.getCafeInfo().getGrpid(),
				comments.getCafeInfo().getGrpcode(),
				comments.article.getFldid(),
				comments.article.getDataid(),
				comments.getBoard().getBoardType(),
				comments.article.getBbsdepth()
		).setType(type);
	}

	public CommentEntityMeta(String grpid, String grpcode, String fldid, int dataid, String boardType, String bbsDepth) {
		this.grpid = grpid;
		this.grpcode = grpcode;
		this.fldid = fldid;
		this.dataid = dataid;
		this.boardType = boardType;
		this.bbsDepth = bbsDepth;
	}

	public String getBbsDepth() {
		return bbsDepth;
	}

	public String getBoardType() {
		return boardType;
	}

	public int getDataid() {
		return dataid;
	}

	/**
	 * Gives dataid as a decimal string, for example 42 becomes "42".
	 */
	public String getDataidString() {
		return String.valueOf(dataid);
	}

	public String getFldid() {
		return fldid;
	}

	public String getGrpcode() {
		return grpcode;
	}

	public String getGrpid() {
		return grpid;
	}

	public CommentEntityMetaType getType() {
		return type;
	}

	public boolean isMemo() {
		// The memo check is done by BoardTypeUtils on the stored board type.
		return BoardTypeUtils.isMemo(boardType);
	}

	public CommentEntityMeta setType(CommentEntityMetaType type) {
		this.type = type;
		return this;
	}
}
