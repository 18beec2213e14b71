/*
 * Adds no members to AbstractAdapterBase, giving it a final concrete type.
 */
package unnamed;

public final class DefaultMessage extends AbstractAdapterBase {}
