/*
 * Holds a draft article for temporary saving: its board location, reply parent, text, flags and a
 * list of serialized attachments. setTmpWrite copies the editor's entity into these fields and
 * keeps its content blocks, and makeArticleAttach must then be called to turn each block into an
 * ArticleAttach with a one-letter type code and a JSON payload. Each attachment records the
 * draft's _id when it is created, so set_id has to come first. Boolean flags can be read and
 * written as booleans or as the strings "true" and "false", so they survive text storage.
 */
package net.daum.android.cafe.model.write;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;


public class TempWriteArticle implements Serializable {
    /**
     * Changing this value makes drafts serialized with the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -4244443306728102340L;
    private static final String TAG = TempWriteArticle.class.getSimpleName();
    /**
     * Stays -1 until set_id assigns a stored id; attachments created before that keep tmpId -1.
     */
    private int _id = -1;
    private boolean isAutoSave = false;

    private String dataid = "";
    private String grpcode = "";
    private String grpid = "";
    private String grpName = "";
    private String node = "";
    private String fldid = "";
    private String fldName = "";
    private String boardType = "";
    private String parid = "";
    private String parbbsDepth = "";
    private String pardataRegdttm = "";
    private String subject = "";

    private String content = "";
    private String headCont = "";

    private boolean isScrap = false;
    private boolean isCopy = false;
    private boolean isHidden = false;
    private boolean isNotice = false;
    private boolean mustreadnoti = false;
    private boolean isReplyFromDaum = false;
    private String mapkeys = "";

    private String date = "";

    private boolean after316 = false;

    // 따로 분리한 데이터 설정 저장용
    private ArrayList<ArticleAttach> attachs = new ArrayList<ArticleAttach>();
    /**
     * Null until setTmpWrite runs; a null list makes makeArticleAttach add nothing.
     */
    private List<WritableDataInfo> writableDataInfoList;

    private ArrayList<ImageInfo> updatefiles = new ArrayList<ImageInfo>();

    private boolean isCheckedForRemove;

    private ArrayList<String> attachList = new ArrayList<String>();

    public TempWriteArticle() {

    }

    /**
     * Same as the public three-argument form but leaves path at its default empty string;
     * makeArticleAttach uses it, passing each block's JSON as plainAttachInfo and no path.
     */
    private void addArticleAttach(String type, String plainAttachInfo) {
        ArticleAttach article = new ArticleAttach();
        article.setTmpId(_id);
        article.setType(type);
        article.setPlainAttachInfo(plainAttachInfo);

        attachs.add(article);
    }

    /**
     * Stamps the new attachment with the current _id, so a later set_id does not update
     * attachments already in the list.
     */
    public void addArticleAttach(String type, String path, String plainAttachInfo) {
        ArticleAttach article = new ArticleAttach();
        article.setTmpId(_id);
        article.setType(type);
        article.setPath(path);
        article.setPlainAttachInfo(plainAttachInfo);

        attachs.add(article);
    }

    /**
     * Throws IndexOutOfBoundsException when index is outside 0 to getAttachSize() - 1.
     */
    public ArticleAttach getAttach(int index) {
        return attachs.get(index);
    }

    private void setWritableDataInfo(List<WritableDataInfo> writableDataInfoList) {
        this.writableDataInfoList = writableDataInfoList;
    }

    public int getAttachSize() {
        return attachs.size();
    }

    /**
     * Returns the live list, not a copy; adding to or removing from it changes this draft's
     * attachments and getAttachSize.
     */
    public ArrayList<ArticleAttach> getAttachs() {
        return attachs;
    }

    public String getBoardType() {
        return boardType;
    }

    public String getContent() {
        return content;
    }

    /**
     * Like the other String flag getters, returns "true" or "false" for the matching String
     * setter, which accepts only the exact lowercase "true".
     */
    public String getCopy() {
        return Boolean.toString(isCopy);
    }

    public String getDataid() {
        return dataid;
    }

    public String getDate() {
        return date;
    }

    public String getFldName() {
        return fldName;
    }

    public String getFldid() {
        return fldid;
    }

    public String getGrpName() {
        return grpName;
    }

    public String getGrpcode() {
        return grpcode;
    }

    public String getGrpid() {
        return grpid;
    }

    public String getHeadCont() {
        return headCont;
    }

    public String getHidden() {
        return Boolean.toString(isHidden);
    }

    public String getMapkeys() {
        return mapkeys;
    }

    public String getMustreadnoti() {
        return Boolean.toString(mustreadnoti);
    }

    public String getNode() {
        return node;
    }

    public String getNotice() {
        return Boolean.toString(isNotice);
    }

    public String getParbbsDepth() {
        return parbbsDepth;
    }

    public String getPardataRegdttm() {
        return pardataRegdttm;
    }

    public String getParid() {
        return parid;
    }

    public String getReplyFromDaum() {
        return Boolean.toString(isReplyFromDaum);
    }

    public String getScrap() {
        return Boolean.toString(isScrap);
    }

    public String getSubject() {
        return subject;
    }

    public int get_id() {
        return _id;
    }

    public boolean isAfter316() {
        return after316;
    }

    public boolean isAutoSave() {
        return isAutoSave;
    }

    public boolean isCheckedForRemove() {
        return isCheckedForRemove;
    }

    public boolean isCopy() {
        return isCopy;
    }

    public boolean isHidden() {
        return isHidden;
    }

    public boolean isMustreadnoti() {
        return mustreadnoti;
    }

    public boolean isNotice() {
        return isNotice;
    }

    public boolean isScrap() {
        return isScrap;
    }

    /**
     * For each content block, first converts it in place for temporary saving, then records its
     * attachment type code and its Gson JSON. A second call appends a second set of attachments
     * and runs each block's conversion again.
     */
    public void makeArticleAttach() {
        if (writableDataInfoList != null) {
            for (WritableDataInfo writableDataInfo : writableDataInfoList) {
                writableDataInfo.convertDataForTempWrite();
                addArticleAttach(writableDataInfo.getAttachType(), writableDataInfo.getJsonString());
            }
        }
    }

    /**
     * Only the exact string "true" sets the flag; null, "TRUE" or "1" all clear it.
     */
    public void setAfter316(String after316) {
        if ("true".equals(after316)) {
            this.after316 = true;
        } else {
            this.after316 = false;
        }
    }

    public void setAutoSave(boolean isAutoSave) {
        this.isAutoSave = isAutoSave;
    }

    public void setBoardType(String boardType) {
        this.boardType = boardType;
    }

    public void setCheckedForRemove(boolean isCheckedForRemove) {
        this.isCheckedForRemove = isCheckedForRemove;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Same rule as setAfter316: only the exact "true" gives true.
     */
    public void setCopy(String isCopy) {
        if ("true".equals(isCopy)) {
            this.isCopy = true;
        } else {
            this.isCopy = false;
        }
    }

    public void setCopy(boolean isCopy) {
        this.isCopy = isCopy;
    }

    public void setDataid(String dataid) {
        this.dataid = dataid;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFldName(String fldName) {
        // Null becomes "" here, as in setGrpName, setGrpid, setMapkeys, setParbbsDepth and
        // setParid; the other String setters store null as given, so their getters can return
        // null.
        this.fldName = (fldName == null) ? "" : fldName;
    }

    public void setFldid(String fldid) {
        this.fldid = fldid;
    }

    public void setGrpName(String grpName) {
        this.grpName = (grpName == null) ? "" : grpName;
    }

    public void setGrpcode(String grpcode) {
        this.grpcode = grpcode;
    }

    public void setGrpid(String grpid) {
        this.grpid = (grpid == null) ? "" : grpid;
    }

    public void setHeadCont(String headCont) {
        this.headCont = headCont;
    }

    public void setHidden(String isHidden) {
        if ("true".equals(isHidden)) {
            this.isHidden = true;
        } else {
            this.isHidden = false;
        }
    }

    public void setHidden(boolean isHidden) {
        this.isHidden = isHidden;
    }

    public void setMapkeys(String mapkeys) {
        this.mapkeys = (mapkeys == null) ? "" : mapkeys;
    }

    public void setMustreadnoti(String mustreadnoti) {
        if ("true".equals(mustreadnoti)) {
            this.mustreadnoti = true;
        } else {
            this.mustreadnoti = false;
        }
    }

    /**
     * Unboxes its argument, so a null Boolean throws NullPointerException.
     */
    public void setMustreadnoti(Boolean mustReadNoti) {
        mustreadnoti = mustReadNoti;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public void setNotice(String isNotice) {
        if ("true".equals(isNotice)) {
            this.isNotice = true;
        } else {
            this.isNotice = false;
        }
    }

    public void setNotice(boolean isNotice) {
        this.isNotice = isNotice;
    }

    public void setParbbsDepth(String parbbsDepth) {
        this.parbbsDepth = (parbbsDepth == null) ? "" : parbbsDepth;
    }

    public void setPardataRegdttm(String pardataRegdttm) {
        this.pardataRegdttm = pardataRegdttm;
    }

    public void setParid(String parid) {
        this.parid = (parid == null) ? "" : parid;
    }

    public void setReplyFromDaum(boolean isReplyFromDaum) {
        this.isReplyFromDaum = isReplyFromDaum;
    }

    public void setReplyFromDaum(String isReplyFromDaum) {
        if ("true".equals(isReplyFromDaum)) {
            this.isReplyFromDaum = true;
        } else {
            this.isReplyFromDaum = false;
        }
    }

    public void setScrap(String isScrap) {
        if ("true".equals(isScrap)) {
            this.isScrap = true;
        } else {
            this.isScrap = false;
        }
    }

    public void setScrap(boolean isScrap) {
        this.isScrap = isScrap;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * Copies id, parent, text, flag and content-block fields from the entity; grpName, fldName,
     * node, boardType, date, pardataRegdttm, after316 and the reply flag keep their current
     * values. No attachments are built here; makeArticleAttach does that afterwards.
     */
    public void setTmpWrite(WriteArticleEntity writeArticle) {
        // String concatenation turns the id into text, e.g. a dataid of 42 becomes "42".
        setDataid("" + writeArticle.getDataid());
        setGrpcode(writeArticle.getGrpcode());
        setFldid(writeArticle.getFldid());
        setParid("" + writeArticle.getParid());
        setParbbsDepth(writeArticle.getParbbsdepth());

        setSubject(writeArticle.getSubject());
        setContent(writeArticle.getContent());

        setCopy(writeArticle.isDragpermyn());
        setScrap(writeArticle.isScrappermyn());
        setHidden(writeArticle.isHiddenyn());

        setNotice(writeArticle.isNotice());
        // Wrapping in Boolean.valueOf selects the Boolean overload of setMustreadnoti rather than
        // the String one.
        setMustreadnoti(Boolean.valueOf(writeArticle.isMustreadnoti()));

        setMapkeys(writeArticle.getMapkeys());
        setHeadCont(writeArticle.getHeadCont());

        setWritableDataInfo(writeArticle.getWritableDataInfoList());
    }

    /**
     * Call this before creating attachments, because their tmpId is copied from _id at creation.
     */
    public void set_id(int _id) {
        this._id = _id;
    }

    /**
     * One stored attachment of a draft: a one-letter type code from the constants below, an
     * optional file path and the attachment's data as text, which is JSON when makeArticleAttach
     * builds it. tmpId ties it to the owning draft's _id, and _id is its own id set through
     * set_id.
     */
    public static class ArticleAttach implements Serializable {
        private static final long serialVersionUID = -7871760056109517756L;
        private int _id;
        private int tmpId;

        /**
         * Defaults to the image code, so an attachment whose type is never set counts as an image.
         */
        private String type = "I";
        private String path = "";
        private String plainAttachInfo = "";

        public static final String ATTACH_TYPE_IMAGE = "I";
        public static final String ATTACH_TYPE_MAP = "M";
        public static final String ATTACH_TYPE_LINK = "L";
        public static final String ATTACH_TYPE_VIDEO = "V";
        public static final String ATTACH_TYPE_FILE = "F";
        public static final String ATTACH_TYPE_CONTENT = "C";
        public static final String ATTACH_TYPE_STICKER = "S";
        public static final String ATTACH_TYPE_POSITION = "P";

        private double positionX = 0;
        private double positionY = 0;

        public ArticleAttach() {

        }

        public String getPath() {
            return path;
        }

        public String getPlainAttachInfo() {
            return plainAttachInfo;
        }

        public String getType() {
            return type;
        }

        public int get_id() {
            return _id;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setPlainAttachInfo(String plainAttachInfo) {
            this.plainAttachInfo = plainAttachInfo;
        }

        public void setTmpId(int tmpId) {
            this.tmpId = tmpId;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void set_id(int _id) {
            this._id = _id;
        }

    }
}
