package net.daum.android.cafe.util.holder;

/**
 * The holder that a HolderAdapter keeps for a list item: it hands out the item's view.
 */
public interface ViewHolder<T> {
    T get();
}
