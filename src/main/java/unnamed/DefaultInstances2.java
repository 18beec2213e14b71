/*
 * Keeps one shared BannerNameSupplier, created when the class is first loaded.
 */
package unnamed;

public abstract class DefaultInstances2 {
    public static final BannerNameSupplier defaultInstance = new BannerNameSupplier();
}
