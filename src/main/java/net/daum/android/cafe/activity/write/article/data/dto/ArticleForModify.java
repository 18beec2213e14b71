/*
 * Response data for editing an article, plus role checks built from its member field. isMine
 * compares member's userid with the article's userid, and isManger compares it with the board's
 * userid. Admin and modify-permission checks are delegated to Member and MemberPermissionChecker.
 */
package net.daum.android.cafe.activity.write.article.data.dto;

import net.daum.android.cafe.model.Addfiles;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.CafeInfo;
import net.daum.android.cafe.model.Member;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.ScrapSource;

import unnamed.MemberPermissionChecker;

public class ArticleForModify extends RequestResult {

    public Addfiles addfiles;
    public String bbsdepth;
    public Board board;
    public CafeInfo cafeInfo;
    public boolean copy;
    public int dataid;
    public String editorCdm;
    public String fldid;
    public String fldname;
    public boolean guest;
    public boolean guestopenyn;
    public String headCont;
    public boolean hidden;
    public Member member;
    public boolean mustreadnoti;
    public Boolean nameBold;
    public String nameColor;
    public boolean notice;
    public String notitype;
    public int parid;
    public String plainTextOfName;
    public boolean scrap;
    private ScrapSource scrapSource;
    public boolean searchopenyn;
    public String userid;
    public String username;

    public boolean isAdmin() {
        // This check needs a non-null member; isMine is the only check here that tolerates a
        // missing one.
        return this.member.isAdmin();
    }

    public boolean isHomeNotice() {
        // Only the exact notitype "H" counts, and a null notitype gives false because the constant
        // is the receiver.
        return "H".equals(this.notitype);
    }

    public boolean isManagerOrAdmin() {
        return isManger() || isAdmin();
    }

    public boolean isManger() {
        // Needs member and board both set, and member's userid must be non-null.
        return this.member.getUserid().equals(this.board.getUserid());
    }

    public boolean isMine() {
        Member member = this.member;
        if (member == null) {
            return false;
        }
        // A null member counts as not mine; a non-null member must have a non-null userid.
        return member.getUserid().equals(this.userid);
    }

    public boolean isNotMineButManagerOrAdmin() {
        return !isMine() && (isAdmin() || isManger());
    }

    public boolean isNotMineButMasterMemberHasModifyPermmision() {
        return !isMine() && MemberPermissionChecker.INSTANCE.hasModifyPerm(this.member);
    }

    public Boolean isReply() {
        int i = this.parid;
        // A parid of 0 or less means a top-level article, while any positive parent id, such as
        // 12, marks a reply; the result is boxed into a Boolean.
        return i > 0;
    }

    public boolean isScrapped() {
        // Scrapped exactly when scrapSource is set.
        return this.scrapSource != null;
    }
}
