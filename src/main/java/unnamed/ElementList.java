package unnamed;

import java.util.List;

/**
 * A raw List that also acts as a ContextInfoSource.
 */
public interface ElementList extends List, ContextInfoSource {
}
