/*
 * Callback that receives the Cafe for which a favorite action is requested.
 */
package unnamed;

import net.daum.android.cafe.model.Cafe;

public interface CafeFavoriteActionListener {
    void onRequestCafeFavoriteAction(Cafe cafe);
}
