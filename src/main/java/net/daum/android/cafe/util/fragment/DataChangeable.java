package net.daum.android.cafe.util.fragment;

/**
 * A list that takes a new data set as a whole (for example SearchableSelectListAdapter); the
 * caller hands over the loaded data object and the list rebuilds its rows from it.
 */
public interface DataChangeable {
    void setData(Object data);
}
