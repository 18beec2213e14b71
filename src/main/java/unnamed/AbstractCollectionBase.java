package unnamed;

import java.util.Collection;

/**
 * Adds no members; subclasses must implement every Collection method themselves.
 */
public abstract class AbstractCollectionBase implements Collection, ContextInfoSource {
}
