/*
 * A final class with no fields or methods, so its instances carry no state and it cannot be
 * subclassed.
 */
package unnamed;

public final class PlaceholderHolder {
}
