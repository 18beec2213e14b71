/*
 * Loads the blocked-member list for the group held in the saved ProfileModel and lets the screen
 * unblock one member. The constructor points each read-only field at the same object as its
 * mutable partner, then calls getList at once, so "PROFILE_MODEL" must already be in the
 * SavedStateHandle or getProfileModel throws during construction. getList publishes a loading
 * status, then either the member list with an empty-layout or null error, or an error layout type
 * alone. unblockMember publishes a progress event, then either a Refresh event or a progress-off
 * event. Both read the group id through getProfileModel at call time.
 */
package net.daum.android.cafe.activity.profile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;

import java.util.Objects;

import net.daum.android.cafe.activity.profile.state.LoadingStatus;
import net.daum.android.cafe.model.block.BlockMember;
import net.daum.android.cafe.model.profile.ProfileModel;

import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.model.block.BlockResult;
import net.daum.android.cafe.v5.presentation.base.BaseViewModel;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;
import unnamed.BlockRepository;
import unnamed.EventLiveData;
import unnamed.ProfileEvent;
import androidx.lifecycle.MutableLiveData;

public final class FollowerBlockViewModel extends BaseViewModel {
    public static final int $stable = 8;

    public final SavedStateHandle savedStateHandle;
    public final BlockRepository profileRepository;

    /**
     * Each pair below is one object: the first field is written inside this class, the second is
     * what the getters return as plain LiveData.
     */
    public final EventLiveData mutableLoadingStatus;
    public final EventLiveData loadingEventData;

    public final MutableLiveData mutableBlockMemberList;
    public final MutableLiveData blockMemberListData;

    public final EventLiveData mutableProfileBlockEvent;
    public final EventLiveData profileBlockEventData;

    public final MutableLiveData mutableErrorEvent;
    public final MutableLiveData errorEventData;

    public FollowerBlockViewModel(SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
        profileRepository = new BlockRepository();

        mutableLoadingStatus = new EventLiveData();
        loadingEventData = mutableLoadingStatus;

        mutableBlockMemberList = new MutableLiveData();
        blockMemberListData = mutableBlockMemberList;

        mutableProfileBlockEvent = new EventLiveData();
        profileBlockEventData = mutableProfileBlockEvent;

        mutableErrorEvent = new MutableLiveData();
        errorEventData = mutableErrorEvent;

        // The first load starts here, before any caller can call setProfileModel, so the model has
        // to come from the SavedStateHandle's initial contents.
        getList();
    }

    public final LiveData getBlockMemberListLiveData() {
        return blockMemberListData;
    }

    public final LiveData getErrorLiveData() {
        return errorEventData;
    }

    /**
     * Emits LoadInit before the request starts; the two callbacks receive the repository's two
     * outcomes. An empty list shows the empty-block layout.
     */
    public final void getList() {
        mutableLoadingStatus.setValue(LoadingStatus.LoadInit);
        profileRepository.getList(
                getProfileModel().getGrpid(),
                (BlockResult result) -> {
                    // An empty result is reported as LoadInitError with EMPTY_BLOCK rather than
                    // Idle, so the error layout covers the list; the empty list is still published
                    // below.
                    if (result.getBlocks().isEmpty()) {
                        mutableLoadingStatus.setValue(LoadingStatus.LoadInitError);
                        mutableErrorEvent.setValue(ErrorLayoutType.EMPTY_BLOCK);
                    } else {
                        mutableLoadingStatus.setValue(LoadingStatus.Idle);
                        // Null replaces any earlier error type, so a successful reload does not
                        // leave an old error layout in place.
                        mutableErrorEvent.setValue(null);
                    }
                    // Runs after the status and error updates in both branches, so list observers
                    // see the final error state already set.
                    mutableBlockMemberList.setValue(result.getBlocks());
                },
                (Throwable error) -> {
                    // On failure the member list LiveData is not touched, so any list from an
                    // earlier load stays published.
                    mutableLoadingStatus.setValue(LoadingStatus.LoadInitError);
                    mutableErrorEvent.setValue(ExceptionCode.getExceptionCode(error).getErrorLayoutType());
                }
        );
    }

    public final LiveData getLoadingEvent() {
        return loadingEventData;
    }

    public final LiveData getProfileBlockEvent() {
        return profileBlockEventData;
    }

    public final ProfileModel getProfileModel() {
        // Shares the "PROFILE_MODEL" key with setProfileModel; requireNonNull throws
        // NullPointerException when the key is absent, and the cast throws ClassCastException for
        // any other stored type.
        Object profileModel = savedStateHandle.get("PROFILE_MODEL");
        Objects.requireNonNull(profileModel);
        return (ProfileModel) profileModel;
    }

    public final void setProfileModel(ProfileModel profileModel) {
        // getList and unblockMember read the model at call time, so a model set here is used by
        // the next request.
        savedStateHandle.set("PROFILE_MODEL", profileModel);
    }

    /**
     * The progress dialog event is emitted before the remove request is sent; once the member is
     * unblocked the list is refreshed, and a failure only hides the dialog again.
     */
    public final void unblockMember(BlockMember blockMember) {
        ProfileEvent.ShowProgressDialog showProgressDialog = new ProfileEvent.ShowProgressDialog(true);
        mutableProfileBlockEvent.setValue(showProgressDialog);
        // Only the progress event is published before the request; the block list itself is not
        // reloaded by this method.
        profileRepository.remove(
                getProfileModel().getGrpid(),
                blockMember.getBlockId(),
                result -> mutableProfileBlockEvent.setValue(new ProfileEvent.Refresh(getProfileModel())),
                error -> mutableProfileBlockEvent.setValue(new ProfileEvent.ShowProgressDialog(false))
        );
    }
}
