/*
 * One article the user marked as interesting, with its cafe, board and article identifiers plus
 * display data. Two equality rules exist. The three-argument equals matches only grpcode, fldid
 * and dataid. equals(Object) and hashCode cover every field including the numeric id, so the same
 * article with a different id or title is unequal there. getCafeFragmentType picks the memo or
 * article feed screen from the board type.
 */
package net.daum.android.cafe.model.interest;

import android.text.Html;

import net.daum.android.cafe.activity.cafe.CafeFragmentType;
import net.daum.android.cafe.model.Board;

public class InterestArticle {

    /**
     * InterestArticleList keys and sorts articles by this id, and it takes part in equals(Object)
     * and hashCode.
     */
    private long id;

    private String userid;      // 사용자 아이디
    private String grpid;       // 카페 grpid
    private String grpcode;     // 카페 grpcode
    private String grpname;     // 카페 명
    private String fldid;       // 게시판 fldid
    private String dataid;      // 게시글 dataid

    private String iconImage;   // 카페 iconURl
    private String fldname;     // 게시판 명
    private String regdt;       // 등록날짜
    private String dataname;    // 글제목
    private String fldtype;     // 게시판 타입

    /**
     * Null-tolerant match on where the article lives. A null field equals only a null argument, so
     * an article with a null grpcode matches only when grpcode passed in is also null.
     */
    public boolean equals(String grpcode, String fldid, String dataid) {
        if (this.grpcode != null ? !this.grpcode.equals(grpcode) : grpcode != null) return false;
        if (this.fldid != null ? !this.fldid.equals(fldid) : fldid != null) return false;
        return this.dataid != null ? this.dataid.equals(dataid) : dataid == null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means an instance of a subclass never equals an instance of this
        // class.
        if (o == null || getClass() != o.getClass()) return false;

        InterestArticle that = (InterestArticle) o;

        // The primitive id is compared first, then each String field, with null treated as equal
        // only to null.
        if (id != that.id) return false;
        if (userid != null ? !userid.equals(that.userid) : that.userid != null) return false;
        if (grpid != null ? !grpid.equals(that.grpid) : that.grpid != null) return false;
        if (grpcode != null ? !grpcode.equals(that.grpcode) : that.grpcode != null) return false;
        if (grpname != null ? !grpname.equals(that.grpname) : that.grpname != null) return false;
        if (fldid != null ? !fldid.equals(that.fldid) : that.fldid != null) return false;
        if (dataid != null ? !dataid.equals(that.dataid) : that.dataid != null) return false;
        if (iconImage != null ? !iconImage.equals(that.iconImage) : that.iconImage != null)
            return false;
        if (fldname != null ? !fldname.equals(that.fldname) : that.fldname != null) return false;
        if (regdt != null ? !regdt.equals(that.regdt) : that.regdt != null) return false;
        if (dataname != null ? !dataname.equals(that.dataname) : that.dataname != null)
            return false;
        return fldtype != null ? fldtype.equals(that.fldtype) : that.fldtype == null;

    }

    public CafeFragmentType getCafeFragmentType() {
        // Memo boards open INTEREST_FEED_MEMO, and every other board type opens
        // INTEREST_FEED_ARTICLE.
        if (isMemoBoard()) {
            return CafeFragmentType.INTEREST_FEED_MEMO;
        }
        return CafeFragmentType.INTEREST_FEED_ARTICLE;
    }

    public String getDataid() {
        return dataid;
    }

    public String getFldid() {
        return fldid;
    }

    public String getFldname() {
        return fldname;
    }

    public String getGrpcode() {
        return grpcode;
    }

    public String getGrpid() {
        return grpid;
    }

    public String getGrpname() {
        return grpname;
    }

    public String getHtmlDataname() {
        // Strips HTML markup and decodes entities in the title, so "a &amp; b" becomes "a & b".
        return Html.fromHtml(dataname).toString();
    }

    public String getIconImage() {
        return iconImage;
    }

    public long getId() {
        return id;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int the same way Long.hashCode does, so id 5 gives 5. Each
        // field is then mixed in with multiplier 31, with null counted as 0.
        int result = (int)(id ^ (id >>> 32));
        result = 31 * result + (userid != null ? userid.hashCode() : 0);
        result = 31 * result + (grpid != null ? grpid.hashCode() : 0);
        result = 31 * result + (grpcode != null ? grpcode.hashCode() : 0);
        result = 31 * result + (grpname != null ? grpname.hashCode() : 0);
        result = 31 * result + (fldid != null ? fldid.hashCode() : 0);
        result = 31 * result + (dataid != null ? dataid.hashCode() : 0);
        result = 31 * result + (iconImage != null ? iconImage.hashCode() : 0);
        result = 31 * result + (fldname != null ? fldname.hashCode() : 0);
        result = 31 * result + (regdt != null ? regdt.hashCode() : 0);
        result = 31 * result + (dataname != null ? dataname.hashCode() : 0);
        result = 31 * result + (fldtype != null ? fldtype.hashCode() : 0);
        return result;
    }

    public boolean isMemoBoard() {
        // Delegates the memo check to Board using the stored fldtype.
        return Board.isMemoBoard(fldtype);
    }

    @Override
    public String toString() {
        return "id = " + id + ", userid = " + userid + ", grpid = " + grpid + ", grpcode = " + grpcode + ", grpname = " + grpname + ", fldid = " + fldid + ", dataid = " + dataid + ", iconImage = " + iconImage + ", fldname = " + fldname + ", regdt = " + regdt + ", dataname = " + dataname + ", fldtype = " + fldtype;
    }
}
