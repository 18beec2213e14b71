/*
 * Holds draft-list screen state for one group. The constructor reads GRPID from the
 * SavedStateHandle, builds a DraftRepository for it and starts loading the list at once. Drafts
 * and loaded content are exposed as LiveData, and the repository callbacks are bound to this view
 * model. mode starts at Mode.List, and errors are delivered through an EventLiveData.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

import java.util.Set;

import kotlin.jvm.functions.Function0;

import net.daum.android.cafe.activity.write.article.draftlist.Mode;

public final class DraftListViewModel extends ViewModel {
    public static final int $stable = 8;

    public final DraftRepository repository;

    /**
     * draftsSource and drafts refer to the same MutableLiveData, so a value set through either one
     * reaches getDrafts observers; contentSource and loadedContent are paired the same way.
     */
    public final MutableLiveData draftsSource;

    public final MutableLiveData drafts;
    public final MutableLiveData contentSource;

    public final MutableLiveData loadedContent;

    public final MutableLiveData mode;

    public final EventLiveData errorEvent;

    public DraftListViewModel(SavedStateHandle savedStateHandle) {
        savedStateHandle.getClass();
        Object value = savedStateHandle.get("GRPID");
        // A missing GRPID entry throws NullPointerException here, before any repository exists.
        value.getClass();
        String grpId = (String) value;
        this.repository = new DraftRepository(grpId);
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.draftsSource = mutableLiveData;
        this.drafts = mutableLiveData;
        MutableLiveData mutableLiveData2 = new MutableLiveData();
        this.contentSource = mutableLiveData2;
        this.loadedContent = mutableLiveData2;
        this.mode = new MutableLiveData(Mode.List);
        this.errorEvent = new EventLiveData();
        loadList();
    }

    public final LiveData getDrafts() {
        return this.drafts;
    }

    public final EventLiveData getErrorEvent() {
        return this.errorEvent;
    }

    public final LiveData getLoadedContent() {
        return this.loadedContent;
    }

    public final MutableLiveData getMode() {
        return this.mode;
    }

    public final void loadList() {
        // loadDraftList receives two DraftListConsumer callbacks bound to this view model,
        // distinguished only by the tags 0 and 1.
        this.repository.loadDraftList(new DraftListConsumer(this, 0), new DraftListConsumer(this, 1));
    }

    public final void requestContent(long draftId, String title) {
        title.getClass();
        this.repository.loadDraft(draftId, new DraftContentCallback(this, draftId, title), new GlobalChatPushErrorConsumer(7));
    }

    public final void requestRemove(Set<Long> draftIds, Function0 callback) {
        draftIds.getClass();
        callback.getClass();
        // The caller's callback is not run here; it is handed to the repository's delete inside an
        // ActionConsumer together with this view model.
        ActionConsumer actionConsumer = new ActionConsumer(8, callback, this);
        GlobalChatPushErrorConsumer globalChatPushErrorConsumer = new GlobalChatPushErrorConsumer(6);
        this.repository.delete(draftIds, actionConsumer, globalChatPushErrorConsumer);
    }

    public final void setMode(Mode mode) {
        mode.getClass();
        // MutableLiveData.setValue must be called on the main thread.
        this.mode.setValue(mode);
    }
}
