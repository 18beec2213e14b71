/*
 * Composable lambda that runs a bottom sheet scaffold's custom content and passes it the
 * scaffold's snackbar host state. The generic two-argument invoke unboxes the composer and the
 * change flags, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import androidx.compose.material3.SnackbarHostState;

// 定义一个 BottomSheet 的内容容器
public final class BottomSheetContent2 implements Function22 {
    // 自定义内容函数
    public final Function3 content;

    // Scaffold 状态对象
    public final SheetScaffoldState scaffoldState;

    // 构造函数，传入内容函数和状态对象
    public BottomSheetContent2(Function3 content, SheetScaffoldState scaffoldState) {
        this.content = content;
        this.scaffoldState = scaffoldState;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        invoke((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    // 执行内容函数
    public final void invoke(Composer composer, int changed) {
        // When the low two bits of changed equal 2, the body may be skipped; bit 0 goes to
        // shouldExecute as its second argument. A skipped body must call skipToGroupEnd so the
        // composer stays aligned with its groups.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Trace events are emitted only while a composition trace is recording, and each start
            // needs the matching traceEventEnd below.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1111667356, changed, -1, "androidx.compose.material3.BottomSheetScaffold.<anonymous>.<anonymous>.<anonymous> (BottomSheetScaffold.kt:143)");
            }

            // The content function receives 0 as its own changed flags.
            Integer integer = 0;

            // 调用内容函数
            content.invoke(scaffoldState.getSnackbarHostState(), composer, integer);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
