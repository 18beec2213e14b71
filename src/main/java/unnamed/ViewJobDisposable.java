/*
 * Disposable tied to a view's request manager, which both performs the disposal and reports
 * whether this object is disposed. The job sits in a volatile field that can be replaced from
 * another thread.
 */
package unnamed;

import android.view.View;

public final class ViewJobDisposable implements ImageRequestDisposable {
    public final View view;
    public volatile DeferredTask job;

    public ViewJobDisposable(View view, DeferredTask job) {
        this.view = view;
        this.job = job;
    }

    @Override
    public void dispose() {
        // The manager is asked to dispose only while it still reports this object as not disposed.
        if (isDisposed()) {
            return;
        }

        RequestManagerUtils.getRequestManager(view).dispose();
    }

    @Override
    public DeferredTask getJob() {
        return job;
    }

    @Override
    public boolean isDisposed() {
        return RequestManagerUtils.getRequestManager(view).isDisposed(this);
    }

    public void setJob(DeferredTask job) {
        this.job = job;
    }
}
