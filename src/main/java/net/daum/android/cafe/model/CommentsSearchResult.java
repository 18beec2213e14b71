/*
 * Holds comment search results on top of BasicInfoRequestResult. The list starts empty, and
 * getCommentKeyList returns the stored list itself.
 */
package net.daum.android.cafe.model;

import java.util.ArrayList;
import java.util.List;

public class CommentsSearchResult extends BasicInfoRequestResult {

    private List<SearchedComment> comments = new ArrayList<>();

    public List<SearchedComment> getCommentKeyList() {
        return comments;
    }

    public void setComments(List<SearchedComment> comments) {
        this.comments = comments;
    }
}
