/*
 * An empty class with no fields or methods; only its type can be used.
 */
package unnamed;

public class PlaceholderMarker2 {
}
