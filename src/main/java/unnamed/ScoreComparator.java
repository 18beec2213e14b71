package unnamed;

import java.util.Comparator;
import java.util.HashMap;

/**
 * Compares two objects by their scores in reverse order (i.e., the objects are sorted from highest
 * to smallest score).
 */
public final class ScoreComparator implements Comparator {
  public final ScoreProvider scorer;

  public ScoreComparator(ScoreProvider scorer) {
    this.scorer = scorer;
  }

  @Override
  public int compare(Object o1, Object o2) {
    HashMap entries = ComparatorUtils.entries;
    ScoreProvider scorer = this.scorer;
    return scorer.getScore(o2) - scorer.getScore(o1);
  }
}
