/*
 * Provides the constant string "banner" through ObjectProvider; create returns the instance kept
 * in BannerNameSupplierHolder.
 */
package unnamed;

public final class BannerNameSupplier implements ObjectProvider {
    public static BannerNameSupplier create() {
        return BannerNameSupplierHolder.INSTANCE;
    }

    @Override // unnamed.ObjectProvider
    public final Object get() {
        return "banner";
    }
}
