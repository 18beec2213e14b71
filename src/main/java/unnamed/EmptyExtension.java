/*
 * ExtensionBase subclass that declares nothing, so all its behavior comes from the base.
 */
package unnamed;

public final class EmptyExtension extends ExtensionBase {
}
