/*
 * Keeps a Comments model in step with local writes, edits and deletions, and renders it through
 * ArticleCommentsHtmlCreator. commentList is taken from comments.getComment(), and the private
 * helpers change that list in place. The public update methods then store a shallow ArrayList
 * clone back with setComment and adjust totalSize. Top-level comments have parseq 0, and replies
 * carry their parent's seq and sit right after the parent's thread.
 */
package net.daum.android.cafe.activity.lagacyarticle.helper;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.Comments;

public class ArticleCommentsManager {

    private Comments comments;
    private List<Comment> commentList;
    private ArticleCommentsHtmlCreator commentsHtmlCreator = new ArticleCommentsHtmlCreator();

    public ArticleCommentsManager(Comments comments) {
        this.comments = comments;
        this.commentList = comments.getComment();
    }

    /**
     * totalSize moves by the size difference. Example: 10 comments plus a new reply gives 11, so
     * totalSize rises by 1, while an edit leaves it unchanged. The list must be an ArrayList for
     * the clone cast.
     */
    public Comments updateComments(Comment comment) {
        int oldSize = comments.getComment().size();
        List<Comment> newComments = (List) ((ArrayList) updateComment(comment)).clone();
        int newSize = newComments.size();
        comments.setComment(newComments);
        comments.totalSize = comments.totalSize + (newSize - oldSize);
        return comments;
    }

    public Comments deleteComments(Comment comment) {
        List<Comment> newComments;
        // A top-level comment that still has replies is not removed; replaceComment overwrites it
        // in place with vldstatus "1" so the thread keeps its parent, and totalSize is unchanged.
        // Otherwise the comment is removed and totalSize drops by one.
        if (comment.parseq == 0 && hasChild(comment.seq)) {
            newComments = (List) ((ArrayList) replaceComment(comment)).clone();
        } else {
            newComments = (List) ((ArrayList) deleteComment(comment.seq)).clone();
            comments.totalSize = comments.totalSize - 1;
        }
        comments.setComment(newComments);
        return comments;
    }

    private boolean hasChild(int seq) {
        boolean found = false;
        for (int i = 0; i < commentList.size(); i++) {
            if (commentList.get(i).parseq == seq) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * Linear scan; returns the first position whose seq matches, or -1.
     */
    private int getIndex(int seq) {
        int i;
        for (i = 0; i < commentList.size(); i++) {
            if (commentList.get(i).seq == seq) {
                return i;
            }
        }
        return -1;
    }


    private List<Comment> updateComment(Comment comment) {
        // Name and profile image are set from the current member before routing; the modify path
        // then replaces them with the stored comment's values.
        comment.username = comments.getMember().getName();
        comment.userProfileImg = comments.getMember().getUserProfileImg();
        int index = getIndex(comment.seq);

        // An existing seq is edited in place, an unknown reply is inserted into its parent's
        // thread, and anything else is appended at the end.
        if (index >= 0) {
            updateModify(comment, index);
        } else if (comment.isReply()) {
            updateReply(comment);
        } else {
            updateWrite(comment);
        }

        return commentList;
    }


    private void updateReply(Comment comment) {
        int parIndex = getIndex(comment.parseq);
        int insertPosition = findInsertPosition(parIndex);
        commentList.add(insertPosition, comment);
    }

    /**
     * Scans forward from the parent to the next top-level comment and inserts before it, so the
     * reply ends the thread. Example: [A, r1 of A, B] with A at 0: i=1 is a reply, i=2 is B, so
     * the new reply goes to position 2. If there is no later top-level comment, it goes at the
     * end.
     */
    private int findInsertPosition(int parPosition) {
        int size = commentList.size();
        int i;
        for (i = parPosition + 1; i < size; i++) {
            if (commentList.get(i).parseq == 0) {
                return i;
            }
        }
        return size;
    }

    /**
     * The incoming object replaces the stored one but inherits its new flag, name and profile
     * image.
     */
    private void updateModify(Comment comment, int index) {
        Comment item = commentList.get(index);
        comment.setNew(item.getNew());
        comment.username = item.username;
        comment.userProfileImg = item.userProfileImg;
        commentList.set(index, comment);
    }

    private void updateWrite(Comment comment) {
        commentList.add(comment);
    }

    private List<Comment> deleteComment(Integer seq) {
        int index = getIndex(seq);
        if (index > -1) {
            commentList.remove(index);
        }
        return commentList;
    }

    private List<Comment> replaceComment(Comment newComment) {
        int index = getIndex(newComment.seq);
        // The stored object is reused and its fields overwritten, then set back at the same
        // position.
        Comment oldComment = commentList.get(index);
        oldComment.setContent(newComment.getContent());
        oldComment.username = newComment.username;
        oldComment.userid = newComment.userid;
        oldComment.userProfileImg = newComment.userProfileImg;
        oldComment.setDownUrl(newComment.getDownUrl());
        oldComment.seq = newComment.seq;
        oldComment.parseq = newComment.parseq;
        oldComment.setVldstatus("1");
        commentList.set(index, oldComment);
        return commentList;
    }

    public Comment getCommentFrom(int index) {
        return comments.getComment().get(index);
    }

    /**
     * True when there is no model or the index is at or past the list size.
     */
    public boolean isInvalidComment(int index) {
        return this.comments == null || comments.getComment().size() <= index;
    }

    public Comments getComments() {
        return comments;
    }

    public void setComments(Comments comments) {
        this.comments = comments;
        this.commentList = comments.getComment();
    }


    /**
     * Uses the same anonymity rule as createCommentsString, applied to the board held in the
     * Comments model.
     */
    public String getCommentListString() {
        String userid = comments.getMember().getUserid();
        boolean isAnonymousBoard = !comments.getBoard().isQABoard() && comments.getBoard().isAnonymous();
        return commentsHtmlCreator.getCommentListString(commentList, userid, isAnonymousBoard);
    }

    public int getTotalSize() {
        return comments.totalSize;
    }
}
