package unnamed;

import net.daum.android.cafe.activity.search.event.SearchErrorEvent;
import net.daum.android.cafe.activity.search.result.name.SearchNameResultFragment;

public final class SearchLoginListener implements LoginRequestListener {
    public final SearchNameResultFragment activity;

    public SearchLoginListener(SearchNameResultFragment searchNameResultFragment) {
        this.activity = searchNameResultFragment;
    }

    @Override
    public void onRequestLogin() {
        SearchNameResultFragment._access$getActivityViewModel(this.activity).setErrorEvent(SearchErrorEvent.Companion.getInstance(SearchErrorEvent.ErrorEventType.RequestLogin));
    }

    @Override
    public void onRequestVerification() {
        SearchNameResultFragment._access$getActivityViewModel(this.activity).setErrorEvent(SearchErrorEvent.Companion.getInstance(SearchErrorEvent.ErrorEventType.RequestVerification));
    }

    @Override
    public void onRetry() {
        SearchNameResultFragment._access$loadInit(this.activity);
    }
}
