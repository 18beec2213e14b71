/*
 * Article data loaded for editing an existing post, extending the common request result. Its main
 * job is to turn the stored post body into the editor's list of writable items.
 * getWritableDataList builds that list once, on first access, through createWritableDataList. That
 * method asks WritableLayoutFactory to map each origin content entry, together with the
 * attachments, into editor items. Memo-board posts skip the mapping and become one text item plus
 * at most one image, and getName hides their title. board and member are dereferenced without null
 * checks, so they must be set before isMemoBoard, isAdmin, isMine, getName or getWritableDataList
 * is called.
 */
package net.daum.android.cafe.model;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.model.write.AttachableFile;
import net.daum.android.cafe.model.write.AttachableImage;
import net.daum.android.cafe.model.write.WritableContent;
import net.daum.android.cafe.model.write.WritableData;
import net.daum.android.cafe.model.write.WriteOriginContent;

import unnamed.WritableLayoutFactory;

public class ArticleForUpdate extends RequestResult {

    private static final long serialVersionUID = 5069201610064529488L;
    private int dataid;
    private int parid;
    private String userProfileImg;
    private String userid;
    private String username;
    private String fldid;
    private String name;
    private String headCont;
    private String regDttm;
    private String notitype;
    private String bbsdepth;
    private int replycount;
    private int recommend;
    private long regDateTime;
    private int viewCount;
    private int commentCount;
    private String userRoleCode;
    private String scrapCount;
    private int rate;
    private String imgurl;
    private String fldname;
    private boolean useTexticon;
    private String editorCdm;
    private String daumqayn = "";
    private boolean replynewflag;
    private boolean hasNewChild;
    private String preDataname;
    private String nextDataname;
    private int preDataid;
    private int nextDataid;
    private boolean notice;
    private boolean anonymous;
    private boolean hidden;
    private boolean scrap;
    private boolean copy;
    private boolean guest;
    private boolean guestopenyn;
    private boolean searchopenyn;
    private boolean mustreadnoti;
    private Board board;
    private Member member;
    private Addfiles addfiles;
    private List<WriteOriginContent> originContent;
    private List<WritableData> writableDataList;
    private boolean mobileEditable;
    private CafeInfo cafeInfo;

    /**
     * Starts a fresh list on every call, discarding earlier items. On a memo board the name field
     * holds the whole text. It becomes the single WritableContent, followed by the one attachable
     * image the factory picks from addfiles, if there is one. The early return means origin
     * content and file attachments are never added for memos. On other boards, originContent must
     * be non-null.
     */
    public void createWritableDataList() {
        writableDataList = new ArrayList<WritableData>();

        if (isMemoBoard()) {
            WritableContent writableContent = new WritableContent(name);
            writableDataList.add(writableContent);

            AttachableImage attachableImage = WritableLayoutFactory.getAttachableImage(addfiles);
            if (attachableImage != null) {
                writableDataList.add(attachableImage);
            }
            return;
        }

        // Entries the factory maps to null are dropped, so the list can be shorter than
        // originContent. Kept entries stay in their original order.
        for (WriteOriginContent content : originContent) {
            WritableData data = WritableLayoutFactory.createWritableData(content, addfiles);
            if (data != null) {
                writableDataList.add(data);
            }

        }
        // File attachments are appended after every body item, so they always end the list.
        List<AttachableFile> attachableFIleList = WritableLayoutFactory.getAttachableFileList(addfiles);
        if (attachableFIleList != null) {
            writableDataList.addAll(attachableFIleList);
        }
    }

    public Addfiles getAddfiles() {
        return addfiles;
    }

    public boolean getAnonymous() {
        return anonymous;
    }

    public Board getBoard() {
        return board;
    }

    public CafeInfo getCafeInfo() {
        return cafeInfo;
    }

    /**
     * Boxes an int field, so this never returns null; getParid and getViewCount behave the same
     * way.
     */
    public Integer getCommentCount() {
        return commentCount;
    }

    public boolean getCopy() {
        return copy;
    }

    public int getDataid() {
        return dataid;
    }


    public String getDataidToString() {
        return String.valueOf(dataid);
    }

    public String getEditorCdm() {
        return editorCdm;
    }

    /**
     * Never returns null: an unset fldid comes back as an empty string.
     */
    public String getFldid() {
        return fldid == null ? "" : fldid;
    }

    public String getFldname() {
        return fldname;
    }

    public String getHeadCont() {
        return headCont;
    }

    /**
     * Returns null rather than an empty list when the board or its head-content group is missing.
     */
    public List<String> getHeadContList() {
        if (board != null && board.getHeadConts() != null) {
            return board.getHeadConts().getHeadCont();
        }
        return null;
    }

    public boolean getHidden() {
        return hidden;
    }

    public String getImgurl() {
        return imgurl;
    }

    public Member getMember() {
        return member;
    }

    /**
     * Memo-board posts report an empty title, because their name field holds the body text that
     * createWritableDataList uses as content.
     */
    public String getName() {
        if (isMemoBoard()) return "";
        return name;
    }


    public boolean getNotice() {
        return notice;
    }

    public Integer getParid() {
        return parid;
    }

    public long getRegDateTime() {
        return regDateTime;
    }

    public String getRegDttm() {
        return regDttm;
    }

    public int getReplycount() {
        return replycount;
    }

    public boolean getScrap() {
        return scrap;
    }

    public String getUserProfileImg() {
        return userProfileImg;
    }

    public String getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public Integer getViewCount() {
        return viewCount;
    }

    /**
     * Builds the list on the first call, then returns the cached list. Later changes to addfiles,
     * board or originContent do not rebuild it unless createWritableDataList is called again.
     */
    public List<WritableData> getWritableDataList() {
        if (writableDataList == null) {
            createWritableDataList();
        }

        return writableDataList;
    }

    public boolean isAdmin() {
        // Delegates to the member's own admin check; member must be set, or this throws
        // NullPointerException.
        if (member.isAdmin()) {
            return true;
        }
        return false;
    }

    public boolean isGuestopenyn() {
        return guestopenyn;
    }

    /**
     * Requires board to be set; a null board throws NullPointerException here, and so in getName
     * and createWritableDataList too.
     */
    public boolean isMemoBoard() {
        return Board.isMemoBoard(board.getBoardType());
    }

    public boolean isMine() {
        // Compares the current member's userid with the post author's userid. A null member or
        // null member userid throws NullPointerException.
        if (member.getUserid().equals(this.userid)) {
            return true;
        }
        return false;
    }


    public boolean isMustreadnoti() {
        return mustreadnoti;
    }

    /**
     * True only for the exact notice-type code "H".
     */
    public boolean isNotitype() {
        return "H".equals(notitype);
    }

    public boolean isSearchopenyn() {
        return searchopenyn;
    }

    public void setAddfiles(Addfiles addfiles) {
        this.addfiles = addfiles;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public void setBoard(Board board) {
        this.board = board;
    }

    public void setCafeInfo(CafeInfo cafeInfo) {
        this.cafeInfo = cafeInfo;
    }

    /**
     * Unboxes its Integer argument, so passing null throws NullPointerException; setDataid and
     * setParid do the same.
     */
    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public void setCopy(boolean copy) {
        this.copy = copy;
    }

    public void setDataid(Integer dataid) {
        this.dataid = dataid;
    }

    public void setFldid(String fldid) {
        this.fldid = fldid;
    }

    public void setFldname(String fldname) {
        this.fldname = fldname;
    }

    public void setHeadCont(String headCont) {
        this.headCont = headCont;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setMember(Member member) {
        this.member = member;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotice(boolean notice) {
        this.notice = notice;
    }

    public void setParid(Integer parid) {
        this.parid = parid;
    }

    public void setUserProfileImg(String userProfileImg) {
        this.userProfileImg = userProfileImg;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
