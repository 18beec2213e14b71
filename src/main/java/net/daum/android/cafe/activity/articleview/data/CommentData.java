package net.daum.android.cafe.activity.articleview.data;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.model.Comment;

/**
 * Serialized with Gson, so the field names become the JSON keys.
 */
public class CommentData {
    private int commentCount;
    private List<CommentRenderModel> comments = new ArrayList<>();

    /**
     * commentList may be null; ArticleData passes its raw list, which is null when no
     * comments were set.
     */
    public CommentData(int commentCount, List<Comment> commentList, String userId, boolean isAnonymous) {
        this.commentCount = commentCount;
        for (Comment comment : commentList != null ? commentList : new ArrayList<Comment>()) {
            comments.add(new CommentRenderModel(comment, userId, isAnonymous));
        }
    }

    public String getJsonString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
