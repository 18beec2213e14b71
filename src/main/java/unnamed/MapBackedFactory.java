package unnamed;

import java.util.Collections;
import java.util.Map;

/** A base factory class that keeps an unmodifiable view of the given {@link Map}. */
public abstract class MapBackedFactory implements ObjectProvider {

  public final Map entries;

  public MapBackedFactory(Map entries) {
    this.entries = Collections.unmodifiableMap(entries);
  }

  @Override
  public abstract Object build();
}
