/*
 * Abstract base class with no members, so subclasses gain only what Object already provides.
 */
package unnamed;

public abstract class AbstractMarker {}
