/*
 * Contract for rendering one list position through a NeighborhoodHolderAccessable accessor.
 */
package net.daum.android.cafe.activity.select;

import net.daum.android.cafe.activity.select.fragment.adapter.NeighborhoodHolderAccessable;

public interface Randerable<T> {
    void render(int position, NeighborhoodHolderAccessable<T> accessable);
}
