/*
 * Rx Consumer whose caseId selects one of three outcomes for a FollowerBlockViewModel: a
 * BlockResult, a Throwable, or any other value that triggers BlockFailedEvent. Each branch only
 * sets the view model's MutableLiveData fields. Because setValue must run on Android's main
 * thread, the stream has to deliver there.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

import net.daum.android.cafe.activity.profile.FollowerBlockViewModel;
import net.daum.android.cafe.activity.profile.state.LoadingStatus;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.model.block.BlockResult;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public final class ProfileBlockConsumer implements Consumer<Object> {
    /**
     * Also decides what type accept expects obj to be.
     */
    public final int caseId;
    public final FollowerBlockViewModel viewModel;

    public ProfileBlockConsumer(FollowerBlockViewModel followerBlockViewModel, int i) {
        this.caseId = i;
        this.viewModel = followerBlockViewModel;
    }

    @Override
    public final void accept(Object obj) {
        FollowerBlockViewModel followerBlockViewModel = this.viewModel;
        switch (this.caseId) {
            case 0:
                BlockResult result = (BlockResult) obj;
                MutableLiveData mutableLiveData = followerBlockViewModel.mutableErrorEvent;
                // A non-empty list is published and the error is cleared to null. An empty list is
                // reported as LoadInitError with EMPTY_BLOCK, and the member list keeps its
                // previous value.
                if (!result.getBlocks().isEmpty()) {
                    followerBlockViewModel.mutableLoadingStatus.setValue(LoadingStatus.Idle);
                    followerBlockViewModel.mutableBlockMemberList.setValue(result.getBlocks());
                    mutableLiveData.setValue(null);
                    break;
                } else {
                    followerBlockViewModel.mutableLoadingStatus.setValue(LoadingStatus.LoadInitError);
                    mutableLiveData.setValue(ErrorLayoutType.EMPTY_BLOCK);
                }
                break;
            case 1:
                followerBlockViewModel.mutableLoadingStatus.setValue(LoadingStatus.LoadInitError);
                // The error layout comes from the Throwable, and loading status is set to
                // LoadInitError first.
                followerBlockViewModel.mutableErrorEvent.setValue(ExceptionCode.getErrorLayoutType((Throwable) obj));
                break;
            default:
                // Covers every caseId except 0 and 1; obj is ignored.
                followerBlockViewModel.mutableProfileBlockEvent.setValue(BlockFailedEvent.INSTANCE);
                break;
        }
    }
}
