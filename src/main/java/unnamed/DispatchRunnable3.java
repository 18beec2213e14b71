/*
 * Bundles a target object with an integer case, so one Runnable class can carry several small,
 * unrelated actions and run them later. Nothing is checked at construction. run() casts target to
 * whatever type the chosen case expects, so a target of the wrong type fails with
 * ClassCastException only when the runnable executes, not when it is created. The cases that act
 * on the target do one of three things: lay out the search history below its header, give an
 * EditText focus, or hide a SmoothProgressBar.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

import net.daum.android.cafe.activity.cafe.search.SearchContentsFragment;
import net.daum.android.cafe.widget.SmoothProgressBar;

// Runs one of several posted actions on the target, chosen by caseId.
public final class DispatchRunnable3 implements Runnable {
   /**
    * Selects the branch in run(), and each value implies a fixed type for target.
    */
   public final int caseId;
   /**
    * Kept as Object so one class can serve every case; it is cast only inside the matching branch.
    */
   public final Object target;

   @Override
   public final void run() {
      Object target = this.target;
      switch (this.caseId) {
         case 0:
            throw new IllegalStateException("kind 0: needs SearchBar.showKeyboard (the posted body of requestFocusSearchEdit, which the built SearchBar holds in source)");
         case 1:
            throw new IllegalStateException("kind 1: needs Material's package-private SearchBarAnimationHelper and SearchBar's private animation helper field");
         case 2: {
            // Aligns the search history below the header: the history view's top margin becomes
            // the header's app bar height, so an app bar height of 56 gives a top margin of 56.
            SearchContentsFragment fragment = (SearchContentsFragment)target;
            SearchHistoryView historyView = fragment.historyView;
            // A null field means the Kotlin lateinit property was read before it was assigned;
            // Intrinsics then throws UninitializedPropertyAccessException naming the property, so
            // the lines after it are not reached.
            if (historyView == null) {
               Intrinsics.throwUninitializedPropertyAccessException("historyView");
               historyView = null;
            }

            // The same lateinit check for the header view, done before its height is read.
            SearchContentsView headerView = fragment.headerView;
            if (headerView == null) {
               Intrinsics.throwUninitializedPropertyAccessException("headerView");
            }

            // The height is read at the moment this runnable runs, so a later change to the app
            // bar height has no effect until the runnable runs again.
            historyView.setlayoutTopMargin(headerView.getAppbarHeight());
            return;
         }
         case 3:
            throw new IllegalStateException("kind 3: needs SearchHeaderView.updateHistory, which exists nowhere");
         // Target must be an EditText. requestFocus's boolean result is ignored, so a view that
         // cannot take focus leaves focus unchanged without any error.
         case 4:
            ((EditText)target).requestFocus();
            return;
         case 5:
            throw new IllegalStateException("kind 5: needs ListHolder (its recyclerView), which exists nowhere");
         case 6:
            throw new IllegalStateException("kind 6: needs firebase-messaging's package-private SharedPreferencesQueue");
         case 7:
            throw new IllegalStateException("kind 7: needs Material's private SideSheetBehavior.StateSettlingTracker and viewDragHelper");
         case 8: {
            // GONE, unlike INVISIBLE, also gives up the bar's layout space, so neighbouring views
            // can move into the gap.
            View progressBar = (SmoothProgressBar)target;
            progressBar.setVisibility(View.GONE);
            return;
         }
         case 9:
            throw new IllegalStateException("kind 9: needs ViewContainer (its view), which exists nowhere");
         case 10:
            throw new IllegalStateException("kind 10: needs Material's private TextInputLayout.inputFrame");
         case 11:
            throw new IllegalStateException("kind 11: needs Crashlytics' private UserMetadata userId reference and metaDataStore");
         case 12:
            throw new IllegalStateException("kind 12: needs Crashlytics' private UserMetadata.SerializeableKeysMap");
         case 13:
            throw new IllegalStateException("kind 13: needs firebase-messaging's package-private WithinAppServiceConnection.BindRequest and its private taskCompletionSource");
         case 14:
            throw new IllegalStateException("kind 14: needs transport-runtime's private WorkInitializer.guard");
         case 15:
            throw new IllegalStateException("kind 15: needs play-services-tasks' internal canceled-listener and its private callback");
         case 16:
            throw new IllegalStateException("kind 16: needs the naver ad SDK's internal com.naver.ads.internal.video.cq, which the sources lack");
         case 17:
            throw new IllegalStateException("kind 17: needs the naver ad SDK's internal com.naver.gfpsdk.internal.mediation.nda.slots.e, which the sources lack");
         case 18:
            throw new IllegalStateException("kind 18: needs the naver ad SDK's internal com.naver.ads.internal.video.fe, which the sources lack");
         case 19:
            throw new IllegalStateException("kind 19: needs the naver ad SDK's internal com.naver.ads.internal.video.i5, which the sources lack");
         case 20:
            throw new IllegalStateException("kind 20: needs the naver ad SDK's internal com.naver.ads.internal.video.j80, which the sources lack");
         case 21:
            throw new IllegalStateException("kind 21: needs the naver ad SDK's internal com.naver.ads.internal.video.jt, which the sources lack");
         case 22:
            throw new IllegalStateException("kind 22: needs the naver ad SDK's internal com.naver.ads.internal.webview.f, which the sources lack");
         case 23:
            throw new IllegalStateException("kind 23: needs the naver ad SDK's internal com.naver.ads.internal.video.lg, which the sources lack");
         case 24:
            throw new IllegalStateException("kind 24: needs the naver ad SDK's internal com.naver.gfpsdk.internal.mediation.nda.m2, which the sources lack");
         case 25:
            throw new IllegalStateException("kind 25: needs the naver ad SDK's internal com.naver.gfpsdk.internal.y0, which the sources lack");
         case 26:
            throw new IllegalStateException("kind 26: needs the naver ad SDK's internal com.naver.ads.internal.video.p90, which the sources lack");
         case 27:
            throw new IllegalStateException("kind 27: needs the naver ad SDK's internal com.naver.gfpsdk.internal.r5, which the sources lack");
         case 28:
            throw new IllegalStateException("kind 28: needs the naver ad SDK's internal com.naver.ads.internal.video.rg, which the sources lack");
         default:
            throw new IllegalStateException("kind " + this.caseId + ": needs the naver ad SDK's internal com.naver.ads.internal.video.rg0, which the sources lack");
      }
   }

   /**
    * Arguments come as target then caseId, the reverse of the field order.
    */
   public DispatchRunnable3(Object target, int caseId) {
      this.caseId = caseId;
      this.target = target;
   }
}
