/*
 * Zero-argument function that binds an int to a Function1 and, when invoked, acts on them
 * according to variant. Variant 1 delegates to ItemSliderKt.onItemSelected, and every other
 * variant passes the boxed int to the callback itself.
 */
package unnamed;

import com.kakao.kandinsky.designsystem.common.ItemSliderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueCallback2 implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final int value;

    /**
     * Arguments arrive as value, variant, callback. Any variant other than 0 to 3 takes the
     * default branch, which behaves the same as 0, 2 and 3.
     */
    public ValueCallback2(int i, int i2, Function1 function1) {
        this.variant = i2;
        this.callback = function1;
        this.value = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // With value 3, this calls callback.invoke(Integer 3) and discards whatever the
                // callback returns.
                this.callback.invoke(Integer.valueOf(this.value));
                return Unit.INSTANCE;
            case 1:
                // Only variant 1 returns the callee's own result. Every other variant returns
                // Unit.INSTANCE.
                return ItemSliderKt.onItemSelected(this.value, this.callback);
            case 2:
                this.callback.invoke(Integer.valueOf(this.value));
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(Integer.valueOf(this.value));
                return Unit.INSTANCE;
            default:
                this.callback.invoke(Integer.valueOf(this.value));
                return Unit.INSTANCE;
        }
    }
}
