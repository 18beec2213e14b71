/*
 * Holds one board entry from a cafe's menu as a serializable bean and classifies it by a
 * one-character boardType code plus a few flags. Each type predicate compares boardType with one
 * fixed code. getBoardIcon, isIgnore and isIgnoreForWriteableBoardList combine those predicates,
 * so changing a code changes the icon and both filters at once. The favourite state is split over
 * isFavoriteFolder and notiyn, which getFavoriteState reads and setFavoriteState writes together.
 * String fields start as empty strings, but the setters store whatever they are given.
 */
package net.daum.android.cafe.model;

import net.daum.android.cafe.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.favorite.FavoriteState;

import unnamed.CafeTextUtils;

public class Board implements Serializable {

    /**
     * Fixed so that serialized instances stay readable by later builds of the class, as long as
     * the fields stay compatible.
     */
    private static final long serialVersionUID = 3203786776714554253L;

    /**
     * The static forms let callers classify a raw type code without a Board; they test the same
     * codes as the instance isAlbumBoard and isMemoBoard and must stay in step with them.
     */
    public static boolean isAlbumBoard(String boardType) {
        return "5".equals(boardType);
    }

    public static boolean isMemoBoard(String boardType) {
        return "C".equals(boardType);
    }

    /**
     * Boards.getBoard finds a board by comparing this value with equals.
     */
    protected String fldid = "";
    protected String name = "";
    protected String boardType = "";
    protected boolean display;
    protected boolean useTexticon;
    protected String readPerm = "";
    protected String writePerm = "";
    protected String shrtcmtwPerm = "";
    protected String userid = "";
    /**
     * getFavoriteState treats only exactly "Y" as subscribed; "N", "" or any other value counts as
     * unsubscribed.
     */
    protected String notiyn = "";
    protected String groupFoldYn = "";
    /** The board's group position in a menu list, set by the list that groups the boards. */
    protected int groupIndex;
    protected String indentYn = "";
    protected boolean anonymous;
    protected boolean searchOpen;
    protected long limitUploadSize;
    protected boolean guestReply;
    protected boolean isFavoriteFolder;

    /**
     * Starts as an empty container, so a board built without head data still returns a usable
     * HeadConts.
     */
    protected HeadConts headConts = new HeadConts();
    protected boolean showMenuList = true;
    protected boolean useArticleSearchConf;
    protected String fldType;
    protected String fldDesc;
    protected String status = "";
    protected boolean nickcover;
    protected boolean hasNewChild;

    /**
     * State is checked before type: a blocked board gets the blind icon, then a hidden board the
     * lock, then an anonymous board the mask, whatever its type. Only after that is the type code
     * matched, escrow first. A code that matches none of the listed predicates, such as "N" or
     * "8", falls through to the plain board icon.
     */
    public int getBoardIcon() {
        if (isBlocked()) {
            return R.drawable.ico_36_menu_blind;
        }
        if (!isDisplay()) {
            return R.drawable.ico_36_menu_lock;
        }
        if (isAnonymous()) {
            return R.drawable.ico_36_menu_mask;
        }

        String boardType = getBoardType();

        if (isEscrowBoard()) {//에스크로
            return R.drawable.ico_36_menu_bag;
        } else if (isAlbumBoard(boardType)) {
            return R.drawable.ico_36_menu_album;
        } else if (isMemoBoard(boardType)) {
            return R.drawable.ico_36_menu_memo;
        } else if (isLinkBoard()) {
            return R.drawable.ico_36_menu_link;
        } else if (isApplyBoard()) {
            return R.drawable.ico_36_menu_join;
        } else if (isSchedule()) {
            return R.drawable.ico_36_menu_schedule;
        } else {
            return R.drawable.ico_36_menu_board;
        }
    }

    public String getBoardType() {
        return boardType;
    }

    /**
     * A board that is not a favourite folder reports None whatever notiyn holds. For a favourite
     * folder, notiyn "Y" gives Subscribed and anything else, such as "N" or "", gives
     * UnSubscribed.
     */
    public FavoriteState getFavoriteState() {
        if (isFavoriteFolder) {
            return "Y".equals(notiyn) ? FavoriteState.Favorite.Subscribed.INSTANCE : FavoriteState.Favorite.UnSubscribed.INSTANCE;
        }
        return FavoriteState.None.INSTANCE;
    }

    public String getFldDesc() {
        return fldDesc;
    }

    public String getFldid() {
        return fldid;
    }

    public HeadConts getHeadConts() {
        return headConts;
    }

    public String getName() {
        return name;
    }

    public String getNotiyn() {
        return notiyn;
    }

    public String getReadPerm() {
        return readPerm;
    }

    public String getShrtcmtwPerm() {
        return shrtcmtwPerm;
    }

    public String getStatus() {
        return status;
    }

    public String getUserid() {
        return userid;
    }

    public String getWritePerm() {
        return writePerm;
    }

    /**
     * Only an exact "Y" counts; "y" or the empty default gives false.
     */
    public boolean hasIndent() {
        return "Y".equals(indentYn);
    }

    public boolean isAlbumBoard() {
        return "5".equals(boardType);
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public boolean isApplyBoard() {
        return "L".equals(boardType);
    }

    /**
     * Blocking depends only on whether CafeTextUtils.isNotEmpty accepts the status; the status
     * text itself is not examined. The empty default means not blocked.
     */
    public boolean isBlocked() {
        return CafeTextUtils.isNotEmpty(this.getStatus());
    }

    public boolean isDisplay() {
        return display;
    }

    public boolean isEscrowBoard() {
        return "V".equals(boardType);
    }

    public boolean isFanmagazineBoard() {
        return "Z".equals(boardType);
    }

    public boolean isFavoriteFolder() {
        return isFavoriteFolder;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }

    /**
     * 그룹폴더 이면 true, 아니면 false
     */
    public boolean isGroupFold() {
        // As with hasIndent, only an exact "Y" returns true.
        return "Y".equals(groupFoldYn);
    }

    public boolean isHasNewChild() {
        return hasNewChild;
    }

    /**
     * These four private predicates exist only to feed isIgnore.
     */
    private boolean isEmptyLine() {
        return "J".equals(boardType);
    }

    private boolean isFavorBoard() {
        return "N".equals(boardType);
    }

    private boolean isImageBoard() {
        return "S".equals(boardType);
    }

    private boolean isRecentBoard() {
        return "M".equals(boardType);
    }

    /**
     * True for the four codes tested by the private predicates above.
     * isIgnoreForWriteableBoardList builds on this method.
     */
    public boolean isIgnore() {
        if (isImageBoard() || isFavorBoard() || isRecentBoard() || isEmptyLine()) {
            return true;
        }
        return false;
    }

    /**
     * Widens isIgnore with separators, titles, and link, apply, fan magazine and schedule boards.
     * A board outside all of these, for example album "5" or memo "C", returns false.
     */
    public boolean isIgnoreForWriteableBoardList() {
        if (isIgnore() || isSeparator() || isTitle() || isLinkBoard() || isApplyBoard() || isFanmagazineBoard() || isSchedule()) {
            return true;
        }
        return false;
    }

    public boolean isLinkBoard() {
        return "I".equals(boardType);
    }

    public boolean isMemoBoard() {
        return "C".equals(boardType);
    }

    /** A question-and-answer board (board type "U"). */
    public boolean isQABoard() {
        return "U".equals(boardType);
    }

    public boolean isNickcover() {
        return nickcover;
    }

    /**
     * Separators ("8") and titles ("7") are the only codes counted here.
     */
    public boolean isNoBoard() {
        return isSeparator() || isTitle();
    }

    public boolean isSchedule() {
        return "Q".equals(boardType);
    }

    public boolean isSearchOpen() {
        return searchOpen;
    }

    public boolean isSeparator() {
        return "8".equals(boardType);
    }

    public boolean isTitle() {
        return "7".equals(boardType);
    }

    public boolean isUseArticleSearchConf() {
        return useArticleSearchConf;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public void setBoardType(String boardType) {
        this.boardType = boardType;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    public void setFavoriteFolder(boolean isFavoriteFolder) {
        this.isFavoriteFolder = isFavoriteFolder;
    }

    /**
     * Sets both fields from the state. For a favourite state, getFavoriteState afterwards gives
     * Subscribed or UnSubscribed according to isSubscribed. A non-favourite state reads back as
     * None even when notiyn becomes "Y".
     */
    public void setFavoriteState(FavoriteState favoriteState) {
        isFavoriteFolder = favoriteState.isFavorite();
        notiyn = favoriteState.isSubscribed() ? "Y" : "N";
    }

    public void setFldid(String fldid) {
        this.fldid = fldid;
    }

    public void setHasNewChild(boolean hasNewChild) {
        this.hasNewChild = hasNewChild;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotiyn(String notiyn) {
        this.notiyn = notiyn;
    }

    public void setSearchOpen(boolean searchOpen) {
        this.searchOpen = searchOpen;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * Lists most fields for logging; groupIndex, status and nickcover are left out.
     */
    @Override
    public String toString() {
        return "SelectedCafeInBoard{" +
                "fldid='" + fldid + '\'' +
                ", name='" + name + '\'' +
                ", hasNewChild=" + hasNewChild +
                ", boardType='" + boardType + '\'' +
                ", display=" + display +
                ", useTexticon=" + useTexticon +
                ", readPerm='" + readPerm + '\'' +
                ", writePerm='" + writePerm + '\'' +
                ", shrtcmtwPerm='" + shrtcmtwPerm + '\'' +
                ", userid='" + userid + '\'' +
                ", notiyn='" + notiyn + '\'' +
                ", groupFoldYn='" + groupFoldYn + '\'' +
                ", indentYn='" + indentYn + '\'' +
                ", anonymous=" + anonymous +
                ", searchOpen=" + searchOpen +
                ", limitUploadSize=" + limitUploadSize +
                ", guestReply=" + guestReply +
                ", isFavoriteFolder=" + isFavoriteFolder +
                ", headConts=" + headConts +
                ", showMenuList=" + showMenuList +
                ", useArticleSearchConf=" + useArticleSearchConf +
                ", fldType='" + fldType + '\'' +
                ", fldDesc='" + fldDesc + '\'' +
                '}';
    }

    /**
     * Replaces full-width spaces in the name with half-width ones through CafeTextUtils and leaves
     * empty names untouched. Boards.trimFolderNames calls this for every held board.
     */
    public void trimFolderName() {
        if (CafeTextUtils.isNotEmpty(name)) {
            name = CafeTextUtils.replaceFullSpaceToHalfSpace(name);
        }
    }

    /**
     * Wraps the board's list of head strings. The list starts empty, and setHeadCont stores the
     * given list reference as it is.
     */
    public static class HeadConts implements Serializable {
        private List<String> headCont = new ArrayList<>();

        public List<String> getHeadCont() {
            return headCont;
        }

        public void setHeadCont(List<String> headCont) {
            this.headCont = headCont;
        }

        @Override
        public String toString() {
            return "HeadConts{" +
                    "headCont=" + headCont +
                    '}';
        }
    }
}
