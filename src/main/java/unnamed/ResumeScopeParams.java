/*
 * Singleton parameter layout for a resume-scope operation, with no ints, one object slot and
 * defaults mask 1. Slot 0 holds the scope.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ResumeScopeParams extends nkc {
    public static final int $stable = 0;
    public static final ResumeScopeParams INSTANCE = new ResumeScopeParams(0, 1, 1, null);

    @Override
    public final void a(pkc unsafeAccessor, r80 composeNodeCoordinator, ocg ComposeScope, ume recomposeSink, rkc layout) {
        // Reads the object in slot 0, casts it to ehe and passes it to the sink's
        // endResumingScope.
        recomposeSink.endResumingScope((ehe) unsafeAccessor.getObject_PtL_UHM(tic.constructor_impl(0)));
    }

    public final int getScope_w8_IdGo() {
        return tic.constructor_impl(0);
    }

    @Override
    public String objectParamName_PtL_UHM(int index) {
        // Only slot 0 is named "scope"; any other index falls back to the superclass name.
        if (tic.equals_impl0(index, tic.constructor_impl(0))) {
            return "scope";
        }
        return super.objectParamName_PtL_UHM(index);
    }

    public ResumeScopeParams(int intCount, int objectCount, int defaultsMask, DefaultConstructorMarker marker) {
        super(intCount, objectCount, defaultsMask, marker);
    }
}
