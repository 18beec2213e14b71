/*
 * One Consumer class serves four ManagementFragment callbacks, chosen by caseId: profile loaded,
 * profile failed, statistics loaded and any other error. Each path hides the loading dialog. Both
 * profile paths then call loadStatistics, so statistics load whether the profile arrives or fails.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import net.daum.android.cafe.activity.cafe.admin.ManagementFragment;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.model.CafeProfileInfo;
import net.daum.android.cafe.model.admin.Statistics;

public final class ManagementFragmentConsumer implements Consumer {
    public final int caseId;
    public final ManagementFragment fragment;

    public ManagementFragmentConsumer(ManagementFragment managementFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = managementFragment;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.caseId;
        ManagementFragment managementFragment = this.fragment;
        // Cases 0 and 2 expect success values and the others expect a Throwable; a caseId paired
        // with the wrong value type makes the cast throw.
        switch (i) {
            case 0:
                CafeProfileInfo cafeProfileInfo = (CafeProfileInfo) obj;
                managementFragment.adminManager.onUpdateData(cafeProfileInfo);
                managementFragment.loadingDialog.hide();
                managementFragment.loadStatistics();
                return;
            case 1:
                // The Throwable is cast to Exception before mapping, so an Error passed here
                // throws ClassCastException.
                ExceptionCode exceptionCode = ExceptionCode.getExceptionCode((Exception) ((Throwable) obj));
                // requireContext throws if the fragment is no longer attached.
                managementFragment.retrofitManager.onCommonFail(managementFragment.requireContext(), exceptionCode);
                managementFragment.loadStatistics();
                managementFragment.loadingDialog.hide();
                return;
            case 2:
                Statistics statistics = (Statistics) obj;
                managementFragment.adminManager.onUpdateData(statistics);
                managementFragment.loadingDialog.hide();
                return;
            // Any caseId outside 0 to 2 lands here; the error is not reported and only the dialog
            // is hidden.
            default:
                Throwable throwable = (Throwable) obj;
                managementFragment.loadingDialog.hide();
                return;
        }
    }
}
