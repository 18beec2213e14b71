/*
 * Callback that receives a cafe whose favorite action was requested.
 */
package net.daum.android.cafe.activity.myhome.listener;

import net.daum.android.cafe.model.Cafe;

public interface OnRequestCafeFavoriteActionListener {
    void onRequestCafeFavoriteAction(Cafe cafe);
}
