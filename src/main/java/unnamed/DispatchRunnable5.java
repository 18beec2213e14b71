package unnamed;


import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;



import net.daum.android.cafe.activity.cafe.home.view.fancafe.CheerupWidgetView;

/** Runs one of several deferred actions; {@code kind} selects which one. */
public final class DispatchRunnable5 implements Runnable {

    /**
     * Selects the branch in run(); any value above 14 falls through to the default branch.
     */
    public final int kind;

    public final Object target;

    /**
     * Meaning depends on kind: a result index, a request code, a scroll offset in digits, a size
     * threshold or an item position.
     */
    public final int value;

    public final Object payload;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Guava's AbstractFuture internals (c, k0, l, m, o) are not public; no caller builds it.
                throw new IllegalStateException("kind 0: Guava's own lambda, not used by this app");
            } case 1: {
                CheerupWidgetView widgetView = (CheerupWidgetView)target;
                CounterView counterView = (CounterView)payload;
                // Read for its static access only; the local is never used.
                int chargedAmount = CheerupWidgetView.chargedAmount;
                counterView.focusOn();
                // The count bubble shows after a reset, when more than one cheer is pending, or
                // when value is nonzero.
                if (widgetView.resetDone || CheerupWidgetView.pendingCount > 1 || value != 0) {
                    widgetView.showCheerupCountBubble();
                }
                // Schedules follow-up work 1300 ms later; resetDone is cleared right away, so the
                // next run sees false unless something sets it again.
                widgetView.handler.postDelayed(new CheerupViewRunnable(widgetView, 3), 1300L);
                widgetView.resetDone = false;
                break;
            } case 2: {
                // the result registry internals (ComponentResultRegistry, ResultContract) exist nowhere; no caller builds it.
                throw new IllegalStateException("kind 2: androidx activity's own lambda, not used by this app");
            } case 3: {
                // the result registry internals exist nowhere; no caller builds it.
                throw new IllegalStateException("kind 3: androidx activity's own lambda, not used by this app");
            } case 4: {
                // ResultReceiverHolder exists nowhere; no caller builds it.
                throw new IllegalStateException("kind 4: androidx core's own lambda, not used by this app");
            } case 5: {
                // KeditorView.x is internal to keditor; no caller builds it.
                throw new IllegalStateException("kind 5: keditor's own lambda, not used by this app");
            } case 6: {
                CounterView counterView2 = (CounterView)target;
                RecyclerView rv = (RecyclerView)payload;
                int initialValue = CounterView.INITIAL_VALUE;
                // Offset = half of one digit plus counter height, then value more digit rows.
                // Example: digitHeight 40, counterHeight 20, value 3 gives 30 + 120 = 150 px.
                int viewHeight = counterView2.digitHeight + counterView2.counterHeight;
                // Animated scrolling only when the counter's animate flag is set; otherwise it
                // jumps at once.
                if (counterView2.animate) {
                    rv.smoothScrollBy(0, (viewHeight / 2) + (value * counterView2.digitHeight));
                } else {
                    rv.scrollBy(0, (viewHeight / 2) + (value * counterView2.digitHeight));
                }
                break;
            } case 7: {
                // LoadMoreHolders has no setLoadMore; no caller builds it.
                throw new IllegalStateException("kind 7: an older lambda of FollowingListBinder, not used by this app");
            } case 8: {
                // its binding is private; no caller builds it.
                throw new IllegalStateException("kind 8: an older lambda of SearchNameResultFragment, not used by this app");
            } case 9: {
                // its binding is private; no caller builds it.
                throw new IllegalStateException("kind 9: an older lambda of SearchPostResultFragment, not used by this app");
            } case 10: {
                // Only unnamed/SearchResultLayout would build kind 10, and it is left out of the app (nothing constructs it).
                throw new IllegalStateException("kind 10: not used by this app");
            } case 11: {
                // naver ad SDK internals are in no served library; no caller builds it.
                throw new IllegalStateException("kind 11: the naver ad SDK's own lambda, not used by this app");
            } case 12: {
                // naver ad SDK internals are in no served library; no caller builds it.
                throw new IllegalStateException("kind 12: the naver ad SDK's own lambda, not used by this app");
            } case 13: {
                // naver ad SDK internals are in no served library; no caller builds it.
                throw new IllegalStateException("kind 13: the naver ad SDK's own lambda, not used by this app");
            } case 14: {
                // naver ad SDK internals are in no served library; no caller builds it.
                throw new IllegalStateException("kind 14: the naver ad SDK's own lambda, not used by this app");
            } default: {
                // naver ad SDK internals are in no served library; no caller builds it.
                throw new IllegalStateException("kind " + kind + ": the naver ad SDK's own lambda, not used by this app");
            }
        }
    }

    /**
     * This constructor and the next differ only in argument order; both set the same four fields.
     */
    public DispatchRunnable5(final Object target, final Object payload, final int value, final int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.value = value;
    }

    public DispatchRunnable5(final Object target, final int value, final Object payload, final int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.payload = payload;
    }
}
