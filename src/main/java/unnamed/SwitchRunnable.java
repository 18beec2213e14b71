package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.SpecialEffectsController;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkerWrapper;

import com.google.firebase.messaging.FirebaseMessaging;
import com.kakao.adfit.ads.zGtMWpp;
import com.naver.ads.ui.CtaTextView;
import com.naver.gfpsdk.internal.x0$b;
import com.naver.gfpsdk.internal.y0$c;
import com.naver.gfpsdk.mediation.GfpAdAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.Consumer;

import net.daum.android.cafe.activity.comment.menu.CommentMenu;
import net.daum.android.cafe.activity.comment.menu.CommentMenuDialog;
import net.daum.android.cafe.activity.myfeed.bookmark.BookmarkFragment;

/**
 * Runs one of many small deferred actions chosen by an integer opcode, using the three stored
 * objects as arguments. Each branch casts first, second and third to the types it expects, so the
 * creator must pair each opcode with matching objects or run throws ClassCastException. Branches
 * cover a paging flag, dialog selection, error recording, network callback delivery, view
 * transitions, font loading, token removal, work completion, and forwarding to helpers. Every
 * branch returns after its own work, and none falls through to another.
 */
public final class SwitchRunnable implements Runnable {
    /**
     * Selects the branch in run. Any value without its own case takes the default branch.
     */
    public final int opcode;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Argument order is first, opcode, second, third, so the opcode is the second parameter.
     */
    public SwitchRunnable(Object first, int opcode, Object second, Object third) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // Only case 0 reads this flag, and it stays false unless more items remain.
        boolean z = false;
        switch (this.opcode) {
            case 0:
                LoadMoreHolders loadMoreHolders = (LoadMoreHolders) this.first;
                List list = (List) this.second;
                BookmarkFragment bookmarkFragment = (BookmarkFragment) this.third;
                PropertyMetadata[] propertyMetadataArr = BookmarkFragment.delegatedProperties;
                int size = list.size();
                Integer totalCount = (Integer) bookmarkFragment.getViewModel7().getTotalCount().getValue();
                // A null total counts as 0, which turns load-more off. With 20 items loaded and a
                // total of 35 it is turned on; with 35 of 35 it is off.
                if (size < (totalCount != null ? totalCount.intValue() : 0)) {
                    z = true;
                }
                loadMoreHolders.setLoadMore(z);
                return;
            case 1:
                AlertDialogBase alertDialogBase = (CommentMenuDialog) this.first;
                CommentMenu.Callbacks callbacks = (CommentMenu.Callbacks) this.second;
                CommentMenu commentMenu = (CommentMenu) this.third;
                // The dialog is dismissed before the selection is reported. A missing onSelected
                // consumer just skips the report.
                alertDialogBase.dismiss();
                Consumer consumer = callbacks.onSelected;
                if (consumer != null) {
                    consumer.accept(commentMenu);
                    return;
                }
                return;
            case 2:
                TaskTarget taskTarget = (TaskTarget) this.first;
                Throwable th = (Throwable) this.second;
                Map map = (Map) this.third;
                SessionController sessionController = taskTarget.controller;
                // The thread recorded is the one running this runnable, which may differ from the
                // thread where the throwable arose.
                Thread thread = Thread.currentThread();
                sessionController.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                Session session = sessionController.currentSession;
                // An event is written only when there is no current session or that session is not
                // enabled. Otherwise nothing is recorded.
                if (session == null || !session.enabled.get()) {
                    // Milliseconds are truncated to whole seconds; for example, 1699 ms becomes 1.
                    long timestampSeconds = currentTimeMillis / 1000;
                    String sessionId = sessionController.getSessionId();
                    // Without a session id, the event is dropped after a warning is logged.
                    if (sessionId == null) {
                        CrashlyticsLogger.getLogger().warn("Tried to write a non-fatal exception while no session was open.");
                        return;
                    } else {
                        sessionController.storage.persistNonFatalEvent(th, thread, new SessionEvent(sessionId, timestampSeconds, map));
                        return;
                    }
                }
                return;
            case 3:
                CtaTextView.setTextOnView((CtaTextView) this.first, (CharSequence) this.second, (TextView.BufferType) this.third);
                return;
            case 4:
                CallWrapper callWrapper = (CallWrapper) this.first;
                ResponseCallback responseCallback = (ResponseCallback) this.second;
                Response2 response = (Response2) this.third;
                CallbackExecutorCall call = callWrapper.call;
                // Cancellation is checked at delivery time. A call canceled after its response
                // arrived still gets an IOException("Canceled") instead of the response.
                if (call.delegate.isCanceled()) {
                    responseCallback.onFailure(call, new IOException("Canceled"));
                } else {
                    responseCallback.onResponse(call, response);
                }
                return;
            case 5:
                CallWrapper failedCallWrapper = (CallWrapper) this.first;
                ResponseCallback failureCallback = (ResponseCallback) this.second;
                Throwable failure = (Throwable) this.third;
                // Passes the wrapped call, not the wrapper, along with the failure.
                failureCallback.onFailure(failedCallWrapper.call, failure);
                return;
            case 6:
                ViewGroup viewGroup = (ViewGroup) this.first;
                View view = (View) this.second;
                androidx.fragment.app.e.a animationEffect = (androidx.fragment.app.e.a) this.third;
                // The view's transition is ended before the effect is completed on its operation.
                viewGroup.endViewTransition(view);
                animationEffect.getAnimationInfo().getOperation().completeEffect(animationEffect);
                return;
            case 7:
                SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) this.first;
                SpecialEffectsController.Operation operation2 = (SpecialEffectsController.Operation) this.second;
                androidx.fragment.app.e.e_2 transitionInfo = (androidx.fragment.app.e.e_2) this.third;
                // Calls the shared element start/end hook for the two operations' fragments, with
                // two values from the transition info and false as the last flag.
                FragmentTransitions.callSharedElementStartEnd(operation.getFragment(), operation2.getFragment(), transitionInfo.o, transitionInfo.n, false);
                return;
            case 8:
                ViewTransition viewTransition = (ViewTransition) this.first;
                View view2 = (View) this.second;
                Rect rect = (Rect) this.third;
                // getClass acts as a null check on the transition before the static applyEpicenter
                // call.
                viewTransition.getClass();
                ViewTransition.applyEpicenter(view2, rect);
                return;
            case 9:
                EmojiInitializer emojiInitializer = (EmojiInitializer) this.first;
                LoadCallback loadCallback = (LoadCallback) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                // Any failure during setup, including a missing font provider, reaches the catch,
                // which reports it and shuts the executor down. On success, the callback and
                // executor are handed to the loader wrapped in an ExecutorShutdownCallback.
                try {
                    FontProvider fontProvider = FontProviderFactory.create(emojiInitializer.appContext);
                    if (fontProvider == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    fontProvider.setLoadingExecutor(threadPoolExecutor);
                    fontProvider.loader.load(new ExecutorShutdownCallback(loadCallback, threadPoolExecutor));
                    return;
                } catch (Throwable th2) {
                    loadCallback.onFailed(th2);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 10:
                IntentHandler intentHandler = (IntentHandler) this.first;
                Intent intent = (Intent) this.second;
                ResultCallback7 resultCallback7 = (ResultCallback7) this.third;
                int i = IntentHandler.REQUEST_CONTENT_URI;
                // setResult(null) runs in finally, so the callback completes even when
                // handleIntent throws. That exception still propagates out of run.
                try {
                    intentHandler.handleIntent(intent);
                    return;
                } finally {
                    resultCallback7.setResult(null);
                }
            case 11:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.first;
                ResultCallback7 resultCallback7_2 = (ResultCallback7) this.second;
                Subscription subscription = (Subscription) this.third;
                // The steps run in order: wait for the unregister task, delete the token, set a
                // null result, then call f. An Exception from any of them, including the blocking
                // wait, goes to setException instead of being thrown.
                try {
                    Tasks.await(firebaseMessaging.d.unregister());
                    FirebaseMessaging.c(firebaseMessaging.b).deleteToken(firebaseMessaging.d(), IdentityHelper.getIdentity(firebaseMessaging.a));
                    resultCallback7_2.setResult(null);
                    firebaseMessaging.f(subscription.autoInit, true);
                    return;
                } catch (Exception e) {
                    resultCallback7_2.setException(e);
                    return;
                }
            case 12:
                GfpAdAdapter.a((View) this.first, (String) this.second, (String) this.third);
                return;
            case 13:
                androidx.work.impl.a workProcessor = (androidx.work.impl.a) this.first;
                Future future = (ResultFuture) this.second;
                WorkerWrapper workerWrapper = (WorkerWrapper) this.third;
                String str = androidx.work.impl.a.l;
                // get blocks until the future completes. An interrupted or failed wait leaves
                // reschedule at its default of true.
                boolean reschedule = true;
                try {
                    reschedule = ((Boolean) future.get()).booleanValue();
                } catch (InterruptedException | ExecutionException unused) {
                }
                // Everything below runs while holding the lock k, including the listener
                // callbacks.
                synchronized (workProcessor.k) {
                    WorkGenerationalId workGenerationalId = workerWrapper.getWorkGenerationalId();
                    String workSpecId = workGenerationalId.getWorkSpecId();
                    // The comparison is by identity: a is called only if b returns this same
                    // wrapper for the work id.
                    if (workProcessor.b(workSpecId) == workerWrapper) {
                        workProcessor.a(workSpecId);
                    }
                    Logger.get().debug(androidx.work.impl.a.l, workProcessor.getClass().getSimpleName() + " " + workSpecId + " executed; reschedule = " + reschedule);
                    // Every listener in j receives the generational id and the reschedule flag.
                    for (ExecutionListener executionListener : (ArrayList<ExecutionListener>) workProcessor.j) {
                        executionListener.onExecuted(workGenerationalId, reschedule);
                    }
                }
                return;
            case 14:
                Starter starter = (Starter) this.first;
                WorkStartToken workStartToken = (WorkStartToken) this.second;
                WorkerParameters.a runtimeExtras = (WorkerParameters.a) this.third;
                // Passes the token and runtime extras to the starter's processor.
                starter.processor.startWork(workStartToken, runtimeExtras);
                return;
            // Cases 15 to 27 only cast the three values and forward them to an instance or static
            // helper; they add no logic of their own.
            case 15:
                ((com.naver.ads.internal.video.a6.a) this.first).b((com.naver.ads.internal.video.rl) this.second, (com.naver.ads.internal.video.ce) this.third);
                return;
            case 16:
                ((com.naver.ads.internal.video.cx) this.first).a((com.naver.ads.internal.video.lr.a) this.second, (com.naver.ads.internal.video.dx.b) this.third);
                return;
            case 17:
                com.naver.ads.internal.webview.e.a((com.naver.ads.internal.webview.e) this.first, (AdWebView) this.second, (Runnable) this.third);
                return;
            case 18:
                ((com.naver.ads.internal.video.ex.a) this.first).a((com.naver.ads.internal.video.ex) this.second, (com.naver.ads.internal.video.sw) this.third);
                return;
            case 19:
                ((com.naver.ads.internal.video.hx.a) this.first).a((Pair) this.second, (Exception) this.third);
                return;
            case 20:
                ((com.naver.ads.internal.video.nf0.a) this.first).b((com.naver.ads.internal.video.rl) this.second, (com.naver.ads.internal.video.ce) this.third);
                return;
            case 21:
                x0$b.a((ImageView) this.first, (com.naver.gfpsdk.internal.s0.f.a) this.second, (Bitmap) this.third);
                return;
            case 22:
                y0$c.a((ImageView) this.first, (String) this.second, (Bitmap) this.third);
                return;
            case 23:
                ((com.naver.ads.internal.video.wg.a) this.first).a((com.naver.ads.internal.video.wg) this.second, (Exception) this.third);
                return;
            case 24:
                com.naver.ads.internal.video.xe0.a((com.naver.ads.internal.video.fu) this.first, (com.naver.ads.internal.video.g60) this.second, (com.naver.ads.internal.video.f5) this.third);
                return;
            case 25:
                com.naver.ads.internal.video.xe0.a((com.naver.ads.internal.video.g60) this.first, (Runnable) this.second, (Object) this.third);
                return;
            case 26:
                ((com.naver.ads.internal.video.y3.c) this.first).b((com.naver.ads.internal.video.dx.b) this.second, (IOException) this.third);
                return;
            case 27:
                ((com.naver.ads.internal.video.z50) this.first).a((com.naver.ads.internal.video.or) this.second, (com.naver.ads.internal.video.nb0) this.third);
                return;
            // Handles every opcode that has no case of its own, including negative ones.
            default:
                zGtMWpp.b((zGtMWpp) this.first, (String) this.second, (String) this.third);
                return;
        }
    }
}
