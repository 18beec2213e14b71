/*
 * Builds a value of type T from an Android Context.
 */
package net.daum.android.cafe.view.base;

import android.content.Context;

public interface ItemViewBuilder<T> {
    T build(Context context);
}
