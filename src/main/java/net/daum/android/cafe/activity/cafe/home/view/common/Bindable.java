/*
 * Contract for a view that fills itself from an item of type T and takes the click listener to
 * use.
 */
package net.daum.android.cafe.activity.cafe.home.view.common;

import android.view.View;

public interface Bindable<T> {
    void bind(T item, View.OnClickListener onClickListener);
}
