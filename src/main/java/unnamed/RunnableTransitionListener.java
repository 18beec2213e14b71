/*
 * Transition listener that ignores the cancel, pause, resume and start events. It runs the stored
 * action only when a transition ends, and runs it on every end event it receives.
 */
package unnamed;

public final class RunnableTransitionListener implements TransitionEventListener {
    public final Runnable action;

    @Override
    public void onTransitionCancel(TransitionHandle transition) {
    }

    @Override
    public void onTransitionPause(TransitionHandle transition) {
    }

    @Override
    public void onTransitionResume(TransitionHandle transition) {
    }

    @Override
    public void onTransitionStart(TransitionHandle transition) {
    }

    public RunnableTransitionListener(Runnable action) {
        this.action = action;
    }

    @Override
    public void onTransitionEnd(TransitionHandle transition) {
        this.action.run();
    }
}
