/*
 * Function0 implementation whose caseIndex, fixed at construction, chooses which value invoke
 * returns, so one class serves as many small factories. Some cases return constants (floats,
 * Boolean.TRUE, Unit). Others build a fresh object on each call, such as SharedPreferences, a
 * main-thread coroutine scope or a main-looper Handler. Nothing is cached: each call to invoke
 * recomputes its value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.os.Handler;
import android.os.Looper;

import com.kakao.kandinsky.base.contract.DialogUiState;
import com.kakao.kandinsky.core.kdphoto.Filter;
import com.kakao.kandinsky.core.kdphoto.FilterAdjustment;
import com.kakao.kandinsky.designsystem.common.FeatureBottomBarKt;
import com.kakao.kandinsky.textedit.ui.EditTabBarKt;

import net.daum.android.cafe.v5.data.model.EmptyDTO;

public final class LazyValueProvider implements Function0 {
   public final int caseIndex;

   public LazyValueProvider(int caseIndex) {
      this.caseIndex = caseIndex;
   }

   // Each case index produces a different lazily created value.
   @Override
   public final Object invoke() {
      switch(this.caseIndex) {
      case 0:
         return 0.0F;
      case 1:
         // Cases 1 and 2 open two different SharedPreferences files from the login SDK's
         // application, both with mode 0 (private).
         return DaumLoginSdkHolder.getDaumLoginSdkConfig().getApplication().getSharedPreferences("net.daum.mf.ex.login", 0);
      case 2:
         return DaumLoginSdkHolder.getDaumLoginSdkConfig().getApplication().getSharedPreferences("DaumLoginSdk", 0);
      case 3:
         // The SupervisorJob keeps one failed child coroutine from cancelling the rest of the
         // scope, and the immediate main dispatcher runs work at once when already on the main
         // thread.
         return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain().getImmediate().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));
      case 4:
         return Unit.INSTANCE;
      case 5:
         return 1.0F;
      case 6:
         return DialogUiState.a();
      case 7:
         return Unit.INSTANCE;
      case 8:
         return Unit.INSTANCE;
      case 9:
         return Unit.INSTANCE;
      case 10:
         return Unit.INSTANCE;
      case 11:
         return Unit.INSTANCE;
      case 12:
         return Unit.INSTANCE;
      case 13:
         return Unit.INSTANCE;
      case 14:
         return Unit.INSTANCE;
      case 15:
         return Boolean.TRUE;
      case 16:
         return Unit.INSTANCE;
      case 17:
         // Each call creates a new Handler bound to the main looper, not a shared one.
         return new Handler(Looper.getMainLooper());
      case 18:
         return EditTabBarKt.d();
      case 19:
         return EditTabBarKt.h();
      case 20:
         return EditTabBarKt.o();
      case 21:
         return EmptyDTO.a();
      case 22:
         return FeatureBottomBarKt.j();
      case 23:
         return FeatureBottomBarKt.c();
      case 24:
         return FeatureBottomBarKt.k();
      case 25:
         return FeatureBottomBarKt.g();
      case 26:
         return FeatureBottomBarKt.e();
      case 27:
         return FeatureBottomBarKt.h();
      case 28:
         return Filter.a();
      // Any index outside 0 to 28, negative ones included, falls to this default branch.
      default:
         return FilterAdjustment.a();
      }
   }
}
