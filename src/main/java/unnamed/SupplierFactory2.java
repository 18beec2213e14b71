package unnamed;

/**
 * Stateless singleton; invoke always hands back the same NullResultGetter.INSTANCE.
 */
public final class SupplierFactory2 implements vt6 {
    public static final SupplierFactory2 INSTANCE = new SupplierFactory2();

    @Override
    public final ws3 invoke() {
        return NullResultGetter.INSTANCE;
    }
}
