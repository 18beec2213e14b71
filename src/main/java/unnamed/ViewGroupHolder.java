/*
 * Immutable holder for a ViewGroup, fixed at construction and returned by its getter.
 */
package unnamed;

import android.view.ViewGroup;

public final class ViewGroupHolder {
    public final ViewGroup container;

    public ViewGroupHolder(ViewGroup viewGroup) {
        this.container = viewGroup;
    }

    public final ViewGroup getContainer() {
        return this.container;
    }
}
