package unnamed;

/**
 * Declares no members; its only effect is the static block's two constructions.
 */
public final class PreloadInitializer extends BaseSectionObject {
    // instances are created once when the class is loaded
    static {
        new StaticHelper();
        new PreloadInitializer();
    }
}
