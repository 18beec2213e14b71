/*
 * Holds one requested favorite change for a board: the states before and after, plus the group and
 * board identifiers that FavoriteActionTemplateForBoard passes to its insert, modify or delete
 * command; nothing changes them after construction.
 */
package net.daum.android.cafe.favorite;

import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.FavoriteFolder;

public class FavoriteActionInfoForBoard {
    private final FavoriteState before;
    private final FavoriteState after;

    /**
     * Both constructors overwrite every one of these, so the empty defaults never survive; a
     * getter returns null if the source passed or returned null.
     */
    private String grpcode = "";
    private String grpname = "";

    private String fldid = "";
    private String fldtype = "";
    private String fldname = "";

    /**
     * For a board inside a group whose code and name are known separately; the board's
     * getBoardType value is stored as fldtype.
     */
    public FavoriteActionInfoForBoard(FavoriteState before, FavoriteState after, String grpcode, String grpname, Board board) {
        this.before = before;
        this.after = after;
        this.grpcode = grpcode;
        this.grpname = grpname;
        this.fldid = board.getFldid();
        this.fldtype = board.getBoardType();
        this.fldname = board.getName();
    }

    /**
     * For an existing favorite entry, which already carries both the group fields and the board
     * fields.
     */
    public FavoriteActionInfoForBoard(FavoriteState before, FavoriteState after, FavoriteFolder folder) {
        this.before = before;
        this.after = after;

        this.grpcode = folder.getGrpcode();
        this.grpname = folder.getGrpname();

        this.fldid = folder.getFldid();
        this.fldtype = folder.getFldtype();
        this.fldname = folder.getFldname();
    }

    public FavoriteState getBefore() {
        return before;
    }

    public FavoriteState getAfter() {
        return after;
    }

    public String getGrpcode() {
        return grpcode;
    }

    public String getGrpname() {
        return grpname;
    }

    public String getFldid() {
        return fldid;
    }

    public String getFldtype() {
        return fldtype;
    }

    public String getFldname() {
        return fldname;
    }

    @Override
    public String toString() {
        return "FavoriteActionInfoForBoard{" +
                "before=" + before +
                ", after=" + after +
                ", grpcode='" + grpcode + '\'' +
                ", grpname='" + grpname + '\'' +
                ", fldid='" + fldid + '\'' +
                ", fldtype='" + fldtype + '\'' +
                ", fldname='" + fldname + '\'' +
                '}';
    }
}
