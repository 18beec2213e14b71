/*
 * Compose lambda invoked with a Composer and an Integer that forwards captured arguments to one of
 * two targets chosen by variant. Variant 0 calls the ComposableLambdaImpl target with the nine
 * params; any other variant passes the LazyListState target and the nine params, cast to fixed
 * types, to androidx.compose.material3.n.c. Both add the composer and changed flags derived from
 * changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposeLambda10 implements Function2 {
    public final int variant;
    public final Object target;
    public final Object param1;
    public final int changed;
    public final Object param2;
    public final Object param3;
    public final Object param4;
    public final Object param5;
    public final Object param6;
    public final Object param7;
    public final Object param8;
    public final Object param9;

    /**
     * The int changed comes after the ten objects and variant comes last; obj2 to obj10 map in
     * order to param1 to param9.
     */
    public ComposeLambda10(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, Object obj10, int i, int i2) {
        this.variant = i2;
        this.target = obj;
        this.param1 = obj2;
        this.param2 = obj3;
        this.param3 = obj4;
        this.param4 = obj5;
        this.param5 = obj6;
        this.param6 = obj7;
        this.param7 = obj8;
        this.param8 = obj9;
        this.param9 = obj10;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is ORed in after updateChangedFlags, so the flags passed here always have
                // bit 0 set.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1;
                composableLambdaImpl.invoke(this.param1, this.param2, this.param3, this.param4, this.param5, this.param6, this.param7, this.param8, this.param9, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                LazyListState lazyListState = (LazyListState) this.target;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here bit 0 is ORed into changed before updateChangedFlags, so the result is
                // whatever that function returns for changed | 1; a changed of 0 becomes an input
                // of 1.
                androidx.compose.material3.n.c(lazyListState, (Long) this.param1, (Long) this.param2, (Function2) this.param3, (Function1) this.param4, (p62) this.param5, (id8) this.param6, (DateFormatter) this.param7, (rnf) this.param8, (ClickCallback) this.param9, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
