package unnamed;

import java.util.List;

/**
 * Builds requests for one widget id, its state and available sizes.
 */
public interface LayoutRequestFactory {
    List create(int appWidgetId, LayoutState appWidgetState, int[] availableSizes);
}
