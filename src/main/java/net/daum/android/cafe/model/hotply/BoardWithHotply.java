/*
 * A Board extended with hot-posting data: how many hot posts are still allowed and the id of a
 * registered hot post. The constructor copies a Board's fields one by one, so an existing board
 * can be wrapped and then given its counts through the setters.
 */
package net.daum.android.cafe.model.hotply;

import net.daum.android.cafe.model.Board;

public class BoardWithHotply extends Board {

    protected int hotplyCount = 0; // 핫! 포스팅 가능횟수
    protected int hotplyId = 0; // 핫! 포스팅 등록 ID

    public BoardWithHotply (Board board) {
        // Only the fields listed below are copied. A field later added to Board stays at its
        // default here unless it is added to this list.
        super();
        this.fldid = board.getFldid();
        this.name = board.getName();
        this.hasNewChild = board.isHasNewChild();
        this.boardType = board.getBoardType();
        this.display = board.isDisplay();
        this.readPerm = board.getReadPerm();
        this.writePerm = board.getWritePerm();
        this.shrtcmtwPerm = board.getShrtcmtwPerm();
        this.userid = board.getUserid();
        this.notiyn = board.getNotiyn();
        // Board exposes these two values as booleans while the fields hold "Y"/"N" strings, so
        // each is converted back here.
        this.groupFoldYn = board.isGroupFold() ? "Y" : "N";
        this.indentYn = board.hasIndent() ? "Y" : "N";
        this.anonymous = board.isAnonymous();
        this.searchOpen = board.isSearchOpen();
        this.isFavoriteFolder = board.isFavoriteFolder();
        this.headConts = board.getHeadConts();
        this.useArticleSearchConf = board.isUseArticleSearchConf();
        this.fldDesc = board.getFldDesc();
        this.status = board.getStatus();
    }

    public int getHotplyCount() {
        return hotplyCount;
    }

    public int getHotplyId() {
        return hotplyId;
    }

    public void setHotplyCount(int hotplyCount) {
        this.hotplyCount = hotplyCount;
    }

    public void setHotplyId(int hotplyId) {
        this.hotplyId = hotplyId;
    }
}
