package unnamed;

import net.daum.android.cafe.activity.comment.menu.CommentMenuOpenType;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.Member;

/** Checks whether a comment menu action is allowed for the given comment and context. */
public interface CommentMenuPermission {

  /**
   * @param menuOpenType type to open menus
   * @param comment comment to open menus
   * @param article article of the comment
   * @param board board of the comment
   * @param member cafe member
   * @return true if can perform or false otherwise
   */
  boolean canPerform(CommentMenuOpenType menuOpenType, Comment comment, Article article, Board board, Member member);
}
