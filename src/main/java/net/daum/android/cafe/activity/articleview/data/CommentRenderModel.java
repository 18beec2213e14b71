/*
 * Flattens a Comment into the JSON shape CommentData produces: Gson serializes a list of these,
 * and its default naming turns each field name into a JSON key, so renaming or retyping a field
 * changes the output. The nested classes become nested objects.
 */
package net.daum.android.cafe.activity.articleview.data;

import net.daum.android.cafe.model.Comment;

public class CommentRenderModel {
    private static class AttachedImage {
        private String mimetype;
        private boolean sticker;
        private String url;

        public AttachedImage(String mimetype, boolean sticker, String url) {
            this.mimetype = mimetype;
            this.sticker = sticker;
            this.url = url;
        }
    }

    private static class AttachedMovie {
        private String serviceType;
        private String videoKey;
        private String thumbnailUrl;

        public AttachedMovie(String serviceType, String videoKey, String thumbnailUrl) {
            this.serviceType = serviceType;
            this.videoKey = videoKey;
            this.thumbnailUrl = thumbnailUrl;
        }
    }

    private static class MentionedUser {
        private String nickname = "";

        public MentionedUser(String nickname) {
            this.nickname = nickname;
        }
    }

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
    private boolean readable;
    private boolean anonymous;
    private MentionedUser mentionedUser;
    private AttachedImage attachedImage;
    private AttachedMovie attachedMovie;

    public CommentRenderModel(Comment comment, String currentUserId, boolean isAnonymousBoard) {
        this.seq = comment.seq;
        this.parSeq = comment.parseq;
        this.writerProfileImg = comment.userProfileImg;
        this.regdttm = String.valueOf(comment.regDateTime);
        this.content = comment.getContent();
        this.viewRegdttm = comment.getFormattedDate();
        this.writerNickname = comment.username;
        this.hidden = comment.getHidden();
        this.newly = comment.getNew();
        // currentUserId must be non-null, since equals is called on it; a null comment userid
        // simply gives false.
        this.mine = currentUserId.equals(comment.userid);
        this.readable = comment.getReadable();
        // The board's anonymity is copied to every comment alike.
        this.anonymous = isAnonymousBoard;
        // Always created, even when the mention nickname is null, so the JSON always has a
        // mentionedUser object.
        this.mentionedUser = new MentionedUser(comment.mentionNickname);
        // At most one attachment is filled, and an image wins over a movie; with neither, both
        // fields stay null, which Gson leaves out by default.
        if (comment.hasImage()) {
            this.attachedImage = new AttachedImage(comment.getAttachedItem().getMimetype(),
                    comment.getAttachedItem().isSticker(),
                    comment.getAttachedItem().getDownurl());
        } else if (comment.hasMovie()) {
            // The movie's thumbnailUrl is the attachment's download URL, and its videoKey is the
            // file key.
            this.attachedMovie = new AttachedMovie(comment.getAttachedItem().getMovieType(),
                    comment.getAttachedItem().getFilekey(),
                    comment.getAttachedItem().getDownurl());
        }
    }
}
