/*
 * Extends a Board with a hotply count and id by copying the source board's fields one by one in
 * the constructor. The group-fold and indent flags are read as booleans and stored as "Y" or "N"
 * strings. The two hotply values start at 0 and change only through their setters, so a freshly
 * wrapped board reports zero until a caller fills them.
 */
package net.daum.android.cafe.activity.select.fragment.adapter.model;

import net.daum.android.cafe.model.Board;

/**
 * Board 정보에 hotplyCount, hotplyId를 함께 보관하는 래퍼 클래스
 */
public class BoardWithHotply extends Board {

    protected int hotplyCount = 0;
    protected int hotplyId = 0;

    public BoardWithHotply(Board board) {
        this.fldid = board.getFldid();
        this.name = board.getName();
        this.hasNewChild = board.isHasNewChild();
        this.boardType = board.getBoardType();
        this.groupIndex = board.getGroupIndex();
        this.display = board.isDisplay();
        this.readPerm = board.getReadPerm();
        this.writePerm = board.getWritePerm();
        this.shrtcmtwPerm = board.getShrtcmtwPerm();
        this.userid = board.getUserid();
        this.notiyn = board.getNotiyn();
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

    public int getHotplyId() {
        return hotplyId;
    }

    public void setHotplyId(int hotplyId) {
        this.hotplyId = hotplyId;
    }

    public int getHotplyCount() {
        return hotplyCount;
    }

    public void setHotplyCount(int hotplyCount) {
        this.hotplyCount = hotplyCount;
    }
}
