/*
 * Compose restart lambda that stores a long, two arguments and changed flags, and on invoke
 * dispatches by caseId to one of four composable targets. Cases 0 and 1 OR the stored flags with
 * 1, pass them through updateChangedFlags, and return Unit. Cases 2 and 3 pass the stored flags
 * and the incoming Integer unchanged and return the target's own result.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.glance.appwidget.lazy.LazyListKt;

import com.kakao.kandinsky.preview.ui.PreviewTextureViewKt;
import com.kakao.kandinsky.resize.ReSizeScreenKt;

import java.util.List;

public final class ComposableLambdaWrapper7 implements Function2 {
    /**
     * Selects the branch in invoke; 0, 1 and 2 have their own cases, and every other value falls
     * to the default.
     */
    public final int caseId;
    /**
     * Passed as the first argument to the target in every case.
     */
    public final long bits;
    public final Object firstArg;
    /**
     * Declared as Action but cast to Function2, Function0 or Function1 depending on the case, so
     * the stored object must implement that case's function type or the cast throws
     * ClassCastException.
     */
    public final Action secondArg;
    public final int changedFlags;

    public ComposableLambdaWrapper7(long j, Object obj, Action title, int changedFlags, int caseId) {
        this.caseId = caseId;
        this.bits = j;
        this.firstArg = obj;
        this.secondArg = title;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object p2) {
        int caseId = this.caseId;
        int changedFlags = this.changedFlags;
        Action secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (caseId) {
            case 0:
                androidx.glance.layout.a glanceLayout = (androidx.glance.layout.a) firstArg;
                Function2 function2 = (Function2) secondArg;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) p2).intValue();
                // Setting the lowest bit before updateChangedFlags is done the same way in case 1.
                // The unboxed Integer is not used in this case.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                LazyListKt.a(this.bits, glanceLayout, function2, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Shape sheetColors = (Shape) firstArg;
                Function0 function0 = (Function0) secondArg;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) p2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                SheetComposables.sheetContent(this.bits, sheetColors, function0, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                Function3 triArgFunction = (Function3) firstArg;
                Function0 function02 = (Function0) secondArg;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) p2).intValue();
                // Unlike cases 0 and 1, the flags go through unmodified and the incoming Integer
                // is passed as the last argument.
                return PreviewTextureViewKt.a(this.bits, triArgFunction, function02, this.changedFlags, composer3, intValue3);
            default:
                // Reached for any caseId other than 0, 1 or 2.
                List list = (List) firstArg;
                Function1 function1 = (Function1) secondArg;
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) p2).intValue();
                return ReSizeScreenKt.n(this.bits, list, function1, this.changedFlags, composer4, intValue4);
        }
    }
}
