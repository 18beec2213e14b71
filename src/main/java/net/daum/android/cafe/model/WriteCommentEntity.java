/*
 * Carries everything about one comment being written: the group code, folder and data ids, the
 * parseq and seq numbers, the text, a hidden flag, an image url, a mention nickname, a feedback
 * sequence, and sticker and GIF flags with an optional sticker item. createEmpty starts an entity
 * for a given target, and callers fill in the rest through setters. getEntityLog renders the state
 * as one pipe-separated line.
 */
package net.daum.android.cafe.model;

import java.io.Serializable;

import net.daum.android.cafe.model.sticker.StickerItem;

import unnamed.CafeTextUtils;

public class WriteCommentEntity implements Serializable {
    private String grpcode;
    private String fldid;
    private String dataid;
    private int parseq;
    private int seq;
    private String content;
    private boolean hiddenyn;
    private String imgurl;
    private String mentionNickname;
    private int feedbackseq;
    private boolean isSticker;
    private StickerItem stickerItem;
    private boolean isGifImage;

    /**
     * Sets only the identifiers and seq, clears the hidden flag and makes imgurl ""; content,
     * mentionNickname and stickerItem stay null, and parseq, feedbackseq and the flags stay at 0
     * or false.
     */
    public static WriteCommentEntity createEmpty(String grpcode, String fldid, String dataid, int seq) {
        final WriteCommentEntity entity = new WriteCommentEntity();
        entity.grpcode = grpcode;
        entity.fldid = fldid;
        entity.dataid = dataid;
        entity.setHiddenyn(false);
        entity.imgurl = "";
        entity.setSeq(seq);
        return entity;
    }

    public String getContent() {
        return content;
    }

    public String getDataid() {
        return dataid;
    }

    /**
     * Fields appear in a fixed order, and stickerItem is not logged. For example,
     * createEmpty("g","f","d",3) followed by setMentionNickname("nick") gives
     * "WriteCommentEntity(g|f|d|0|3|null|false||0|false|false|nick)". A mention that
     * CafeTextUtils.isEmpty reports empty is logged as "".
     */
    public String getEntityLog() {
        return String.format("WriteCommentEntity(%s|%s|%s|%d|%d|%s|%b|%s|%d|%b|%b|%s)",
                grpcode, fldid, dataid, parseq, seq, content, hiddenyn, imgurl, feedbackseq, isSticker, isGifImage, CafeTextUtils.isEmpty(mentionNickname) ? "" : mentionNickname);
    }

    public int getFeedbackseq() {
        return feedbackseq;
    }

    public String getFldid() {
        return fldid;
    }

    public String getGrpcode() {
        return grpcode;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getMentionNickname() {
        return mentionNickname;
    }

    public int getParseq() {
        return parseq;
    }

    public int getSeq() {
        return seq;
    }

    public StickerItem getStickerItem() {
        return stickerItem;
    }

    public boolean isGifImage() {
        return isGifImage;
    }

    public boolean isHiddenyn() {
        return hiddenyn;
    }

    public boolean isSticker() {
        return isSticker;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDataid(String dataid) {
        this.dataid = dataid;
    }

    public void setFeedbackseq(int feedbackseq) {
        this.feedbackseq = feedbackseq;
    }

    public void setFldid(String fldid) {
        this.fldid = fldid;
    }

    public void setGrpcode(String grpcode) {
        this.grpcode = grpcode;
    }

    public void setHiddenyn(boolean hiddenyn) {
        this.hiddenyn = hiddenyn;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setIsGifImage(boolean isGifImage) {
        this.isGifImage = isGifImage;
    }

    public void setMentionNickname(String mentionNickname) {
        this.mentionNickname = mentionNickname;
    }

    public void setParseq(int parseq) {
        this.parseq = parseq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setSticker(boolean sticker) {
        isSticker = sticker;
    }

    public void setStickerItem(StickerItem stickerItem) {
        this.stickerItem = stickerItem;
    }
}
