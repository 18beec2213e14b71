/*
 * Read-only List view over a Throwable's stack trace. It fetches each element and the depth
 * through reflective methods held in ThrowablesHelper, so the trace is read one element at a time
 * on demand instead of being copied whole. Both methods need those methods and the access instance
 * to be non-null.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.AbstractList;
import java.util.Objects;

public final class StackTraceList extends AbstractList<StackTraceElement> {

    public final Throwable throwable;

    public StackTraceList(Throwable th) {
        this.throwable = th;
    }

    @Override // java.util.AbstractList, java.util.List
    public StackTraceElement get(int i) {
        Throwable th = this.throwable;
        try {
            Method method = ThrowablesHelper.stackTraceElementMethod;
            // Throws NullPointerException when the reflective accessor is absent, so this list
            // only works when ThrowablesHelper found it.
            Objects.requireNonNull(method);
            Object obj = ThrowablesHelper.accessInstance;
            Objects.requireNonNull(obj);
            // AbstractList iteration calls this once for each index from 0 to size minus 1.
            return (StackTraceElement) method.invoke(obj, th, Integer.valueOf(i));
        } catch (IllegalAccessException e2) {
            // Access failures go to ExceptionThrower.wrapRuntime; null is returned only if that
            // call returns.
            ExceptionThrower.wrapRuntime(e2);
            return null;
        } catch (InvocationTargetException e3) {
            // The reflected method's own exception is taken out of InvocationTargetException and
            // rethrown through ThrowablesHelper.propagate.
            throw ThrowablesHelper.propagate(e3.getCause());
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public int size() {
        Throwable th = this.throwable;
        try {
            Method method = ThrowablesHelper.stackTraceDepthMethod;
            Objects.requireNonNull(method);
            Object obj = ThrowablesHelper.accessInstance;
            Objects.requireNonNull(obj);
            // The depth sets the list size; for example, a depth of 12 allows indexes 0 through
            // 11.
            return ((Integer) method.invoke(obj, th)).intValue();
        } catch (IllegalAccessException e2) {
            ExceptionThrower.wrapRuntime(e2);
            return 0;
        } catch (InvocationTargetException e3) {
            throw ThrowablesHelper.propagate(e3.getCause());
        }
    }
}
