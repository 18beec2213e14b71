package net.daum.android.cafe.v5.presentation.screen.home;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.w0;

import net.daum.android.cafe.v5.presentation.screen.composable.util.CafeScrollableState;

import unnamed.BooleanProvider;
import unnamed.Composer;
import unnamed.ComposerTracing;
import unnamed.Function1;
import unnamed.Function22;
import unnamed.HomeScreenKt;
import unnamed.HomeUiState;
import unnamed.PropertyMetadata;
import unnamed.SwitchLambda2;
import unnamed.SwitchLambda3;
import unnamed.Unit;

/**
 * Content lambda of the home fragment's ComposeView; renders HomeScreen from the current ui state.
 */
public final class HomeScreenContent implements Function22 {
    public final w0 scaffoldState;
    public final CafeScrollableState scrollState;
    public final HomeFragment fragment;
    public final Context context;
    public final BooleanProvider valueState;

    public HomeScreenContent(w0 w0Var, CafeScrollableState cafeScrollableState, HomeFragment homeFragment, Context context, BooleanProvider booleanProvider) {
        this.scaffoldState = w0Var;
        this.scrollState = cafeScrollableState;
        this.fragment = homeFragment;
        this.context = context;
        this.valueState = booleanProvider;
    }

    @Override // unnamed.Function22
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        PropertyMetadata[] kPropertyArr = HomeFragment.viewModelProperties;
        // Skips when the changed bits report "unchanged" (2) and no forced recompose is pending.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1954226431, intValue, -1, "net.daum.android.cafe.v5.presentation.screen.home.HomeFragment.ComposeView.<anonymous> (HomeFragment.kt:140)");
            }
            HomeUiState homeUiState = (HomeUiState) this.valueState.getValue();
            CafeScrollableState cafeScrollableState = this.scrollState;
            LazyListState lazyListState = cafeScrollableState.getLazyListState();
            HomeFragment homeFragment = this.fragment;
            boolean fragmentChanged = composer.changedInstance(homeFragment);
            Object objRememberedValue = composer.rememberedValue();
            // Each callback is re-created only when one of its captured objects changes, so
            // HomeScreen receives stable lambdas between recompositions.
            if (fragmentChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new HomeFragment$ComposeView$3$1$1(homeFragment);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function1 function1 = (Function1) objRememberedValue;
            boolean zChangedFragment = composer.changedInstance(homeFragment);
            Context context = this.context;
            boolean zChanged = zChangedFragment | composer.changedInstance(context);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged || objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = new SwitchLambda2(20, homeFragment, context);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function1 function12 = (Function1) objRememberedValue2;
            // The scroll callback also captures the scrollable state, so it must be rebuilt if
            // that state changes.
            boolean zChangedInstance = composer.changedInstance(homeFragment) | composer.changedInstance(context) | composer.changedInstance(cafeScrollableState);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChangedInstance || objRememberedValue3 == Composer.Companion.getEmpty()) {
                objRememberedValue3 = new SwitchLambda3(homeFragment, 0, context, cafeScrollableState);
                composer.updateRememberedValue(objRememberedValue3);
            }
            Function1 function13 = (Function1) objRememberedValue3;
            int stable = HomeUiState.$stable;
            HomeScreenKt.HomeScreen(homeUiState, this.scaffoldState, lazyListState, function1, function12, function13, composer, stable);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
