/*
 * Supplies the home screen's composable content. On each pass that is not skipped, it reads the
 * current HomeUiState from the held State, takes the LazyListState from the scrollable state, and
 * calls HomeScreenKt.HomeScreen with the app bar state and three callbacks. The callbacks wrap the
 * fragment, the context and the scrollable state. They are kept in remembered slots, so they are
 * rebuilt only when an instance they are keyed on changes.
 */
package net.daum.android.cafe.v5.presentation.screen.home;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.TopAppBarState;

import net.daum.android.cafe.v5.presentation.screen.composable.util.CafeScrollableState;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.HomeScreenKt;
import unnamed.HomeUiState;
import kotlin.reflect.KProperty;
import unnamed.SwitchLambda2;
import unnamed.SwitchLambda3;
import kotlin.Unit;

public final class HomeScreenContent implements Function2 {
    public final TopAppBarState scaffoldState;
    public final CafeScrollableState scrollState;
    public final HomeFragment fragment;
    public final Context context;
    /**
     * This is read inside the composition, so a new HomeUiState value in this State makes the
     * content recompose.
     */
    public final State valueState;

    public HomeScreenContent(TopAppBarState w0Var, CafeScrollableState cafeScrollableState, HomeFragment homeFragment, Context context, State booleanProvider) {
        this.scaffoldState = w0Var;
        this.scrollState = cafeScrollableState;
        this.fragment = homeFragment;
        this.context = context;
        this.valueState = booleanProvider;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        KProperty[] kPropertyArr = HomeFragment.viewModelProperties;
        // Bits 0–1 of intValue are the change flags; a value of 2 means nothing forced a rerun, so
        // the whole body may be skipped.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1954226431, intValue, -1, "net.daum.android.cafe.v5.presentation.screen.home.HomeFragment.ComposeView.<anonymous> (HomeFragment.kt:140)");
            }
            HomeUiState homeUiState = (HomeUiState) this.valueState.getValue();
            CafeScrollableState cafeScrollableState = this.scrollState;
            LazyListState lazyListState = cafeScrollableState.getLazyListState();
            HomeFragment homeFragment = this.fragment;
            boolean fragmentChanged = composer.changedInstance(homeFragment);
            // The three rememberedValue calls use consecutive slots in this group, so their order
            // must stay fixed or each callback would meet another's stored value.
            Object objRememberedValue = composer.rememberedValue();
            // getEmpty() marks a slot never written, so the first pass always builds the callback;
            // later passes rebuild it only for a new fragment instance.
            if (fragmentChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new HomeFragment$ComposeView$3$1$1(homeFragment);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function1 function1 = (Function1) objRememberedValue;
            boolean zChangedFragment = composer.changedInstance(homeFragment);
            Context context = this.context;
            // Using | rather than || runs every changedInstance call, so each key is recorded even
            // when an earlier one already changed.
            boolean zChanged = zChangedFragment | composer.changedInstance(context);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged || objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = new SwitchLambda2(20, homeFragment, context);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function1 function12 = (Function1) objRememberedValue2;
            boolean zChangedInstance = composer.changedInstance(homeFragment) | composer.changedInstance(context) | composer.changedInstance(cafeScrollableState);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChangedInstance || objRememberedValue3 == Composer.Companion.getEmpty()) {
                objRememberedValue3 = new SwitchLambda3(homeFragment, 0, context, cafeScrollableState);
                composer.updateRememberedValue(objRememberedValue3);
            }
            Function1 function13 = (Function1) objRememberedValue3;
            // HomeUiState.$stable is passed as HomeScreen's change flags.
            int stable = HomeUiState.$stable;
            HomeScreenKt.HomeScreen(homeUiState, this.scaffoldState, lazyListState, function1, function12, function13, composer, stable);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skipped pass, the previous HomeScreen output and the remembered callbacks stay
            // as they are.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
