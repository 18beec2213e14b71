package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicMarkableReference;

import net.daum.android.cafe.activity.cafe.search.SearchContentsFragment;
import net.daum.android.cafe.activity.search.view.SearchBar;
import net.daum.android.cafe.widget.SmoothProgressBar;

// Runs one of several posted actions on the target, chosen by caseId.
public final class DispatchRunnable3 implements Runnable {
   public final int caseId;
   public final Object target;

   @Override
   public final void run() {
      // Stays 1 unless case 11 finds nothing marked, which skips the write.
      int pending = 1;
      SearchHeaderView headerView = null;
      String userId = null;
      Map<String, String> keys = null;
      Object target = this.target;
      switch (this.caseId) {
         case 0:
            SearchBar.showKeyboard((SearchBar)target);
            return;
         case 1: {
            com.google.android.material.search.SearchBar bar = (com.google.android.material.search.SearchBar)target;
            // Listeners are told the animation started before any animator is built.
            com.google.android.material.search.c animationHelper = bar.c1;
            Iterator iterator = animationHelper.a.iterator();

            while(iterator.hasNext()) {
               ((com.google.android.material.search.SearchBar.a)iterator.next()).onAnimationStart();
            }

            View textView = bar.getTextView();
            View centerView = bar.getCenterView();
            View secondaryActionMenuItemView = ToolbarViews.getSecondaryActionMenuItemView(bar);
            AnimatorSet fadeInSet = new AnimatorSet();
            // The text and menu fade-in waits 250 ms; with a center view it starts only when the
            // center sequence ends.
            fadeInSet.setStartDelay(250L);
            ValueAnimator textAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
            textAnimator.addUpdateListener(ViewUpdateListeners.alphaListener(textView));
            TimeInterpolator interpolator = px.LINEAR_INTERPOLATOR;
            textAnimator.setInterpolator(interpolator);
            textAnimator.setDuration(250L);
            fadeInSet.play(textAnimator);
            if (secondaryActionMenuItemView != null) {
               ValueAnimator menuAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
               menuAnimator.addUpdateListener(ViewUpdateListeners.alphaListener(secondaryActionMenuItemView));
               menuAnimator.setInterpolator(interpolator);
               menuAnimator.setDuration(250L);
               fadeInSet.play(menuAnimator);
            }

            fadeInSet.addListener(new com.google.android.material.search.b(animationHelper));
            animationHelper.d = fadeInSet;
            // Views are made transparent before starting, so nothing flashes fully visible on the
            // first frame.
            textView.setAlpha(0.0F);
            if (secondaryActionMenuItemView != null) {
               secondaryActionMenuItemView.setAlpha(0.0F);
            }

            if (centerView != null) {
               centerView.setAlpha(0.0F);
               centerView.setVisibility(0);
               ValueAnimator centerFadeIn = ValueAnimator.ofFloat(0.0F, 1.0F);
               centerFadeIn.addUpdateListener(ViewUpdateListeners.alphaListener(centerView));
               centerFadeIn.setInterpolator(interpolator);
               // When h is false the center view's fade-in is instant with no delay; its fade-out
               // still waits 750 ms and then lasts 250 ms.
               centerFadeIn.setDuration(animationHelper.h ? 250L : 0L);
               centerFadeIn.setStartDelay(animationHelper.h ? 500L : 0L);
               ValueAnimator centerFadeOut = ValueAnimator.ofFloat(1.0F, 0.0F);
               centerFadeOut.addUpdateListener(ViewUpdateListeners.alphaListener(centerView));
               centerFadeOut.setInterpolator(interpolator);
               centerFadeOut.setDuration(250L);
               centerFadeOut.setStartDelay(750L);
               AnimatorSet centerSet = new AnimatorSet();
               centerSet.playSequentially(centerFadeIn, centerFadeOut);
               animationHelper.e = centerSet;
               centerSet.addListener(new FadeSequenceListener(centerView, fadeInSet));
               centerSet.start();
            } else {
               fadeInSet.start();
            }

            return;
         }
         case 2: {
            SearchContentsFragment fragment = (SearchContentsFragment)target;
            SearchHistoryView historyView = fragment.historyView;
            if (historyView == null) {
               // This call is expected to throw, so the null assignment after it is never used.
               aj8.throwUninitializedPropertyAccessException("historyView");
               historyView = null;
            }

            SearchHeaderView fragmentHeader = fragment.headerView;
            if (fragmentHeader == null) {
               aj8.throwUninitializedPropertyAccessException("headerView");
            } else {
               headerView = fragmentHeader;
            }

            // Pushes the history list below the app bar so the header does not cover it.
            historyView.setlayoutTopMargin(headerView.getAppbarHeight());
            return;
         }
         case 3:
            SearchHeaderView.updateHistory((SearchHeaderView)target);
            return;
         case 4:
            ((EditText)target).requestFocus();
            return;
         case 5: {
            RecyclerView recyclerView = ((ListHolder)target).recyclerView;
            if (recyclerView != null) {
               recyclerView.scrollToPosition(0);
            }

            return;
         }
         case 6: {
            OperationQueueStore queueStore = (OperationQueueStore)target;
            // Serializes under the store's lock so a concurrent queue change cannot produce a
            // half-written snapshot.
            synchronized (queueStore.lock) {
               queueStore.preferences.edit().putString("topic_operation_queue", queueStore.serialize()).apply();
            }

            return;
         }
         case 7: {
            SheetOffsetUpdater updater = (SheetOffsetUpdater)target;
            // Clears the posted flag first so updateOffset can post another step while settling
            // continues.
            updater.settlingPosted = false;
            SideSheetBehavior behavior = (SideSheetBehavior)updater.behavior;
            SettlingController settlingController = behavior.i0;
            if (settlingController != null && settlingController.continueSettling(true)) {
               updater.updateOffset(updater.targetState);
            } else if (behavior.g0 == 2) {
               behavior.a(updater.targetState);
            }

            return;
         }
         case 8: {
            View progressBar = (SmoothProgressBar)target;
            progressBar.setVisibility(8);
            return;
         }
         case 9: {
            View view = ((ViewContainer)target).view;
            ViewParent parent = view.getParent();
            // Detaches the view from its current parent, if any, so it can be added elsewhere.
            if (parent instanceof ViewGroup) {
               ((ViewGroup)parent).removeView(view);
            }

            return;
         }
         case 10:
            ((TextInputLayout)target).e0.requestLayout();
            return;
         case 11: {
            UserCacheStore userStore = (UserCacheStore)target;
            synchronized (userStore.userIdRef) {
               // The mark flags an unsaved change; the value is read and the mark cleared under
               // the lock, but the write itself happens outside it.
               if (userStore.userIdRef.isMarked()) {
                  userId = userStore.getUserId();
                  userStore.userIdRef.set(userId, false);
               } else {
                  pending = 0;
               }
            }

            if (pending != 0) {
               userStore.storage.writeUserData(userStore.sessionId, userId);
            }

            return;
         }
         case 12: {
            UserCacheStore.UserKeysTask keysTask = (UserCacheStore.UserKeysTask)target;
            // Clears the queued write first so a later change can queue a new one while this write
            // runs.
            keysTask.queuedWrite.set(null);
            synchronized (keysTask) {
               if (keysTask.keysRef.isMarked()) {
                  keys = ((KeyHolder)keysTask.keysRef.getReference()).getKeys();
                  AtomicMarkableReference keysRef = keysTask.keysRef;
                  // Keeps the same holder but clears the mark, so a repeat run writes nothing
                  // until keys change again.
                  keysRef.set((KeyHolder)keysRef.getReference(), false);
               }
            }

            if (keys != null) {
               UserCacheStore owner = keysTask.this$0;
               owner.storage.writeKeyData(owner.sessionId, keys, keysTask.isInternal);
            }

            return;
         }
         case 13: {
            IntentServiceTask task = (IntentServiceTask)target;
            Log.w("FirebaseMessaging", "Service took too long to process intent: " + task.intent.getAction() + " finishing.");
            // Ends the wait with a null result when processing took too long.
            task.taskCompletionSource.trySetResult(null);
            return;
         }
         case 14: {
            SectionTask sectionTask = (SectionTask)target;
            SectionScheduler scheduler = sectionTask.scheduler;
            SectionRunnable action = new SectionRunnable(sectionTask, 3);
            ((CriticalSectionHolder)scheduler).runCriticalSection(action);
            return;
         }
         case 15:
            DeferredAction.runDeferred((DeferredAction)target);
            return;
         case 16:
            ((com.naver.ads.internal.video.cq.b)target).b();
            return;
         case 17:
            com.naver.gfpsdk.internal.mediation.nda.slots.e.a((com.naver.gfpsdk.internal.mediation.nda.slots.e)target);
            return;
         case 18:
            com.naver.ads.internal.video.fe.a((com.naver.ads.internal.video.fe)target);
            return;
         case 19:
            ((com.naver.ads.internal.video.i5)target).i();
            return;
         case 20:
            ((com.naver.ads.internal.video.j80)target).d();
            return;
         case 21:
            ((com.naver.ads.internal.video.jt.a)target).t();
            return;
         case 22:
            ((com.naver.ads.internal.webview.f.a)null).a((com.naver.ads.internal.webview.f.a)target);
            return;
         case 23:
            ((com.naver.ads.internal.video.lg)target).e();
            return;
         case 24:
            com.naver.gfpsdk.internal.mediation.nda.m2.a((com.naver.gfpsdk.internal.mediation.nda.m2)target);
            return;
         case 25:
            com.naver.gfpsdk.internal.y0.c((com.naver.gfpsdk.internal.y0)target);
            return;
         case 26:
            ((com.naver.ads.internal.video.p90.c)null).a((com.naver.ads.internal.video.p90)target);
            return;
         case 27:
            com.naver.gfpsdk.internal.r5.a((CountDownLatch)target);
            return;
         case 28:
            ((com.naver.ads.internal.video.rg.c)target).e();
            return;
         default:
            com.naver.ads.internal.video.rg0.a((Callable)target);
            return;
      }
   }

   public DispatchRunnable3(Object target, int caseId) {
      this.caseId = caseId;
      this.target = target;
   }
}
