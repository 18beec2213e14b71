/*
 * Observer that forwards each non-null RefreshResult to its Refreshable owner. It then resets the
 * owner's view state to null, first creating the view model's live data if it doesn't exist yet.
 */
package unnamed;

public final class ResultObserver implements ViewStateSource {
    public final Refreshable owner;

    public ResultObserver(Refreshable refreshable) {
        this.owner = refreshable;
    }

    @Override
    public void onChanged(Object obj) {
        onChanged((RefreshResult) obj);
    }

    public void onChanged(RefreshResult result) {
        // Null results are ignored entirely.
        if (result != null) {
            Refreshable refreshable = this.owner;
            refreshable.update(result);
            RefreshViewModel viewModel = refreshable.viewModel;
            ViewStateLiveData liveData = viewModel.viewStateLiveData;
            if (liveData == null) {
                liveData = new ViewStateLiveData();
                viewModel.viewStateLiveData = liveData;
            }
            RefreshViewModel.setViewState(liveData, null);
        }
    }
}
