package unnamed;

import net.daum.android.cafe.activity.comment.CommentsActivity;

/**
 * Hook through which a CommentsActivity receives its dependencies (the activity component
 * implements it).
 */
public interface CommentsActivityInjector {
    void injectCommentsActivity(CommentsActivity commentsActivity);
}
