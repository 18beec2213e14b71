/*
 * Holds the group code, folder id, numeric data id, board type and bbsDepth that
 * ArticleData.getCommentEntityMeta copies from an article; the fields are set only in the
 * constructor.
 */
package net.daum.android.cafe.activity.articleview.data;

import net.daum.android.cafe.util.BoardTypeUtils;

public class CommentEntityMeta {
    private String grpcode;
    private String fldid;
    private int dataid;
    private String boardType;
    private String bbsDepth;

    public CommentEntityMeta(String grpcode, String fldid, int dataid, String boardType, String bbsDepth) {
        this.grpcode = grpcode;
        this.fldid = fldid;
        this.dataid = dataid;
        this.boardType = boardType;
        this.bbsDepth = bbsDepth;
    }

    /**
     * Memo detection is left to BoardTypeUtils.isMemo on the stored board type.
     */
    public boolean isMemo() {
        return BoardTypeUtils.isMemo(boardType);
    }

    public String getGrpcode() {
        return grpcode;
    }

    public String getFldid() {
        return fldid;
    }

    public int getDataid() {
        return dataid;
    }

    /**
     * Decimal text of the int id; for example, 42 gives "42".
     */
    public String getDataidString() {
        return String.valueOf(dataid);
    }

    public String getBoardType() {
        return boardType;
    }

    public String getBbsDepth() {
        return bbsDepth;
    }
}
