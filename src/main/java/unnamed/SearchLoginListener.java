/*
 * Login-request listener for the name search result fragment. It turns login and verification
 * requests into matching error events on the activity view model, and a retry reloads the
 * fragment's first results.
 */
package unnamed;

import net.daum.android.cafe.activity.search.event.SearchErrorEvent;
import net.daum.android.cafe.activity.search.result.name.SearchNameResultFragment;

public final class SearchLoginListener implements LoginRequestListener {
    /**
     * Despite its name, this field holds the fragment, not an activity.
     */
    public final SearchNameResultFragment activity;

    public SearchLoginListener(SearchNameResultFragment searchNameResultFragment) {
        this.activity = searchNameResultFragment;
    }

    @Override
    public void onRequestLogin() {
        // The error event comes from SearchErrorEvent.Companion.getInstance for the RequestLogin
        // type and is set on the fragment's activity view model, so the screen that owns it reacts
        // instead of this listener.
        this.activity.getActivityViewModel().setErrorEvent(SearchErrorEvent.Companion.getInstance(SearchErrorEvent.ErrorEventType.RequestLogin));
    }

    @Override
    public void onRequestVerification() {
        this.activity.getActivityViewModel().setErrorEvent(SearchErrorEvent.Companion.getInstance(SearchErrorEvent.ErrorEventType.RequestVerification));
    }

    @Override
    public void onRetry() {
        // A retry starts the load again through the fragment's loadInit.
        this.activity.loadInit();
    }
}
