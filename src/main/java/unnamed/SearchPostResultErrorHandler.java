/*
 * Answers search-result loading failures. Login and verification requests become error events on
 * the activity's view model, and a retry reloads the fragment from its initial state.
 */
package unnamed;

import net.daum.android.cafe.activity.search.event.SearchErrorEvent;
import net.daum.android.cafe.activity.search.result.post.SearchPostResultFragment;

public final class SearchPostResultErrorHandler implements LoginRequestListener {

    public final SearchPostResultFragment fragment;

    public SearchPostResultErrorHandler(final SearchPostResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRequestLogin() {
        // The event is handed to the activity-level view model, so the activity reacts to it, not
        // this fragment.
        fragment.getActivityViewModel().setErrorEvent(SearchErrorEvent.Companion.getInstance(SearchErrorEvent.ErrorEventType.RequestLogin));
    }

    @Override
    public void onRequestVerification() {
        fragment.getActivityViewModel().setErrorEvent(SearchErrorEvent.Companion.getInstance(SearchErrorEvent.ErrorEventType.RequestVerification));
    }

    @Override
    public void onRetry() {
        // A retry restarts loading through loadInit.
        fragment.loadInit();
    }

}
