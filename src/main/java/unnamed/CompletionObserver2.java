/*
 * A result callback that passes each successful result, cast to AdRequest4, to the owner's tracker
 * and ignores failures.
 */
package unnamed;

/**
 * CompletionObserver2 - 완료 이벤트를 관찰하는 리스너
 */
public final class CompletionObserver2 implements ResultCallback3 {
    public final HandlerChainDispatcher owner;

    public CompletionObserver2(HandlerChainDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object result) {
        // A result of any other type throws ClassCastException.
        AdRequest4 adRequest = (AdRequest4) result;
        owner.tracker.track(adRequest);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // 에러는 무시
    }
}
