/*
 * A callback for the profile block screen, chosen by kind. Kind 0 reacts to loading status changes
 * by stopping the swipe-refresh indicator. Any other kind shows or hides the error layout for an
 * error type. Both paths act only on views held in binding and return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.daum.android.cafe.activity.profile.ProfileBlockFragment;
import net.daum.android.cafe.activity.profile.state.LoadingStatus;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public final class ProfileStatusHandler implements Function1 {
    public final int kind;
    public final ProfileBlockBinding binding;

    public ProfileStatusHandler(ProfileBlockBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        ProfileBlockBinding binding = this.binding;

        switch (kind) {
            case 0:
                LoadingStatus loadingStatus = (LoadingStatus) value;
                int statusIndex;
                int stable = ProfileBlockFragment.$stable;
                // A null status becomes -1, which matches no case, so the refresh indicator is
                // left as it is.
                if (loadingStatus == null) {
                    statusIndex = -1;
                } else {
                    // The mapping table turns the enum ordinal into a switch index. Indexes 1 and
                    // 2 stop refreshing, and all other indexes leave it running.
                    statusIndex = LoadingStatusMapping.$EnumSwitchMapping$0[loadingStatus.ordinal()];
                }

                if (statusIndex == 1 || statusIndex == 2) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
                return Unit.INSTANCE;
            default:
                ErrorLayoutType errorLayoutType = (ErrorLayoutType) value;
                stable = ProfileBlockFragment.$stable;
                ErrorLayout errorLayout = binding.errorLayout;
                // A null error type hides the layout. Any other value shows the layout for that
                // type.
                if (errorLayoutType != null) {
                    errorLayout.show(errorLayoutType);
                } else {
                    errorLayout.hide();
                }
                return Unit.INSTANCE;
        }
    }
}
