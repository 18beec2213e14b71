/*
 * Completion listener bound to a target: when a task completes, which selects the static handler
 * that receives the target and the task. A which of 0 calls a, and any other value calls b.
 */
package unnamed;

public final class ProgressCompletionListener implements CompletionListener4 {
    public final int which;
    public final com.naver.gfpsdk.internal.e6.b target;

    public ProgressCompletionListener(com.naver.gfpsdk.internal.e6.b target, int i) {
        this.which = i;
        this.target = target;
    }

    @Override
    public final void onComplete(AdTask task) {
        com.naver.gfpsdk.internal.e6.b target = this.target;
        switch (this.which) {
            case 0:
                com.naver.gfpsdk.internal.e6.a(target, task);
                break;
            default:
                com.naver.gfpsdk.internal.e6.b(target, task);
                break;
        }
    }
}
