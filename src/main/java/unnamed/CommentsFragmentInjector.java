/*
 * Contract for supplying dependencies to a given CommentsFragment instance.
 */
package unnamed;

import net.daum.android.cafe.activity.comment.CommentsFragment;

public interface CommentsFragmentInjector {
   void injectCommentsFragment(CommentsFragment commentsFragment);
}
