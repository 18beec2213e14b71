/*
 * An item that supplies a thumbnail URI and a context-dependent title.
 */
package net.daum.android.cafe.model.write;

import android.content.Context;

public interface OrderChangeable {
    String getThumbUri();
    CharSequence getTitle(Context context);
}
