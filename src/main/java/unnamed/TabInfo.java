/*
 * Immutable pair of a tab's index and its item count, both set at construction and read through
 * getters.
 */
package unnamed;

public final class TabInfo implements SelectionStateHolder
{
    public static final int $stable = 0;
    public final int itemCount;
    public final int tabIndex;
    
    public TabInfo(final int tabIndex, final int itemCount) {
        this.tabIndex = tabIndex;
        this.itemCount = itemCount;
    }
    
    public final int getItemCount() {
        return this.itemCount;
    }
    
    public final int getTabIndex() {
        return this.tabIndex;
    }
}
