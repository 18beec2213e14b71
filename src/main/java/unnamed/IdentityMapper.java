package unnamed;

/**
 * Returns its argument unchanged after reading a static flag; a non-ItemValue argument throws
 * ClassCastException.
 */
public final class IdentityMapper implements ValueTransform {
    public static final IdentityMapper INSTANCE = new IdentityMapper();

    @Override
    public final Object apply(Object obj) {
        ItemValue item = (ItemValue) obj;
        // Reads the holder's static value; the item is returned unchanged.
        int flags = ConfigHolder.flags;
        return item;
    }
}
