/*
 * Null-checked factories for lazy values. lazy delegates to Kotlin's LazyKt.lazy, and both
 * lazySoft overloads create a LazySoftValue, with the one-argument form passing a null initial
 * value. Each factory rejects a null initializer through throwNullArgument.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public abstract class ReflectLazyKt {
    public static <T> LazySoftValue lazySoft(Function0 initializer) {
        if (initializer == null) {
            throwNullArgument(2);
            // throwNullArgument always throws, so this line is never reached; it only ends the
            // branch for the compiler.
            throw null;
        }
        return lazySoft(null, initializer);
    }

    // Throws for a null @NotNull argument; the index selects the method named in the message
    public static void throwNullArgument(int index) {
        Object[] args = new Object[3];
        args[0] = "initializer";
        args[1] = "kotlin/reflect/jvm/internal/ReflectProperties";
        // Index 1 or 2 names lazySoft; 0 or any other index names lazy. For example, index 0 gives
        // "Argument for @NotNull parameter 'initializer' of
        // kotlin/reflect/jvm/internal/ReflectProperties.lazy must not be null".
        if (index != 1 && index != 2) {
            args[2] = "lazy";
        } else {
            args[2] = "lazySoft";
        }
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
        throw new IllegalArgumentException(message);
    }

    public static <T> Lazy lazy(Function0 initializer) {
        if (initializer == null) {
            throwNullArgument(0);
            throw null;
        }
        return kotlin.LazyKt.lazy(initializer);
    }

    public static <T> LazySoftValue lazySoft(T initialValue, Function0 initializer) {
        if (initializer == null) {
            throwNullArgument(1);
            throw null;
        }
        return new LazySoftValue(initialValue, initializer);
    }
}
