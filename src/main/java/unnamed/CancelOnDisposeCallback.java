/*
 * A disposal callback that cancels the held task when onDispose runs and does nothing else.
 */
package unnamed;

/**
 * CancelOnDisposeCallback - 비활성화 시 작업 취소 콜백
 */
public final class CancelOnDisposeCallback extends DisposeCallback {
    public final CancellableTask job;

    public CancelOnDisposeCallback(CancellableTask job) {
        super();
        this.job = job;
    }

    @Override
    public final void onDispose() {
        job.cancel();
    }
}
