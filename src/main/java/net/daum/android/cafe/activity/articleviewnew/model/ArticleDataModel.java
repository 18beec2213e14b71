/*
 * Holds the loaded article together with its comment list and total comment count. The comment
 * part can be replaced on its own and exported as a JSON string. setArticle seeds the comments and
 * count from the article, and setComments later overwrites them.
 */
package net.daum.android.cafe.activity.articleviewnew.model;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.article.ArticleMeta;
import net.daum.android.cafe.model.article.CommentData;

public class ArticleDataModel {
    private Article article;
    private ArticleMeta articleMeta;
    private List<Comment> comments;
    private int commentCount;

    public ArticleMeta getArticleMeta() {
        return articleMeta;
    }

    public void setArticleMeta(ArticleMeta articleMeta) {
        // A null meta is ignored and the previous one is kept.
        if (articleMeta != null) {
            this.articleMeta = articleMeta;
        }
    }

    public Article getArticle() {
        return article;
    }

    public void setArticle(Article article) {
        if (article != null) {
            this.article = article;
            // The comments and count are copied from the article here, replacing anything set
            // earlier through setComments.
            this.comments = article.getComment();
            this.commentCount = article.getCommentCount();
        }
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getCommentDataString() {
        // Needs setArticle to have run first; the member's user id is passed as the boardAdmin
        // argument.
        String boardAdmin = article.getMember().getUserid();
        boolean isAnonymous = article.getBoard().isAnonymous();
        return new CommentData(commentCount, comments, boardAdmin, isAnonymous).getJsonString();
    }

    public List<Comment> getComments() {
        // A null list yields a new empty list on each call, so items added to it are not stored.
        return comments == null ? new ArrayList<>() : comments;
    }

    public Comment getComment(String commentSeq) {
        Comment comment;
        // An empty seq returns null before parsing, and a non-numeric seq throws
        // NumberFormatException. The search is linear and returns the first match, so "12" finds
        // the comment whose seq is 12.
        if (comments == null || commentSeq.isEmpty()) {
            return null;
        }

        int seq = Integer.parseInt(commentSeq);

        for (Comment eachComment : comments) {
            if (eachComment.seq == seq) {
                comment = eachComment;
                return comment;
            }
        }

        return null;
    }

    public void setComments(List<Comment> comment, int totalSize) {
        // The count is stored as given, not taken from the list size, so it can differ from
        // comment.size().
        this.comments = comment;
        this.commentCount = totalSize;
    }
}
