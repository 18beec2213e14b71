/*
 * Stateless singleton model item: every LoadMoreState equals every other, all share one fixed hash
 * code and each prints as LoadMore.
 */
package unnamed;

public final class LoadMoreState implements ArticleModel {
  public static final int $stable = 0;
  public static final LoadMoreState INSTANCE = new LoadMoreState();

  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof LoadMoreState)) return false;
    return true;
  }

  public int hashCode() {
    return -1237086031;
  }

  public String toString() {
    return "LoadMore";
  }
}
