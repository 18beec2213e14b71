package unnamed;

import java.util.Set;

/**
 * A Set that also takes on the f58 and ContextInfoSource contracts.
 */
public interface MutableSetCompat extends Set, f58, ContextInfoSource {
}
