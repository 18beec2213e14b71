/*
 * Singleton factory that turns a box type string into a parser: MoovBox for "moov", RootBox for an
 * empty type, and GenericBox for anything else.
 */
package unnamed;

public final class Mp4BoxFactory extends BoxFactoryBase {
    public static final Mp4BoxFactory INSTANCE = new Mp4BoxFactory();

    @Override
    public final BoxParser createBox(String boxType, byte[] boxUserType, String name) {
        // Comparing from the literal side means a null boxType matches neither test and becomes
        // GenericBox(null) rather than throwing.
        if ("moov".equals(boxType)) {
            return new MoovBox();
        }
        return "".equals(boxType) ? new RootBox() : new GenericBox(boxType);
    }
}
