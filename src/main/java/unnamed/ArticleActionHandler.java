package unnamed;

import net.daum.android.cafe.model.Article;

/** Shows the popup menu for the selected article. */
public final class ArticleActionHandler extends ArticleActionBase {
  /**
   * Stability flag mirrors the base class.
   */
  public static final int $stable = ArticleActionBase.$stable;

  /**
   * activity and article are unused; every call only asks the listener to show the popup menu.
   */
  @Override
  public void doAction(
      androidx.fragment.app.FragmentActivity activity,
      Article article,
      BlockListener listener) {
    listener.showPopupMenu();
  }
}
