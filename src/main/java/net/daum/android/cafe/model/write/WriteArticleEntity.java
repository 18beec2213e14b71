/*
 * Holds the article sent when writing or editing a post: board identifiers, subject, head text,
 * body, option flags and the content entries. setWritableDataInfoList replaces the entries and
 * rebuilds the attachable subset. The size checks, the image and file URI strings and
 * getAttachableVideo read from these entries. The content getters join and URL-encode the entries
 * as UTF-8 for sending. Fields can be filled from a saved draft through the constructor, and the
 * option flags from a WriteArticleSettingInfo through updateWriteArticleEntity.
 */
package net.daum.android.cafe.model.write;

import android.text.Html;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import unnamed.CafeTextUtils;
import unnamed.WriteArticleUtils;

public class WriteArticleEntity implements Serializable {
    /**
     * An HTML paragraph holding only a line break.
     */
    public static final String ENTER_TAG = "<p><br /></p>";
    private boolean isUpdateArticle;
    private int tempArticleId;
    private int dataid;
    private int seq;
    private boolean scrappermyn;
    private String fldid = "";
    private String grpcode = "";
    private String subject = "";
    private String headCont = "";
    private String content = "";
    /**
     * This list object is never replaced; setWritableDataInfoList clears it and copies new entries
     * into it.
     */
    private List<WritableDataInfo> writableDataInfoList = new ArrayList<>();
    /**
     * Null until setWritableDataInfoList runs; hasAttachable treats null and empty the same way.
     */
    private List<AttachableData> attachableDataList;
    private String suffix = "";
    private boolean dragpermyn;
    private boolean notice;
    private boolean notitype;
    private boolean searchOpen;
    private boolean mustReadNoti;
    private String mapkeys = "";
    private int parid;
    private String parbbsdepth = "";
    private boolean hiddenyn;
    private boolean isMemoBoard;
    private String boardtype;
    /**
     * Stays 0 until setSearchOpenBoard is called, so call that before
     * checkExceedMaxFileAttachSize, or any file total above zero counts as too large.
     */
    private long maxAttachFileSize;
    private boolean guestOpen;

    public WriteArticleEntity() {
    }

    /**
     * Copies a saved draft. The subject goes through setSubject, so it is cleaned the same way as
     * typed input. An empty dataid becomes 0; otherwise Integer.parseInt throws
     * NumberFormatException on a non-numeric value.
     */
    public WriteArticleEntity(TempWriteArticle tempWriteArticle) {
        tempArticleId = tempWriteArticle.get_id();
        fldid = tempWriteArticle.getFldid();
        setSubject(tempWriteArticle.getSubject());
        content = tempWriteArticle.getContent();
        dataid = CafeTextUtils.isEmpty(tempWriteArticle.getDataid()) ? 0 : Integer.parseInt(tempWriteArticle.getDataid());
        headCont = tempWriteArticle.getHeadCont();
        notice = tempWriteArticle.isNotice();
        mustReadNoti = tempWriteArticle.isMustreadnoti();
        hiddenyn = tempWriteArticle.isHidden();
        scrappermyn = tempWriteArticle.isScrap();
        dragpermyn = tempWriteArticle.isCopy();
        mapkeys = tempWriteArticle.getMapkeys();
    }

    /**
     * Non-image data gives false, so only images not marked as template images pass.
     */
    private boolean isNotArticleTemplateImage(AttachableData attachableData) {
        if (attachableData instanceof AttachableImage) {
            AttachableImage attachableImage = (AttachableImage) attachableData;
            return !attachableImage.isArticleTemplateImage();
        } else {
            return false;
        }
    }

    /**
     * Stops at the first valid image larger than 10485760 in the unit returned by getImageSize; a
     * size exactly at the limit passes.
     */
    public boolean checkExceedImageAttachSizePerFile() {
        for (WritableDataInfo writableDataInfo : writableDataInfoList) {
            if (writableDataInfo.hasValidImage() && writableDataInfo.getImageSize() > 10485760L) {
                return true;
            }
        }

        return false;
    }

    /**
     * Adds up only the file entries. For example, with a limit of 100, file sizes 60 and 40 give
     * 100, which passes, while 60 and 41 fail.
     */
    public boolean checkExceedMaxFileAttachSize() {
        long fileSize = 0;
        for (WritableDataInfo writableDataInfo : writableDataInfoList) {
            if (writableDataInfo.isFile()) {
                fileSize += writableDataInfo.getFileSize();
            }
        }

        return fileSize > this.maxAttachFileSize;
    }

    /**
     * Limits the total of all valid images, not each image: three images of 20000000 add up to
     * 60000000, which exceeds 52428800.
     */
    public boolean checkExceedMaxImageAttachSize() {
        long imageSize = 0;
        for (WritableDataInfo writableDataInfo : writableDataInfoList) {
            if (writableDataInfo.hasValidImage()) {
                imageSize += writableDataInfo.getImageSize();
            }
        }

        return imageSize > 52428800L;
    }

    /**
     * Checks each video on its own against 524288000 rather than a total.
     */
    public boolean checkExceedMaxVideoAttachSize() {
        for (WritableDataInfo writableDataInfo : writableDataInfoList) {
            if (writableDataInfo.isVideo() && writableDataInfo.getVideoSize() > 524288000L) {
                return true;
            }
        }

        return false;
    }

    /**
     * Joins each entry's HTML in list order, then URL-encodes the result as UTF-8. Java platforms
     * always support UTF-8, so the raw-text fallback in the catch is not reached in practice.
     */
    public String getArticleContent() {
        StringBuilder articleContent = new StringBuilder();
        for (WritableDataInfo writableDataInfo : writableDataInfoList) {
            articleContent.append(writableDataInfo.getArticleContent());
        }

        String contentsText = articleContent.toString();
        try {
            contentsText = URLEncoder.encode(contentsText, "utf-8");
        } catch (UnsupportedEncodingException e) {
            // ignored
        }
        return contentsText;
    }

    /**
     * Uses only the first text entry and turns its newlines into tags. When there are entries but
     * none is text, the result is an empty string. The content field is used only when there are
     * no entries at all.
     */
    public String getArticleContentForMemo() {
        String contentText = "";

        if (!writableDataInfoList.isEmpty()) {
            for (WritableDataInfo writableDataInfo : writableDataInfoList) {
                if (writableDataInfo.isText()) {
                    String text = writableDataInfo.getContent();
                    contentText = WriteArticleUtils.replaceNewLineCharFromTag(text);
                    break;
                }
            }
        } else {
            contentText = WriteArticleUtils.replaceNewLineCharFromTag(content);
        }

        try {
            contentText = URLEncoder.encode(contentText, "utf-8");
        } catch (UnsupportedEncodingException e) {
            // ignored
        }
        return contentText;
    }

    public List<AttachableData> getAttachableDataList() {
        return attachableDataList;
    }

    /**
     * Joins the uploaded URIs of file entries with '|', skipping entries that have no URI. For
     * example, "a", "" and "b" give "a|b"; the separator is added only when the builder already
     * holds text, so there is never a leading pipe.
     */
    public String getAttachableFileListString() {
        if (!hasAttachable()) {
            return "";
        }

        StringBuilder attachableFileListString = new StringBuilder(256);
        for (AttachableData attachableData : attachableDataList) {
            if (attachableData.isFile()) {
                String uploadedUri = attachableData.getUploadedUri();
                if (CafeTextUtils.isNotEmpty(uploadedUri)) {
                    if (attachableFileListString.length() > 0) {
                        attachableFileListString.append("|");
                    }
                    attachableFileListString.append(uploadedUri);
                }
            }
        }

        return attachableFileListString.toString();
    }

    /**
     * Works like the file string, but only for images that are not template images. URIs that are
     * empty or equal to "noimage" are left out.
     */
    public String getAttachableImageListString() {
        if (!hasAttachable()) {
            return "";
        }

        StringBuilder attachableImageListString = new StringBuilder(256);
        for (AttachableData attachableData : attachableDataList) {
            if (attachableData.isImage() && isNotArticleTemplateImage(attachableData)) {
                String uploadedUri = attachableData.getUploadedUri();
                if (CafeTextUtils.isNotEmpty(uploadedUri) && !"noimage".equals(uploadedUri)) {
                    if (attachableImageListString.length() > 0) {
                        attachableImageListString.append("|");
                    }
                    attachableImageListString.append(uploadedUri);
                }
            }
        }

        return attachableImageListString.toString();
    }

    /**
     * Returns the first video entry, or null if there is none. The cast expects every entry with
     * isVideo true to hold an AttachableVideo.
     */
    public AttachableVideo getAttachableVideo() {
        for (WritableDataInfo writableDataInfo : writableDataInfoList) {
            if (writableDataInfo.isVideo()) {
                return (AttachableVideo) writableDataInfo.getWritableData();
            }
        }

        return null;
    }

    public String getBoardtype() {
        return boardtype;
    }

    public String getContent() {
        return content;
    }

    public int getDataid() {
        return dataid;
    }

    /**
     * Null or empty head text gives "" without encoding.
     */
    public String getEncodedHeadCont() {
        if (CafeTextUtils.isEmpty(headCont)) {
            return "";
        }

        try {
            return URLEncoder.encode(headCont, "utf-8");
        } catch (UnsupportedEncodingException e) {
            return headCont;
        }
    }

    /**
     * The stored subject has already gone through Html.fromHtml in setSubject; it goes through it
     * again here before encoding.
     */
    public String getEncodedSubject() {
        try {
            return URLEncoder.encode(Html.fromHtml(subject).toString(), "utf-8");
        } catch (UnsupportedEncodingException e) {
            return Html.fromHtml(subject).toString();
        }
    }

    public String getFldid() {
        return fldid;
    }

    public String getGrpcode() {
        return grpcode;
    }

    public String getHeadCont() {
        return headCont;
    }

    /**
     * Counts only entries for which hasValidImage is true, the same test the image size checks
     * use.
     */
    public int getImageCount() {
        int imageCount = 0;
        for (WritableDataInfo writableDataInfo : writableDataInfoList) {
            if (writableDataInfo.hasValidImage()) {
                ++imageCount;
            }
        }

        return imageCount;
    }

    public String getMapkeys() {
        return mapkeys;
    }

    public long getMaxAttachFileSize() {
        return maxAttachFileSize;
    }

    public String getParbbsdepth() {
        return parbbsdepth;
    }

    public int getParid() {
        return parid;
    }

    public int getSeq() {
        return seq;
    }

    public String getSubject() {
        // Returns the stored subject after one more Html.fromHtml pass.
        return Html.fromHtml(subject).toString();
    }

    public String getSuffix() {
        return suffix;
    }

    public int getTempArticleId() {
        return tempArticleId;
    }

    public List<WritableDataInfo> getWritableDataInfoList() {
        return writableDataInfoList;
    }

    public boolean hasAttachable() {
        return attachableDataList != null && !attachableDataList.isEmpty();
    }

    public boolean hasVideoList() {
        for (WritableDataInfo writableDataInfo : writableDataInfoList) {
            if (writableDataInfo.isVideo()) {
                return true;
            }
        }

        return false;
    }

    public boolean isDragpermyn() {
        return dragpermyn;
    }

    public boolean isGuestOpen() {
        return guestOpen;
    }

    public boolean isHiddenyn() {
        return hiddenyn;
    }

    public boolean isMemoBoard() {
        return isMemoBoard;
    }

    public boolean isMustreadnoti() {
        return mustReadNoti;
    }

    public boolean isNotice() {
        return notice;
    }

    public boolean isNotitype() {
        return notitype;
    }

    public boolean isScrappermyn() {
        return scrappermyn;
    }

    public boolean isSearchOpen() {
        return searchOpen;
    }

    public boolean isUpdateArticle() {
        return isUpdateArticle;
    }

    public void setBoardtype(String boardtype) {
        this.boardtype = boardtype;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDataid(int dataid) {
        this.dataid = dataid;
    }

    public void setFldid(String fldid) {
        this.fldid = fldid;
    }

    public void setGrpcode(String grpcode) {
        this.grpcode = grpcode;
    }

    public void setHeadCont(String headCont) {
        this.headCont = headCont;
    }

    public void setMapkeys(String mapkeys) {
        this.mapkeys = mapkeys;
    }

    public void setMemoBoard(boolean memoBoard) {
        isMemoBoard = memoBoard;
    }

    public void setNotice(boolean notice) {
        this.notice = notice;
    }

    public void setParbbsdepth(String parbbsdepth) {
        this.parbbsdepth = parbbsdepth;
    }

    public void setParid(int parid) {
        this.parid = parid;
    }

    public void setSearchOpen(boolean searchOpen) {
        this.searchOpen = searchOpen;
    }

    /**
     * Only the limit derived from the flag is stored; the flag itself is not kept.
     */
    public void setSearchOpenBoard(boolean isSearchOpenBoard) {
        maxAttachFileSize = WriteArticleUtils.getMaxAttachFileSize(isSearchOpenBoard);
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setSubject(String subject) {
        // A '<' is replaced with the fullwidth '＜' before Html.fromHtml, so typed angle brackets
        // stay as text and are not read as tags, while entities are still decoded. For example,
        // "a<b>" becomes "a＜b>". A null subject throws NullPointerException.
        this.subject = Html.fromHtml(subject.replaceAll("<", "＜")).toString();
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setTempArticleId(int tempArticleId) {
        this.tempArticleId = tempArticleId;
    }

    public void setUpdateArticle(boolean updateArticle) {
        isUpdateArticle = updateArticle;
    }

    /**
     * Copies the given entries into the existing list, then rebuilds attachableDataList from the
     * entries whose isAttachableData is true. Each such entry's WritableData is cast to
     * AttachableData.
     */
    public void setWritableDataInfoList(List<WritableDataInfo> writableDataInfoList) {
        this.writableDataInfoList.clear();
        this.writableDataInfoList.addAll(writableDataInfoList);

        List<AttachableData> attachableDataList = new ArrayList<>();
        for (WritableDataInfo writableDataInfo : writableDataInfoList) {
            if (writableDataInfo.isAttachableData()) {
                WritableData writableData = writableDataInfo.getWritableData();
                attachableDataList.add((AttachableData) writableData);
            }
        }

        this.attachableDataList = attachableDataList;
    }

    @Override
    public String toString() {
        StringBuilder writeArticleEntityInfo = new StringBuilder();
        writeArticleEntityInfo.append("WriteArticleEntity{");
        writeArticleEntityInfo.append("isUpdateArticle=").append(isUpdateArticle);
        writeArticleEntityInfo.append(", tempArticleId=").append(tempArticleId);
        writeArticleEntityInfo.append(", dataid=").append(dataid);
        writeArticleEntityInfo.append(", scrappermyn=").append(scrappermyn);
        writeArticleEntityInfo.append(", fldid='").append(fldid).append('\'');
        writeArticleEntityInfo.append(", grpcode='").append(grpcode).append('\'');
        writeArticleEntityInfo.append(", subject='").append(subject).append('\'');
        writeArticleEntityInfo.append(", headCont='").append(headCont).append('\'');
        writeArticleEntityInfo.append(", content='").append(content).append('\'');
        writeArticleEntityInfo.append(", writableDataInfoList=").append(writableDataInfoList);
        writeArticleEntityInfo.append(", attachableDataList=").append(attachableDataList);
        writeArticleEntityInfo.append(", suffix='").append(suffix).append('\'');
        writeArticleEntityInfo.append(", dragpermyn=").append(dragpermyn);
        writeArticleEntityInfo.append(", notice=").append(notice);
        writeArticleEntityInfo.append(", notitype=").append(notitype);
        writeArticleEntityInfo.append(", mapkeys='").append(mapkeys).append('\'');
        writeArticleEntityInfo.append(", parid=").append(parid);
        writeArticleEntityInfo.append(", parbbsdepth='").append(parbbsdepth).append('\'');
        writeArticleEntityInfo.append(", hiddenyn=").append(hiddenyn);
        writeArticleEntityInfo.append(", isMemoBoard=").append(isMemoBoard);
        writeArticleEntityInfo.append(", boardtype='").append(boardtype).append('\'');
        writeArticleEntityInfo.append(", seq=").append(seq);
        writeArticleEntityInfo.append(", maxAttachFileSize=").append(maxAttachFileSize);
        writeArticleEntityInfo.append(", searchOpen=").append(searchOpen);
        writeArticleEntityInfo.append(", guestOpen=").append(guestOpen);
        writeArticleEntityInfo.append('}');
        return writeArticleEntityInfo.toString();
    }

    public void updateWriteArticleEntity(WriteArticleSettingInfo writeArticleSettingInfo) {
        // A null argument leaves every flag unchanged.
        if (writeArticleSettingInfo == null) {
            return;
        }

        // Copies eight option flags. Identifiers, subject, content and entries are left as they
        // are.
        notice = writeArticleSettingInfo.isNotice();
        notitype = writeArticleSettingInfo.isNotitype();
        mustReadNoti = writeArticleSettingInfo.isMustreadnoti();
        scrappermyn = writeArticleSettingInfo.isScrappermyn();
        dragpermyn = writeArticleSettingInfo.isDragpermyn();
        searchOpen = writeArticleSettingInfo.isSearchOpen();
        guestOpen = writeArticleSettingInfo.isGuestOpen();
        hiddenyn = writeArticleSettingInfo.isHiddenyn();
    }
}
