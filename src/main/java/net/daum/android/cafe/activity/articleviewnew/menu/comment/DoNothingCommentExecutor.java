/*
 * A no-op executor that newItem returns for menu choices it has no case for, so doAction can be
 * called without a null check.
 */
package net.daum.android.cafe.activity.articleviewnew.menu.comment;

import android.content.Context;

import net.daum.android.cafe.activity.articleviewnew.menu.CommentEventListener;
import net.daum.android.cafe.model.Comment;

public class DoNothingCommentExecutor extends CommentMenuExecutor {

    @Override
    public void doAction(Context context, Comment comment, CommentEventListener commentEventListener) {
    }
}
