/*
 * Completion callback for favorite-board requests. In every mode it takes the RequestResult, tells
 * the FavoriteBoardAction that the request has finished, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import net.daum.android.cafe.favorite.FavoriteBoardAction;
import net.daum.android.cafe.model.RequestResult;

public final class FavoriteResultCallback implements Function1 {
    /**
     * Only tells callers apart: all three branches of invoke behave the same, so mode 0, 1 or any
     * other value has the same effect.
     */
    public final int mode;
    public final FavoriteBoardAction action;

    public FavoriteResultCallback(FavoriteBoardAction favoriteBoardAction, int mode) {
        this.mode = mode;
        this.action = favoriteBoardAction;
    }

    @Override // unnamed.OneArgCallback
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The result is cast but never inspected, so success and failure are handled
                // alike; a non-RequestResult argument throws before onRequestFinished runs.
                RequestResult requestResult = (RequestResult) obj;
                this.action.onRequestFinished();
                return Unit.INSTANCE;
            case 1:
                RequestResult requestResult2 = (RequestResult) obj;
                this.action.onRequestFinished();
                return Unit.INSTANCE;
            default:
                RequestResult requestResult3 = (RequestResult) obj;
                this.action.onRequestFinished();
                return Unit.INSTANCE;
        }
    }
}
