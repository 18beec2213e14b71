/*
 * Runs a tag and an argument array against a RequestTarget as a background task, then posts a
 * CallbackRunnable for itself to the main thread handler. Building the task also registers it with
 * the layout measurer from ServiceLocator.
 */
package unnamed;

public final class DeferredTask2 extends BaseOverlayTask {
    public final RequestData request;
    public final RequestTarget target;
    public final String tag;
    public final String[] args;

    public DeferredTask2(RequestData request, RequestTarget target, String tag, String[] args) {
        this.request = request;
        this.target = target;
        this.tag = tag;
        this.args = args;
        ServiceLocator.getLayoutMeasurer().register(this);
    }

    @Override
    public final void doInBackground() {
        try {
            target.handle(tag, args);
        } finally {
            // Posted from finally, so the callback is queued even when handle throws.
            MainThreadPoster.handler.post(new CallbackRunnable(this));
        }
    }

    @Override
    public final ResultFuture schedule() {
        AdSetting setting = AdSettings.asyncTargetFlag;
        // The task goes to ExecutorHolder3's executor as a DeferredCall2 only when this setting is
        // on and the target is an AsyncRequestTarget. In every other case the base class schedules
        // it.
        if ((Boolean) SettingsProvider.getInstance().getValue(setting)) {
            if (target instanceof AsyncRequestTarget) {
                return ExecutorHolder3.executor.submit(new DeferredCall2(this));
            }
        }
        return super.schedule();
    }

    public final String getTag() {
        return tag;
    }
}
