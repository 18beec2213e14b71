/*
 * Builds a flat snapshot of one Comment for display from the comment's own data plus two values
 * from the caller: the viewing user's id and an anonymous flag. All values are copied once in the
 * constructor, and there are no setters. The nested MentionedUser, AttachedImage and AttachedMovie
 * classes hold the mention and at most one attachment.
 */
package net.daum.android.cafe.model.article;

import net.daum.android.cafe.model.Comment;

public class CommentRenderModel {
    private int seq;
    private int parSeq;
    private String writerProfileImg;
    private String regdttm;
    private String content;
    private String viewRegdttm;
    private String writerNickname;
    private boolean hidden;
    private boolean newly;
    private boolean mine;
    private boolean articleOwner;
    private boolean readable;
    private boolean anonymous;
    private boolean isBlocking;
    private MentionedUser mentionedUser;
    private AttachedImage attachedImage;
    private AttachedMovie attachedMovie;

    public CommentRenderModel(Comment comment, String userId, boolean anonymous) {
        this.seq = comment.seq;
        this.parSeq = comment.parseq;
        this.writerProfileImg = comment.userProfileImg;
        this.regdttm = String.valueOf(comment.regDateTime);
        this.content = comment.getContent();
        this.viewRegdttm = comment.getFormattedDate();
        this.writerNickname = comment.username;
        this.hidden = comment.getHidden();
        this.newly = comment.getNew();
        // userId must be non-null because it is the receiver of equals; a null comment.userid just
        // yields false.
        this.mine = userId.equals(comment.userid);
        this.articleOwner = comment.getArticleOwner();
        this.readable = comment.getReadable();
        this.anonymous = anonymous;
        // The blocking result is computed with the same anonymous flag that is stored on the line
        // above.
        this.isBlocking = comment.isBlocked(anonymous);
        // A MentionedUser is created even when the comment mentions no one, and its nickname then
        // holds whatever comment.mentionNickname contains.
        this.mentionedUser = new MentionedUser(comment.mentionNickname);
        // The image is checked first, so a comment that reports both an image and a movie gets
        // only attachedImage. With neither, both attachment fields stay null.
        if (comment.hasImage()) {
            this.attachedImage = new AttachedImage(
                    comment.getAttachedItem().getMimetype(),
                    comment.getAttachedItem().isSticker(),
                    comment.getAttachedItem().getDownurl(),
                    comment.getAttachedItem().getFilekey());
        } else if (comment.hasMovie()) {
            // The attached item's download URL is stored as the movie's thumbnailUrl.
            this.attachedMovie = new AttachedMovie(
                    comment.getAttachedItem().getMovieType(),
                    comment.getAttachedItem().getFilekey(),
                    comment.getAttachedItem().getDownurl());
        }
    }

    public static class MentionedUser {
        private String nickname;

        public MentionedUser(String nickname) {
            this.nickname = nickname;
        }
    }

    public static class AttachedImage {
        private String mimetype;
        private boolean sticker;
        private String url;
        private String filekey;

        public AttachedImage(String mimetype, boolean sticker, String url, String filekey) {
            this.mimetype = mimetype;
            this.sticker = sticker;
            this.url = url;
            this.filekey = filekey;
        }
    }

    public static class AttachedMovie {
        private String serviceType;
        private String videoKey;
        private String thumbnailUrl;

        public AttachedMovie(String serviceType, String videoKey, String thumbnailUrl) {
            this.serviceType = serviceType;
            this.videoKey = videoKey;
            this.thumbnailUrl = thumbnailUrl;
        }
    }
}
