/*
 * Keeps an article's Comments model in step with local writes, edits and deletes. commentList is
 * the working list and every change is made to it. After each change, a shallow ArrayList clone of
 * it is stored back into the model and totalSize is adjusted. Those casts require the list to be
 * an ArrayList. setComments resets both the model and the working list, and getCommentListString
 * renders the working list through ArticleCommentsHtmlCreator.
 */
package net.daum.android.cafe.activity.article.helper;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.Comments;

public class ArticleCommentsManager {

    private ArticleCommentsHtmlCreator commentsHtmlCreator;
    private Comments comments;
    private List<Comment> commentList;

    public ArticleCommentsManager(Comments comments) {
        commentsHtmlCreator = new ArticleCommentsHtmlCreator();
        this.comments = comments;
        this.commentList = comments.getComment();
    }

    public Comments updateComments(Comment comment) {
        // The old size comes from the model's list and the new size from the working list after
        // the change. An edit keeps the count, while a write or reply adds one: for example, with
        // totalSize 35, a list going from 20 to 21 gives 36.
        int oldSize = comments.getComment().size();

        List<Comment> newComments = (ArrayList<Comment>) ((ArrayList<Comment>) updateComment(comment)).clone();
        int newSize = newComments.size();
        comments.setComment(newComments);
        comments.totalSize = comments.totalSize + newSize - oldSize;

        return comments;
    }

    public Comments deleteComments(Comment comment) {
        List<Comment> newComments;
        // A top-level comment (parseq 0) that still has replies is overwritten in place so the
        // thread stays intact and the count is unchanged; any other comment is removed and the
        // total drops by one.
        if (hasChild(comment.seq) && comment.parseq == 0) {
            newComments = (ArrayList<Comment>) ((ArrayList<Comment>) replaceComment(comment)).clone();
        } else {
            newComments = (ArrayList<Comment>) ((ArrayList<Comment>) deleteComment(comment.seq)).clone();
            comments.totalSize = comments.totalSize - 1;
        }
        comments.setComment(newComments);
        return comments;
    }

    private boolean hasChild(int targetSeq) {
        // A comment is a child of targetSeq when its parseq equals that seq.
        for (int i = 0; i < commentList.size(); i++) {
            Comment targetComment = commentList.get(i);
            if (targetComment.parseq == targetSeq) {
                return true;
            }
        }
        return false;
    }

    /**
     * Linear search by seq; returns -1 when no comment matches.
     */
    private int getIndex(int seq) {
        for (int i = 0; i < commentList.size(); i++) {
            if (commentList.get(i).seq == seq) {
                return i;
            }
        }
        return -1;
    }

    private List<Comment> updateComment(Comment comment) {
        // Stamps the current member's name and profile image on the comment before it is filed as
        // an edit (seq already listed), a reply, or a new top-level comment appended at the end.
        comment.username = comments.getMember().getName();
        comment.userProfileImg = comments.getMember().getUserProfileImg();
        final int index = getIndex(comment.seq);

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
        final int parIndex = getIndex(comment.parseq);
        int insertPosition = findInsertPosition(parIndex);
        commentList.add(insertPosition, comment);
    }

    /**
     * Walks forward from just past the parent until the next top-level comment, so a reply lands
     * after its thread's existing replies. For example, with the parent at 2, replies at 3 and 4
     * and a top-level comment at 5, the reply goes in at 5; if no later top-level comment exists,
     * it goes at the end.
     */
    private int findInsertPosition(int parPosition) {
        int maxSize = commentList.size();
        int index = parPosition + 1;

        for (; index < maxSize; index++) {
            Comment answerComment = commentList.get(index);
            if (answerComment.parseq == 0) {
                return index;
            }
        }
        return maxSize;
    }

    private void updateModify(Comment comment, int index) {
        // An edit keeps the old entry's New flag, author name and profile image rather than the
        // freshly stamped ones.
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
        final int index = getIndex(seq);

        if (index > -1) {
            commentList.remove(index);
        }

        return commentList;
    }

    private List<Comment> replaceComment(Comment comment) {
        // The seq must already be listed; the existing object gets the incoming fields plus a
        // vldstatus of "1" and stays at its position.
        final int index = getIndex(comment.seq);
        Comment replaceItem = commentList.get(index);
        replaceItem.setContent(comment.getContent());
        replaceItem.username = comment.username;
        replaceItem.userid = comment.userid;
        replaceItem.userProfileImg = comment.userProfileImg;
        replaceItem.setDownUrl(comment.getDownUrl());
        replaceItem.seq = comment.seq;
        replaceItem.parseq = comment.parseq;
        replaceItem.setVldstatus("1");

        commentList.set(index, replaceItem);

        return commentList;
    }

    public Comment getCommentFrom(int position) {
        return comments.getComment().get(position);
    }

    public boolean isInvalidComment(int position) {
        // Invalid when there is no model or the position is at or past the end of its list.
        return comments == null || comments.getComment().size() <= position;
    }

    public Comments getComments() {
        return comments;
    }

    public void setComments(Comments comments) {
        this.comments = comments;
        commentList = comments.getComment();
    }

    public String getCommentListString() {
        String userid = comments.getMember().getUserid();
        // Uses the same anonymity rule as ArticleCommentsHtmlCreator.createCommentsString.
        boolean isAnonymousBoard = !comments.getBoard().isQABoard() && comments.getBoard().isAnonymous();
        return commentsHtmlCreator.getCommentListString(commentList, userid, isAnonymousBoard);
    }

    public int getTotalSize() {
        return comments.totalSize;
    }
}
