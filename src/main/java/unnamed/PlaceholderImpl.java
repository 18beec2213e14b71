/*
 * Empty marker implementation of PlaceholderType, with no state or behavior.
 */
package unnamed;

public final class PlaceholderImpl implements PlaceholderType {
}
