package unnamed;

import java.util.Comparator;
import java.util.Map;
import java.util.Objects;

/**
 * Orders map entries by key alone, through the given key comparator, so entries with equal keys
 * compare as 0 whatever their values.
 */
public final class MapEntryKeyComparator implements Comparator {
  public final Comparator keyComparator;

  @Override
  public int compare(Object a, Object b) {
    return compare((Map.Entry) a, (Map.Entry) b);
  }

  public MapEntryKeyComparator(Comparator keyComparator) {
    this.keyComparator = keyComparator;
  }

  public int compare(Map.Entry<Object, Object> a, Map.Entry<Object, Object> b) {
    // Null entries throw NullPointerException here, while null keys are handed to the key
    // comparator as they are.
    Objects.requireNonNull(a);
    Objects.requireNonNull(b);
    return keyComparator.compare(a.getKey(), b.getKey());
  }
}
