/*
 * Observes a Boolean. On true it sets the dialog's state to 1, dismisses the dialog, and posts
 * false to the view model's count value. False values do nothing.
 */
package unnamed;

public final class DialogDismissObserver implements ViewStateSource {
    public final Refreshable dialog;

    /**
     * Bridges the untyped callback to the Boolean overload; any non-Boolean value throws
     * ClassCastException.
     */
    @Override
    public void onChanged(Object value) {
        onChanged((Boolean) value);
    }

    public DialogDismissObserver(Refreshable refreshable) {
        this.dialog = refreshable;
    }

    public void onChanged(Boolean bool) {
        if (bool.booleanValue()) {
            Refreshable refreshable = this.dialog;
            refreshable.setState(1);
            refreshable.dismiss();
            PagedViewModel pagedViewModel = refreshable.viewModel;
            LiveValue liveValue = pagedViewModel.countLiveData;
            // The live value is created and stored on first use, so later posts and readers share
            // one instance.
            if (liveValue == null) {
                liveValue = new LiveValue();
                pagedViewModel.countLiveData = liveValue;
            }
            PagedViewModel.postValueSafely(liveValue, Boolean.FALSE);
        }
    }
}
