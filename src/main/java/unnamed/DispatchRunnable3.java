package unnamed;

import android.view.View;
import android.widget.EditText;

import net.daum.android.cafe.widget.SmoothProgressBar;

// Runs one of several posted actions on the target, chosen by caseId.
public final class DispatchRunnable3 implements Runnable {
   public final int caseId;
   public final Object target;

   @Override
   public final void run() {
      Object target = this.target;
      switch (this.caseId) {
         // No caller builds kind 0; SearchBar has no showKeyboard of its own in this version.
         case 0:
            throw new IllegalStateException("kind 0: an older lambda of the search bar, not used by this app");
         // material SearchBar's animation helper (c1, search.b/c) is internal to material; no caller builds it.
         case 1:
            throw new IllegalStateException("kind 1: material's own lambda, not used by this app");
         // SearchHeaderView exists nowhere; no caller builds it.
         case 2:
            throw new IllegalStateException("kind 2: an older lambda of the in-cafe search, not used by this app");
         // SearchHeaderView exists nowhere; no caller builds it.
         case 3:
            throw new IllegalStateException("kind 3: an older lambda of SearchHeaderView, not used by this app");
         case 4:
            ((EditText)target).requestFocus();
            return;
         // ListHolder exists nowhere; no caller builds it.
         case 5:
            throw new IllegalStateException("kind 5: an older lambda of a list holder, not used by this app");
         // its topic operation queue store is internal (exists nowhere here); no caller builds it.
         case 6:
            throw new IllegalStateException("kind 6: Firebase Messaging's own lambda, not used by this app");
         // SideSheetBehavior's settling members (i0, g0) are internal to material; no caller builds it.
         case 7:
            throw new IllegalStateException("kind 7: material's own lambda, not used by this app");
         case 8: {
            View progressBar = (SmoothProgressBar)target;
            progressBar.setVisibility(8);
            return;
         }
         // ViewContainer exists nowhere; no caller builds it.
         case 9:
            throw new IllegalStateException("kind 9: androidx's own lambda, not used by this app");
         // TextInputLayout.e0 is internal to material; no caller builds it.
         case 10:
            throw new IllegalStateException("kind 10: material's own lambda, not used by this app");
         // UserCacheStore exists nowhere; no caller builds it.
         case 11:
            throw new IllegalStateException("kind 11: Firebase Crashlytics's own lambda, not used by this app");
         // UserCacheStore exists nowhere; no caller builds it.
         case 12:
            throw new IllegalStateException("kind 12: Firebase Crashlytics's own lambda, not used by this app");
         // IntentServiceTask is a library copy whose fields are package-private; no caller builds it.
         case 13:
            throw new IllegalStateException("kind 13: Firebase Messaging's own lambda, not used by this app");
         // SectionTask/SectionScheduler/SectionRunnable exist nowhere; only the library copy CriticalSectionHolder builds it.
         case 14:
            throw new IllegalStateException("kind 14: transport-runtime's own lambda, not used by this app");
         // Only CancellableCallback (a library copy, out of the build) builds kind 15.
         case 15:
            throw new IllegalStateException("kind 15: a library's own lambda, not used by this app");
         // calls com.naver ad SDK internals that no served library has; no app caller.
         case 16:
            throw new IllegalStateException("kind 16: the naver ad SDK's own lambda, not used by this app");
         // calls com.naver ad SDK internals that no served library has; no app caller.
         case 17:
            throw new IllegalStateException("kind 17: the naver ad SDK's own lambda, not used by this app");
         // calls com.naver ad SDK internals that no served library has; no app caller.
         case 18:
            throw new IllegalStateException("kind 18: the naver ad SDK's own lambda, not used by this app");
         // calls com.naver ad SDK internals that no served library has; no app caller.
         case 19:
            throw new IllegalStateException("kind 19: the naver ad SDK's own lambda, not used by this app");
         // calls com.naver ad SDK internals that no served library has; no app caller.
         case 20:
            throw new IllegalStateException("kind 20: the naver ad SDK's own lambda, not used by this app");
         // calls com.naver ad SDK internals that no served library has; no app caller.
         case 21:
            throw new IllegalStateException("kind 21: the naver ad SDK's own lambda, not used by this app");
         // calls com.naver ad SDK internals that no served library has; only the library copy LayoutWaiterController builds it.
         case 22:
            throw new IllegalStateException("kind 22: the naver ad SDK's own lambda, not used by this app");
         // calls com.naver ad SDK internals that no served library has; no app caller.
         case 23:
            throw new IllegalStateException("kind 23: the naver ad SDK's own lambda, not used by this app");
         // calls com.naver ad SDK internals that no served library has; no app caller.
         case 24:
            throw new IllegalStateException("kind 24: the naver ad SDK's own lambda, not used by this app");
         // calls com.naver ad SDK internals that no served library has; no app caller.
         case 25:
            throw new IllegalStateException("kind 25: the naver ad SDK's own lambda, not used by this app");
         // calls com.naver ad SDK internals that no served library has; no app caller.
         case 26:
            throw new IllegalStateException("kind 26: the naver ad SDK's own lambda, not used by this app");
         // calls com.naver ad SDK internals that no served library has; no app caller.
         case 27:
            throw new IllegalStateException("kind 27: the naver ad SDK's own lambda, not used by this app");
         // calls com.naver ad SDK internals that no served library has; no app caller.
         case 28:
            throw new IllegalStateException("kind 28: the naver ad SDK's own lambda, not used by this app");
         // The naver ad SDK's internals (rg0) are in no served library; no app caller.
         default:
            throw new IllegalStateException("kind " + this.caseId + ": the naver ad SDK's own lambda, not used by this app");
      }
   }

   public DispatchRunnable3(Object target, int caseId) {
      this.caseId = caseId;
      this.target = target;
   }
}
