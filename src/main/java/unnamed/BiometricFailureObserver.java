/*
 * Reacts to a biometric failure flag: on true it shows a not-recognized error, hands the failure
 * to the client on the view model's executor if a result is awaited, and posts false to the view
 * model's emptyLiveData; false values do nothing.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.util.Log;

import java.util.concurrent.Executor;

public final class BiometricFailureObserver implements ViewStateSource {
    public final Refreshable fragment;

    @Override
    public void onChanged(Object value) {
        onChanged((Boolean) value);
    }

    public BiometricFailureObserver(Refreshable fragment) {
        this.fragment = fragment;
    }

    public void onChanged(Boolean failed) {
        if (failed.booleanValue()) {
            Refreshable bf = this.fragment;
            if (bf.isAdded()) {
                bf.showError(bf.getString(R.string.fingerprint_not_recognized));
            }
            PagedViewModel pagedViewModel = bf.viewModel;
            // A false isRefreshing means no client is waiting, so the failure is only logged.
            if (!pagedViewModel.isRefreshing) {
                Log.w("BiometricFragment", "Failure not sent to client. Client is not awaiting a result.");
            } else {
                Executor executor = pagedViewModel.backgroundExecutor;
                // Without a configured executor, FailureRunnable runs through a DirectExecutor
                // instead.
                if (executor == null) {
                    executor = new DirectExecutor();
                }
                executor.execute(new FailureRunnable(bf));
            }

            PagedViewModel pagedViewModel2 = fragment.viewModel;

            MutableLiveData emptyLiveData = pagedViewModel2.emptyLiveData;
            // Created lazily so the post below always has a target.
            if (emptyLiveData == null) {
                emptyLiveData = new MutableLiveData();
                pagedViewModel2.emptyLiveData = emptyLiveData;
            }

            PagedViewModel.postValueSafely(emptyLiveData, Boolean.FALSE);
        }
    }
}
