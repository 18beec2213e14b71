/*
 * Abstract base type that only implements MapNode, adding no members of its own.
 */
package unnamed;

public abstract class AbstractDataHolder implements MapNode {}
