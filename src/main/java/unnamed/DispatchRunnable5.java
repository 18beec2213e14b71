/*
 * Carries an untyped target, an untyped payload, an int value and a kind selector. run() switches
 * on kind, casts target and payload to the types that branch expects, and performs one action. The
 * working branches do one of these: refresh a cheer-up widget and its counter, deliver results
 * through an ActivityResultRegistry, scroll a counter's RecyclerView by a digit offset, toggle a
 * LoadMoreAdapter, or bring a search result row fully into view. Kinds 0, 4, 5 and 10 and above
 * throw IllegalStateException. The two constructors differ only in where value sits among the
 * parameters.
 */
package unnamed;


import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;



import java.util.List;

import net.daum.android.cafe.activity.cafe.home.view.fancafe.CheerupWidgetView;
import net.daum.android.cafe.activity.search.result.name.SearchNameResultFragment;
import net.daum.android.cafe.activity.search.result.post.SearchPostResultFragment;
import net.daum.android.cafe.widget.recycler.LoadMoreAdapter;

/** Runs one of several deferred actions; {@code kind} selects which one. */
public final class DispatchRunnable5 implements Runnable {

    /**
     * Selects the branch in run(); 0 to 14 have their own cases and any other value reaches the
     * default, which throws.
     */
    public final int kind;

    /**
     * Cast per kind: the cheer-up widget, registry, counter view, adapter or layout manager.
     */
    public final Object target;

    /**
     * Meaning depends on kind: a request code (2, 3), a digit index (6), a size threshold (7), an
     * adapter position (8, 9) or a flag (1).
     */
    public final int value;

    public final Object payload;

    @Override
    public final void run() {
        // Only kind 7 reads this.
        boolean loadMore = true;
        switch (kind) {
            case 0: {
                // The source future is already complete here; its value or failure is collected at
                // the index held in value.
                throw new IllegalStateException("kind 0: needs Guava's package-private AggregateFuture (collectOneValue, decrementCountAndMaybeComplete)");
            } case 1: {
                CheerupWidgetView widgetView = (CheerupWidgetView)target;
                CounterView counterView = (CounterView)payload;
                int chargedAmount = CheerupWidgetView.chargedAmount;
                counterView.focusOn();
                // The bubble appears if a reset was done, more than one cheer-up is pending, or
                // value is nonzero. With resetDone false, pendingCount 1 and value 0, it stays
                // hidden.
                if (widgetView.resetDone || CheerupWidgetView.pendingCount > 1 || value != 0) {
                    widgetView.showCheerupCountBubble();
                }
                // Schedules the widget's follow-up step (CheerupViewRunnable kind 3) 1300 ms later
                // on the widget's own handler.
                widgetView.handler.postDelayed(new CheerupViewRunnable(widgetView, 3), 1300L);
                // Cleared after use, so the next run shows the bubble only if the pending count or
                // value asks for it.
                widgetView.resetDone = false;
                break;
            } case 2: {
                ActivityResultRegistry register = (ActivityResultRegistry)target;
                ActivityResultContract.SynchronousResult launcher = (ActivityResultContract.SynchronousResult)payload;
                // Delivers a result that was known without launching anything, using value as the
                // request code.
                register.dispatchResult(value, launcher.getValue());
                break;
            } case 3: {
                ActivityResultRegistry dispatcher = (ActivityResultRegistry)target;
                IntentSender.SendIntentException e2 = (IntentSender.SendIntentException)payload;
                // Reports the failed intent-sender launch with result code 0
                // (Activity.RESULT_CANCELED). The exception travels as an extra on an intent
                // tagged with the intent-sender request action.
                dispatcher.dispatchResult(value, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", e2));
                break;
            } case 4: {
                throw new IllegalStateException("kind 4: needs ResultReceiverHolder (its callback), which exists nowhere");
            } case 5: {
                throw new IllegalStateException("kind 5: needs keditor's KeditorView (its x), which the sources lack");
            } case 6: {
                CounterView counterView2 = (CounterView)target;
                RecyclerView rv = (RecyclerView)payload;
                int initialValue = CounterView.INITIAL_VALUE;
                // The offset is half the combined digit and counter height plus value digit
                // heights. With digitHeight 40, counterHeight 20 and value 3, that is 30 + 120 =
                // 150 pixels.
                int viewHeight = counterView2.digitHeight + counterView2.counterHeight;
                // animate picks a smooth scroll over an immediate jump by the same distance.
                if (counterView2.animate) {
                    rv.smoothScrollBy(0, (viewHeight / 2) + (value * counterView2.digitHeight));
                } else {
                    rv.scrollBy(0, (viewHeight / 2) + (value * counterView2.digitHeight));
                }
                break;
            } case 7: {
                LoadMoreAdapter loadMoreAdapter = (LoadMoreAdapter)target;
                List list = (List)payload;
                // Loading more stops once the list size reaches value. With value 20, a size of 20
                // gives false and a size of 15 gives true.
                loadMoreAdapter.setLoadMore(list.size() >= value ? false : loadMore);
                break;
            } case 8: {
                LinearLayoutManager layoutManager = (LinearLayoutManager)target;
                SearchNameResultFragment fragment = (SearchNameResultFragment)payload;
                if (layoutManager != null) {
                    // Scrolls only when the row at value is the last one showing but is cut off.
                    // For example, last visible 9 and last completely visible 8 with value 9
                    // scrolls to 9. A null manager, binding or RecyclerView skips the step
                    // silently.
                    if (layoutManager.findLastVisibleItemPosition() == value && layoutManager.findLastCompletelyVisibleItemPosition() != value) {
                        FragmentSearchCafeNameBinding b = fragment.getBinding$cafe();
                        if (b != null) {
                            RecyclerView recyclerView = b.rvResult;
                            if (recyclerView != null) {
                                recyclerView.scrollToPosition(value);
                            }
                        }
                    }
                }
                break;
            } case 9: {
                LinearLayoutManager layoutManager2 = (LinearLayoutManager)target;
                SearchPostResultFragment fragment2 = (SearchPostResultFragment)payload;
                if (layoutManager2 != null) {
                    // Same partly-visible-last-row check as kind 8, applied to the post result
                    // list.
                    if (layoutManager2.findLastVisibleItemPosition() == value && layoutManager2.findLastCompletelyVisibleItemPosition() != value) {
                        FragmentSearchCafeArticleBinding b2 = fragment2.getBinding$cafe();
                        if (b2 != null) {
                            RecyclerView recyclerView2 = b2.rvResult;
                            if (recyclerView2 != null) {
                                recyclerView2.scrollToPosition(value);
                            }
                        }
                    }
                }
                break;
            } case 10: {
                throw new IllegalStateException("kind 10: needs SearchResultLayout (its recyclerView), out of the build: it does not compile (ArticleListAdapter, PowercontentsAdvertisementLayout exist nowhere)");
            } case 11: {
                throw new IllegalStateException("kind 11: needs the naver ad SDK's internal com.naver.ads.internal.video.f4 and com.naver.ads.internal.video.fu, which the sources lack");
            } case 12: {
                throw new IllegalStateException("kind 12: needs the naver ad SDK's internal com.naver.ads.internal.video.hx, which the sources lack");
            } case 13: {
                throw new IllegalStateException("kind 13: needs the naver ad SDK's internal com.naver.ads.internal.video.ju, which the sources lack");
            } case 14: {
                throw new IllegalStateException("kind 14: needs the naver gfp SDK's internal com.naver.gfpsdk.internal.mediation.nda.o1 and SimpleNativeAdLayout, which the sources lack");
            } default: {
                // The message includes the kind that reached this branch.
                throw new IllegalStateException("kind " + kind + ": needs the naver ad SDK's internal com.naver.ads.internal.video.wg, which the sources lack");
            }
        }
    }

    /**
     * Variant taking payload before value; stores the same four fields.
     */
    public DispatchRunnable5(final Object target, final Object payload, final int value, final int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.value = value;
    }

    /**
     * Variant taking value before payload; otherwise identical to the other constructor.
     */
    public DispatchRunnable5(final Object target, final int value, final Object payload, final int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.payload = payload;
    }
}
