/*
 * Keeps the viewed article, its comment list and count, and the prev/current/next navigation
 * metas. setArticle resets and refills the existing ArticlePageInfo, while setMemoComments
 * replaces it with a new one whose metas carry board type "C". updateComment and deleteComment
 * edit the comment list in place and keep commentCount in step with it. pushArticleMeta and
 * popArticleMeta save and restore current metas on a stack.
 */
package net.daum.android.cafe.activity.articleview.data;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import net.daum.android.cafe.activity.article.helper.ArticleModelBuilder;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.Comments;

public class ArticleData {

    private Article article;
    private Stack<ArticleMeta> articleMetaStack = new Stack<>();
    private ArticlePageInfo articlePageInfo;
    /**
     * Taken from the Article or Comments passed in; updateComment and deleteComment call add, set
     * and remove on it, so it must be modifiable when they are used.
     */
    private List<Comment> comments;
    private Comments memoComments;
    /**
     * Set apart from the list (setComments takes it as its own argument), so it need not equal
     * comments.size().
     */
    private int commentCount;

    public ArticleData() {
        articlePageInfo = new ArticlePageInfo();
    }

    /**
     * setArticle reads the row number of this page info's current meta, so a current meta must be
     * set before setArticle is called.
     */
    public ArticleData(ArticlePageInfo articlePageInfo) {
        this.articlePageInfo = articlePageInfo;
    }

    public Article getArticle() {
        return article;
    }

    public void setArticle(Article article) {
        this.article = article;
        comments = article.getComment();
        commentCount = article.getCommentCount();
        createArticlePageInfo();
    }

    /**
     * init clears the old neighbours first, so a neighbour this article lacks leaves no stale
     * entry behind.
     */
    private void createArticlePageInfo() {
        articlePageInfo.init();

        // row numbers wrap within a page of 20 articles (0..19)
        int currentRownum = articlePageInfo.getCurrentArticleMeta().getRownum();
        // setCurrentArticleMeta copies the stored category onto this new meta, and
        // getCurrentArticleMeta stamps the stored board type on it, so both survive the
        // replacement.
        articlePageInfo.setCurrentArticleMeta(new ArticleMeta(article).
                setSearchCtx(currentRownum, article.getSearchCtx()));

        if (article.getNextArticle() != null) {
            // At row 19 the next article gets row 0, and at row 0 the previous one gets 19; from
            // row 7 they get 8 and 6.
            articlePageInfo.setNextArticleMeta(new ArticleMeta(article.getNextArticle()).
                    setSearchCtx(currentRownum == 19 ? 0 : currentRownum + 1,
                            article.getNextArticle().getSearchCtx()));
        }

        if (article.getPreviousArticle() != null) {
            articlePageInfo.setPrevArticleMeta(new ArticleMeta(article.getPreviousArticle()).
                    setSearchCtx(currentRownum == 0 ? 19 : currentRownum - 1,
                            article.getPreviousArticle().getSearchCtx()));
        }
    }

    public String getHtmlArticleContent() {
        return article.getHtmlArticleContent();
    }

    public ArticlePageInfo getArticlePageInfo() {
        return articlePageInfo;
    }

    public int getCommentCount() {
        return commentCount;
    }

    /**
     * A comment is rendered as mine when its userid equals article.getMember().getUserid(); Gson
     * then turns the count and the rendered list into JSON.
     */
    public String getCommentDataString() {
        CommentData commentData = new CommentData(commentCount,
                comments,
                article.getMember().getUserid(),
                article.getBoard().isAnonymous());

        return commentData.getJsonString();
    }

    public List<Comment> getComments() {
        // With no list set, a new empty list is returned on each call, so anything added to it is
        // not kept.
        return comments == null ? new ArrayList<>() : comments;
    }

    /**
     * Returns the first comment with that numeric seq; empty text or no list gives null, and
     * non-numeric text makes Integer.parseInt throw NumberFormatException.
     */
    public Comment getComment(String seqString) {
        if (comments == null || seqString.isEmpty()) {
            return null;
        }

        int seq = Integer.parseInt(seqString);
        for (Comment comment : comments) {
            if (comment.seq == seq) {
                return comment;
            }
        }
        return null;
    }

    @Nullable
    public Comment getComment(int index) {
        return isInvalidComment(index) ? null : comments.get(index);
    }

    private boolean isInvalidComment(int index) {
        return comments == null || comments.size() <= index;
    }

    public void setComments(List<Comment> comments, int totalSize) {
        this.comments = comments;
        commentCount = totalSize;
    }

    public CommentEntityMeta getCommentEntityMeta() {
        return new CommentEntityMeta(article.getGrpcode(), article.getFldid(),
                article.getDataid(), article.getBoard().getBoardType(),
                article.getBbsdepth());
    }

    /**
     * A seq already in the list is an edit and leaves the count alone; otherwise a reply goes
     * after its parent's replies, a root goes at the end, and the count rises by one.
     */
    public void updateComment(Comment comment) {
        int index = getTargetIndex(comment.seq);

        if (index >= 0) {
            modifyComment(comment, index);
        } else {
            if (comment.isReply()) {
                replyComment(comment);
            } else {
                addComment(comment);
            }
            commentCount++;
        }
    }

    /**
     * A root that still has replies is overwritten in place and the count is kept. Otherwise the
     * comment is removed, the count drops by one, and a parent marked deleted with no replies left
     * is removed too: if deleted root 10 has only reply 11, deleting 11 removes both and lowers
     * the count by two.
     */
    public void deleteComment(Comment comment) {
        if (comment.parseq == 0 && hasChild(comment.seq)) {
            replaceComment(comment);
        } else {
            // Read before the removal, since getParSeq looks the comment up in the list; an
            // unknown seq gives -1.
            int parSeq = getParSeq(comment.seq);
            deleteComment(comment.seq);
            commentCount--;
            deleteIfRemovedParentAndNoChild(parSeq);
        }
    }

    private int getParSeq(int currentSeq) {
        int parSeq = -1;
        Comment currentComment = getCommentAt(currentSeq);
        if (currentComment != null) {
            parSeq = currentComment.parseq;
        }
        return parSeq;
    }

    private void deleteIfRemovedParentAndNoChild(int parSeq) {
        Comment parentComment = getCommentAt(parSeq);
        if (parentComment != null && parentComment.isDeleted() && !hasChild(parSeq)) {
            deleteComment(parSeq);
            commentCount--;
        }

        if (commentCount < 0) {
            commentCount = 0;
        }
    }

    private Comment getCommentAt(int seq) {
        int index = getTargetIndex(seq);
        return index < 0 ? null : comments.get(index);
    }

    private void replyComment(Comment comment) {
        int parIndex = getTargetIndex(comment.parseq);
        int insertPosition = findInsertPosition(parIndex);
        comments.add(insertPosition, comment);
    }

    /**
     * The incoming comment inherits the stored entry's new flag, user name and profile image, so
     * those local values survive an edit.
     */
    private void modifyComment(Comment comment, int index) {
        Comment item = comments.get(index);
        comment.setNew(item.getNew());
        comment.username = item.username;
        comment.userProfileImg = item.userProfileImg;
        comments.set(index, comment);
    }

    private void addComment(Comment comment) {
        comments.add(comment);
    }

    private void deleteComment(int seq) {
        int index = getTargetIndex(seq);
        if (index > -1) {
            comments.remove(index);
        }
    }

    /**
     * The same object stays at its index, taking the new content, author fields, download URL and
     * seqs, with vldstatus set to "1"; the comment must be in the list, as an index of -1 makes
     * get throw.
     */
    private void replaceComment(Comment newComment) {
        int index = getTargetIndex(newComment.seq);
        Comment oldComment = comments.get(index);
        oldComment.setContent(newComment.getContent());
        oldComment.username = newComment.username;
        oldComment.userid = newComment.userid;
        oldComment.userProfileImg = newComment.userProfileImg;
        oldComment.setDownUrl(newComment.getDownUrl());
        oldComment.seq = newComment.seq;
        oldComment.parseq = newComment.parseq;
        oldComment.setVldstatus("1");
        comments.set(index, oldComment);
    }

    /**
     * Returns the first root after the parent, which is just past its replies, or the list size
     * when none follows: in [A, a1 (reply to A), B] with A at 0 it returns 2, so the reply lands
     * before B.
     */
    private int findInsertPosition(int parPosition) {
        for (int i = parPosition + 1; i < comments.size(); i++) {
            if (comments.get(i).parseq == 0) {
                return i;
            }
        }
        return comments.size();
    }

    private int getTargetIndex(int seq) {
        for (int i = 0; i < comments.size(); i++) {
            if (comments.get(i).seq == seq) {
                return i;
            }
        }
        return -1;
    }

    private boolean hasChild(int seq) {
        for (int i = 0; i < comments.size(); i++) {
            if (comments.get(i).parseq == seq) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies commentCount into totalSize, since local adds and deletes change only commentCount;
     * setMemoComments must have run first.
     */
    public Comments getMemoComments() {
        if (memoComments.totalSize != commentCount) {
            memoComments.totalSize = commentCount;
        }
        return memoComments;
    }

    /**
     * Replaces articlePageInfo outright, so category and board type from an earlier page info are
     * not kept.
     */
    public void setMemoComments(Comments memoComments) {
        this.article = ArticleModelBuilder.createArticle(memoComments);
        this.commentCount = memoComments.totalSize;
        this.comments = memoComments.getComment();
        this.memoComments = memoComments;

        createMemoArticlePageInfo(memoComments.getCafeInfo().getGrpcode(),
                article.getFldid(),
                article.getDataidToString(),
                article.getNextDataidToString(),
                article.getPreDataidToString());
    }

    private void createMemoArticlePageInfo(String grpcode, String fldid,
                                           String dataidToString, String nextDataidToString,
                                           String preDataidToString) {

        articlePageInfo = new ArticlePageInfo(
                new ArticleMeta(grpcode, fldid, dataidToString)
                        .setCurrentBoardType("C"));

        if (article.isExistNextArticle()) {
            articlePageInfo.setNextArticleMeta(
                    new ArticleMeta(grpcode, fldid, nextDataidToString)
                            .setCurrentBoardType("C"));
        }

        if (article.isExistPreArticle()) {
            articlePageInfo.setPrevArticleMeta(
                    new ArticleMeta(grpcode, fldid, preDataidToString)
                            .setCurrentBoardType("C"));
        }
    }

    /**
     * Pushes the page info's current meta object itself, not a copy.
     */
    public void pushArticleMeta() {
        articleMetaStack.push(getArticlePageInfo().getCurrentArticleMeta());
    }

    /**
     * Throws EmptyStackException on an empty stack; check isNotEmptyStack first.
     */
    public ArticleMeta popArticleMeta() {
        return articleMetaStack.pop();
    }

    public boolean isNotEmptyStack() {
        return !articleMetaStack.empty();
    }
}
