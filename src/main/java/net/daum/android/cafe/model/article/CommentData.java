/*
 * Wraps comments as render models together with the count, and Gson serializes them to JSON.
 */
package net.daum.android.cafe.model.article;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.model.Comment;

public class CommentData {
    private List<CommentRenderModel> comments = new ArrayList<CommentRenderModel>();
    private int commentCount;

    public CommentData(int commentCount, List<Comment> comments, String articleOwnerUserId, boolean isAnonymousBoard) {
        this.commentCount = commentCount;
        // A null list is treated as empty, which gives JSON with an empty comments array.
        for (Comment comment : comments != null ? comments : new ArrayList<Comment>()) {
            this.comments.add(new CommentRenderModel(comment, articleOwnerUserId, isAnonymousBoard));
        }
    }

    public String getJsonString() {
        // Gson reads the instance fields, so the JSON keys are comments and commentCount.
        return new Gson().toJson(this);
    }
}
