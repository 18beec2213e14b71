/*
 * Orders ScoredEntry objects by ascending score with Float.compare, which places NaN last and -0.0
 * before 0.0.
 */
package unnamed;

import java.util.Comparator;

public final class ScoreComparator2 implements Comparator {
    public static final ScoreComparator2 INSTANCE = new ScoreComparator2();

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return Float.compare(((ScoredEntry) obj).score, ((ScoredEntry) obj2).score);
    }
}
