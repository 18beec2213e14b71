/*
 * Holds one shared StickToTopPlacement and returns it as a StickyItemsLayout from
 * getStickToTopPlacement; the singleton instance carries no state.
 */
package unnamed;

public final class StickyPlacements {
    public static final StickyPlacements instance = new StickyPlacements();
    public static final StickToTopPlacement stickToTop = new StickToTopPlacement();

    public final StickyItemsLayout getStickToTopPlacement() {
        return stickToTop;
    }
}
