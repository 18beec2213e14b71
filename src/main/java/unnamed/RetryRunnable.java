/*
 * Retry action for an error screen. Id 0 reloads the fragment's data through its presenter, and
 * any other id shows the not-logged-in error layout instead. Because the id is fixed at
 * construction, each instance always does the same thing.
 */
package unnamed;

import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public final class RetryRunnable implements Runnable {
    public final int id;
    public final ErrorRetryHandler handler;

    public RetryRunnable(ErrorRetryHandler retryHandler, int i) {
        this.id = i;
        this.handler = retryHandler;
    }

    @Override
    public final void run() {
        int i = this.id;
        ErrorRetryHandler retryHandler = this.handler;
        switch (i) {
            case 0:
                retryHandler.fragment.presenter.loadData();
                return;
            default:
                retryHandler.fragment.showErrorLayout(ErrorLayoutType.API_RESULT_EXCEPTION_NOT_LOGINED);
                return;
        }
    }
}
