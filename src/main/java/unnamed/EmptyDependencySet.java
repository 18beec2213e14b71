/*
 * A ValueProvider whose optional and required dependency lookups both return the shared empty set
 * for every key, so it reports no dependencies at all.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptyDependencySet extends ValueProvider {
  public EmptyDependencySet(Registry registry, AdSignalsHost adSignalsHost) {
    super(registry, adSignalsHost);
  }

  @Override // unnamed.ValueProvider
  public final Set getOptional(DependencyKey dependencyKey) {
    // The key is ignored, and the returned set is immutable, so adding to it throws
    // UnsupportedOperationException.
    return Collections.EMPTY_SET;
  }

  @Override // unnamed.ValueProvider
  public final Set getRequired(DependencyKey dependencyKey) {
    return Collections.EMPTY_SET;
  }
}
