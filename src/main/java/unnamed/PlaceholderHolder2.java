/*
 * Empty class with no fields or methods, so it carries no state or behaviour.
 */
package unnamed;

public class PlaceholderHolder2 {
}
