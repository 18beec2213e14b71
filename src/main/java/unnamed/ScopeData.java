/*
 * Final-field holder of a list and two hash maps; the constructor stores firstIn as collection,
 * secondIn as first and third as second.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ScopeData {
  public final Map first;
  public final Map second;
  public final Collection collection;

  public ScopeData( final List firstIn, final HashMap secondIn, final HashMap third) {
    this.collection = firstIn;
    this.first = secondIn;
    this.second = third;
  }
}
