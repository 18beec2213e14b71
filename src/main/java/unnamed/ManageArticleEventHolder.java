/*
 * ViewModel that owns one EventLiveData for manage-article events; being part of a ViewModel, it
 * outlives configuration changes of the screen that uses it.
 */
package unnamed;

public final class ManageArticleEventHolder extends androidx.lifecycle.ViewModel {

    public static final int $stable = 8;
    public final EventLiveData manageArticleEvent;

    public ManageArticleEventHolder() {
        this.manageArticleEvent = new EventLiveData();
    }

    public final EventLiveData getManageArticleEvent() {
        return this.manageArticleEvent;
    }
}
