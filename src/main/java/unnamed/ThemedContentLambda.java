/*
 * One Function2 class serves several unrelated lambdas: classId picks the branch, and function is
 * the wrapped function that branch calls. Branch 0, branch 5 and the default are composable
 * content wrappers that skip when their inputs are unchanged. Branch 1 turns a list into a savable
 * ArrayList, branches 2 and 3 forward to PickerViewModel helpers, and branch 4 runs the function
 * for its side effect and returns its second argument.
 */
package unnamed;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.saveable.SaverScope;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.kakao.kphotopicker.PickerViewModel;

import java.util.ArrayList;
import java.util.List;

public final class ThemedContentLambda implements Function2 {
    public final int classId;
    public final Function2 function;

    public ThemedContentLambda(Function2 function2, int i) {
        this.classId = i;
        this.function = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function2 function2 = this.function;
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                // Content runs unless the changed bits read 2 and the composer is skipping, in
                // which case the whole group is skipped.
                if (((i & 3) != 2 || !composer.getSkipping())) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-292704882, i, -1, "net.daum.android.cafe.appwidget.theme.CafeGlanceTheme.<anonymous> (GlanceTheme.kt:47)");
                    }
                    // The trace is closed only when invokeAndCheckTrace returns true.
                    if (ComposableInvoker.invokeAndCheckTrace(composer, 0, function2)) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // Every non-null item must pass canBeSaved. The first item that fails is logged
                // with its index, and nothing is saved. Example: for [a, null, b] with b rejected,
                // index 2 is logged and null is returned.
                List list = (List) function2.invoke((SaverScope) obj, obj2);
                int i2 = 0;
                int size = list.size();
                while (i2 < size) {
                    Object obj4 = list.get(i2);
                    SaverScope saverScope = (SaverScope) obj;
                    if (obj4 == null || saverScope.canBeSaved(obj4)) {
                        i2++;
                    } else {
                        Logger4.d(i2, "item at index ", " can't be saved: ", obj4);
                        return null;
                    }
                }
                // An empty list also yields null rather than an empty ArrayList; otherwise a fresh
                // ArrayList copy is returned.
                if (!list.isEmpty()) {
                    return new ArrayList(list);
                }
                return null;
            case 2:
                return PickerViewModel.invokeWithIntPair(function2, (Integer) obj, (Integer) obj2);
            case 3:
                return PickerViewModel.invokeWithIntAndLong(function2, (Integer) obj, (Long) obj2);
            case 4:
                Integer num = (Integer) obj;
                // intValue forces unboxing, so a null first argument throws here, before function
                // runs.
                num.intValue();
                function2.invoke(num, obj2);
                // The function's result is discarded and the caller gets obj2 back unchanged.
                return obj2;
            case 5:
                Composer composer2 = (Composer) obj;
                int i3 = (Integer) obj2;
                if (((i3 & 3) != 2 || !composer2.getSkipping())) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1178276274, i3, -1, "net.daum.android.cafe.v5.presentation.theme.CafeTheme.<anonymous> (Theme.kt:59)");
                    }
                    // Wraps the content in the theme's body1 typography as the default text style.
                    TextKt.ProvideTextStyle(CafeTheme.INSTANCE.getTypography(composer2, 6).getBody1(), function2, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Handles classId 6 and every other value not matched above, in the same way as
                // case 0 but with its own trace key.
                Composer composer3 = (Composer) obj;
                int i4 = (Integer) obj2;
                if (((i4 & 3) != 2 || !composer3.getSkipping())) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-125370691, i4, -1, "net.daum.android.cafe.v5.presentation.theme.setComposeContent.<anonymous>.<anonymous>.<anonymous> (Theme.kt:89)");
                    }
                    if (ComposableInvoker.invokeAndCheckTrace(composer3, 0, function2)) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
