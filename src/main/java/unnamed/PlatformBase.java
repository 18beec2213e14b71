/*
 * Abstract and empty layer between PlatformRoot and its subclasses; adds no members.
 */
package unnamed;

public abstract class PlatformBase extends PlatformRoot {
}
