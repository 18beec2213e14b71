/*
 * Success callback that ignores the returned RequestResult and passes the favourite flag fixed at
 * construction to the activity's view model through onUpdateFavorite.
 */
package unnamed;

import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.model.RequestResult;

public final class FavoriteUpdateCallback extends SuccessCallback<RequestResult> {
    public final CafeActivity activity;
    public final boolean isFavorite;

    public FavoriteUpdateCallback(CafeActivity activity, boolean isFavorite) {
        this.activity = activity;
        this.isFavorite = isFavorite;
    }

    @Override // unnamed.SuccessCallback
    public void onSuccess(RequestResult requestResult) {
        this.activity.getViewModel3().onUpdateFavorite(isFavorite);
    }
}
