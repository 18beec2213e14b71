/*
 * Caches the initializer's result behind a SoftReference. The value is computed on the first
 * invoke and computed again after the garbage collector clears the reference. A null result is
 * stored as ValueDelegate.DEFAULT_INSTANCE, so it is cached too and returned as null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.lang.ref.SoftReference;

public class LazySoftValue extends ValueDelegate implements Function0 {

    public volatile SoftReference cachedValue;
    public final Function0 initializer;

    public LazySoftValue(Object obj, Function0 function0) {
        this.cachedValue = null;
        // A null initializer is reported, and then throw null raises a NullPointerException.
        if (function0 == null) {
            Logger3.reportNullArgument("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties$LazySoftVal.<init> must not be null");
            throw null;
        }
        this.initializer = function0;
        // A non-null starting value fills the cache, so the first invoke skips the initializer.
        if (obj != null) {
            this.cachedValue = new SoftReference(obj);
        }
    }

    @Override
    public Object invoke() {
        SoftReference softReference = this.cachedValue;
        Object obj = ValueDelegate.DEFAULT_INSTANCE;
        Object obj2 = softReference != null ? softReference.get() : null;
        Object obj3 = obj2 != null ? obj2 : null;
        if (obj3 != null) {
            // The stored marker means the initializer returned null.
            if (obj3 == obj) {
                return null;
            }
            return obj3;
        }
        Object invoke = this.initializer.invoke();
        if (invoke != null) {
            obj = invoke;
        }
        this.cachedValue = new SoftReference(obj);
        return invoke;
    }
}
