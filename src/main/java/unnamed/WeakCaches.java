/*
 * Makes weak caches keyed by class, each a ClassInstanceCache built around a compute function. The
 * static block runs once at class load and probes for java.lang.ClassValue. Success or failure
 * maps to TRUE or FALSE, which is only null-checked.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import androidx.compose.ui.platform.WeakCache;
import kotlin.jvm.functions.Function12;

public abstract class WeakCaches {

    // Probes whether java.lang.ClassValue is available; the outcome is not stored.
    static {
        Result.Companion companion;
        Object result;
        try {
            companion = Result.Companion;
            // Class.forName throws if the class cannot be loaded; any Throwable is caught and kept
            // as a failed Result.
            result = Result.constructor_impl(Class.forName("java.lang.ClassValue"));
        } catch (Throwable th) {
            companion = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(th));
        }
        if (Result.isSuccess_impl(result)) {
            Class cls = (Class) result;
            // On success the loaded Class is replaced by TRUE.
            result = Boolean.TRUE;
        }
        Object wrapped = Result.constructor_impl(result);
        Boolean bool = Boolean.FALSE;
        // A failure becomes FALSE, so the cast below never sees a failed Result.
        if (Result.isFailure_impl(wrapped)) {
            wrapped = bool;
        }
        ((Boolean) wrapped).getClass();
    }

    public static final <V> WeakCache createCache(Function12 function12) {
        // getClass throws NullPointerException on a null function before any cache is built.
        function12.getClass();
        return new ClassInstanceCache(function12);
    }
}
