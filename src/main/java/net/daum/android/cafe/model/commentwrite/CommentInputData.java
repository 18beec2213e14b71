/*
 * Holds the state of one comment that is being written, replied to or edited, and turns that state
 * into the string fields a comment request needs. The cafe, board and article ids and the action
 * type come from the CommentEntityMeta. Reply and edit targets come from the optional original
 * Comment. Content and attachment URL start from that comment and can be replaced through the
 * setters. getParseq, getSeq, getSeqString and getFeedbackseq return an empty string or zero when
 * there is no original comment.
 */
package net.daum.android.cafe.model.commentwrite;

import java.net.URLEncoder;

import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.article.CommentEntityMeta;
import net.daum.android.cafe.model.article.CommentEntityMetaType;

import net.daum.android.cafe.external.emoticon.EmoticonUtil;

public class CommentInputData {

    /**
     * Chosen by the user through setSecret and sent out as isHiddenyn. It is false until set, and
     * it is separate from the original comment's hidden flag, which isSecretComment reads.
     */
    private boolean secret;
    private CommentEntityMeta commentEntityMeta;
    /**
     * Null when the one-argument constructor is used.
     */
    private Comment originalComment;
    private String content;
    private String attachUrl;

    public String getAttachUrl() {
        return attachUrl;
    }

    public CommentInputData(CommentEntityMeta commentEntityMeta) {
        this.commentEntityMeta = commentEntityMeta;
    }

    /**
     * Content and attachment URL are copied from the comment, so editing starts from its current
     * values. The comment must be non-null.
     */
    public CommentInputData(CommentEntityMeta commentEntityMeta, Comment comment) {
        this.commentEntityMeta = commentEntityMeta;
        this.originalComment = comment;
        this.content = comment.getContent();
        this.attachUrl = getAttachUrl(comment);
    }

    /**
     * An emoticon is referenced by its file key, which is itself an emoticon URL. Any other
     * attachment uses the comment's download URL.
     */
    private String getAttachUrl(Comment comment) {
        if (EmoticonUtil.isEmoticonUrl(comment.getFileKey())) {
            return comment.getFileKey();
        }
        return comment.getDownUrl();
    }

    /**
     * A positive parseq means the original comment is itself a reply to the comment with that seq.
     * Callers must check originalComment for null first.
     */
    private boolean hasParentComment() {
        return originalComment.parseq > 0;
    }

    public CommentEntityMetaType getCommentType() {
        return commentEntityMeta.getType();
    }

    public String getContent() {
        return content;
    }

    public String getDataid() {
        return commentEntityMeta.getDataidString();
    }

    /**
     * Uses the one-argument URLEncoder.encode, which applies the platform default charset.
     */
    public String getEncodedContent() {
        return URLEncoder.encode(content);
    }

    /**
     * Prefixes the cafe's grpid, so grpid "abc" gives "DaumCafe.abc".
     */
    public String getFeatureId() {
        return "DaumCafe." + commentEntityMeta.getGrpid();
    }

    public String getFeedbackseq() {
        // Non-empty only when the original comment is a reply and not a nickcover comment. For
        // example, seq 15 with parseq 12 gives "15", while a top-level comment gives "".
        if (originalComment != null && hasParentComment() && !isNickcoverComment()) {
            return String.valueOf(originalComment.seq);
        } else {
            return "";
        }
    }

    public String getFldid() {
        return commentEntityMeta.getFldid();
    }

    public String getGrpId() {
        return commentEntityMeta.getGrpid();
    }

    public String getGrpcode() {
        return commentEntityMeta.getGrpcode();
    }

    public String getMentionName() {
        // Empty unless this is a reply and the original comment is not a nickcover comment, so a
        // nickcover author is not mentioned by name.
        if (isReply() && !isNickcoverComment()) {
            return originalComment.username;
        } else {
            return "";
        }
    }

    public String getParseq() {
        if (originalComment == null) {
            return "";
        }
        // Replies are anchored to the top-level comment. Seq 12 with parseq 0 gives "12", and seq
        // 15 with parseq 12 also gives "12".
        return hasParentComment() ? String.valueOf(originalComment.parseq) : String.valueOf(originalComment.seq);
    }

    public int getSeq() {
        if (originalComment == null) {
            return 0;
        } else {
            return originalComment.seq;
        }
    }

    public String getSeqString() {
        if (originalComment == null) {
            return "";
        } else {
            return String.valueOf(originalComment.seq);
        }
    }

    public boolean isEdit() {
        return commentEntityMeta.getType() == CommentEntityMetaType.EDIT;
    }

    public String isHiddenyn() {
        // Encodes the user's secret choice as the "Y"/"N" string used in requests.
        return secret ? "Y" : "N";
    }

    public boolean isNickcoverComment() {
        return originalComment != null && originalComment.getNickcover();
    }

    public boolean isOnlyMovieAttachedComment() {
        return originalComment.addfiles.isHasMovie() && !originalComment.addfiles.isHasImage();
    }

    public boolean isReply() {
        return commentEntityMeta.getType() == CommentEntityMetaType.REPLY;
    }

    public boolean isSecret() {
        return secret;
    }

    public boolean isSecretComment() {
        return originalComment != null && originalComment.getHidden();
    }

    public boolean isWrite() {
        return commentEntityMeta.getType() == CommentEntityMetaType.WRITE;
    }

    public void setAttachUrl(String attachUrl) {
        this.attachUrl = attachUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSecret(boolean secret) {
        this.secret = secret;
    }


}
