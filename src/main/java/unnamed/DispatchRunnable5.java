package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.util.Pair;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.keditor.KeditorView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import net.daum.android.cafe.activity.cafe.home.view.fancafe.CheerupWidgetView;
import net.daum.android.cafe.activity.profile.FollowingListBinder;
import net.daum.android.cafe.activity.search.result.name.SearchNameResultFragment;
import net.daum.android.cafe.activity.search.result.post.SearchPostResultFragment;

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
        // Only case 7 uses this; the load-more flag stays true while fewer than value items
        // arrived.
        boolean loadMore = true;
        switch (kind) {
            case 0: {
                com.google.common.util.concurrent.c abstractFuture = (com.google.common.util.concurrent.c)target;
                Future future = (ResultFuture)payload;
                try {
                    if (future.isCancelled()) {
                        // Cleared before cancel(false) so the cancelled source future is dropped.
                        abstractFuture.k0 = null;
                        abstractFuture.cancel(false);
                    } else {
                        // The inner try sits inside an outer try, so m(null) in the finally runs
                        // on every path, cancelled, succeeded or failed.
                        try {
                            // The source future is already complete here, so this call does not
                            // wait.
                            Object value = FutureUtils.getDone((Future)future);
                            abstractFuture.l(this.value, value);
                        } catch (ExecutionException e) {
                            // An ExecutionException is unwrapped, so the stored failure is the
                            // original cause, not the wrapper.
                            abstractFuture.o(e.getCause());
                        } catch (Throwable th) {
                            // Any other throwable, including unchecked ones, is stored as the
                            // failure instead of escaping run().
                            abstractFuture.o(th);
                        }
                    }
                } finally {
                    abstractFuture.m(null);
                }
                break;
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
                ComponentResultRegistry register = (ComponentResultRegistry)target;
                ResultContract.ImmediateResult launcher = (ResultContract.ImmediateResult)payload;
                register.dispatchResult(value, launcher.getValue());
                break;
            } case 3: {
                ResultRegistry dispatcher = (ComponentResultRegistry)target;
                IntentSender.SendIntentException e2 = (IntentSender.SendIntentException)payload;
                // Sends result code 0 with the SendIntentException attached under the
                // intent-sender extra, so the caller gets the failure as a normal result.
                dispatcher.dispatchResult(value, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", e2));
                break;
            } case 4: {
                ((ResultReceiverHolder)target).callback.onResultReceived(value, payload);
                break;
            } case 5: {
                KeditorView.x((KeditorView)target, value, (KeditorAction)payload);
                break;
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
                LoadMoreHolders loadMoreHolders = (LoadMoreHolders)target;
                List list = (List)payload;
                FollowingListBinder.Factory companion = FollowingListBinder.Companion;
                // Load-more turns off once the list holds at least value items. Example: value 20
                // with 20 items gives false; with 19 items it gives true.
                loadMoreHolders.setLoadMore(list.size() >= value ? false : loadMore);
                break;
            } case 8: {
                LinearLayoutManager layoutManager = (LinearLayoutManager)target;
                SearchNameResultFragment fragment = (SearchNameResultFragment)payload;
                SearchNameResultFragment.Companion companion2 = SearchNameResultFragment.Companion;
                // A null layout manager skips the scroll without error.
                if (layoutManager != null) {
                    // Scrolls only when item value is the last visible item but only partly shown,
                    // bringing it fully into view.
                    if (layoutManager.findLastVisibleItemPosition() == value && layoutManager.findLastCompletelyVisibleItemPosition() != value) {
                        FragmentSearchCafeNameBinding b = fragment.binding;
                        // The binding may be null, so the scroll is skipped when no binding is
                        // present.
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
                SearchPostResultFragment.Companion companion3 = SearchPostResultFragment.Companion;
                if (layoutManager2 != null) {
                    if (layoutManager2.findLastVisibleItemPosition() == value && layoutManager2.findLastCompletelyVisibleItemPosition() != value) {
                        FragmentSearchCafeArticleBinding b2 = fragment2.binding;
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
                LinearLayoutManager layoutManager3 = (LinearLayoutManager)target;
                SearchResultLayout searchResultLayout = (SearchResultLayout)payload;
                int stable = SearchResultLayout.$stable;
                // Unlike cases 8 and 9, this branch does not check the layout manager for null.
                if (layoutManager3.findLastVisibleItemPosition() == value && layoutManager3.findLastCompletelyVisibleItemPosition() != value) {
                    searchResultLayout.recyclerView.scrollToPosition(value);
                }
                break;
            } case 11: {
                ((com.naver.ads.internal.video.f4)target).a((com.naver.ads.internal.video.fu)payload, value);
                break;
            } case 12: {
                ((com.naver.ads.internal.video.hx.a)target).a((Pair)payload, value);
                break;
            } case 13: {
                com.naver.ads.internal.video.ju.a((CopyOnWriteArraySet)target, value, (com.naver.ads.internal.video.ju.a)payload);
                break;
            } case 14: {
                com.naver.gfpsdk.internal.mediation.nda.o1.a((SimpleNativeAdLayout)target, value, (ImageView)payload);
                break;
            } default: {
                ((com.naver.ads.internal.video.wg.a)target).a((com.naver.ads.internal.video.wg)payload, value);
                break;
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
