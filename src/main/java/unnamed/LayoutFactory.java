/*
 * Bundles a width, height and placement callback into a new PlaceableInfo, passing them on
 * unchecked.
 */
package unnamed;

public final class LayoutFactory {
    public static final int $stable = 0;

    public final PlaceableInfo layout(int width, int height, Func0 placementBlock) {
        return new PlaceableInfo(width, height, placementBlock);
    }
}
