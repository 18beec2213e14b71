/*
 * Looks up a method by class and method name through the ReflectionHost and, when one is found,
 * runs the subclass's doInvoke while timing it. The elapsed time is reported in microseconds to
 * the host's reporter, if there is one and sampleType is not Integer.MIN_VALUE. call returns null
 * on every path, and access or invocation failures are swallowed.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public abstract class ReportTask implements Callable {
    public final int actionCode;
    public final EventTypeBuilder argumentsHolder;
    public final String className;
    /**
     * Set by call just before doInvoke, so subclasses can invoke the resolved method; when the
     * lookup finds nothing, doInvoke is skipped.
     */
    public Method method;
    public final String methodName;
    public final ReflectionHost reflector;
    public final int sampleType;

    public ReportTask(ReflectionHost reflector, String className, String methodName, EventTypeBuilder argumentsHolder, int sampleType, int actionCode) {
        this.reflector = reflector;
        this.className = className;
        this.methodName = methodName;
        this.argumentsHolder = argumentsHolder;
        this.sampleType = sampleType;
        this.actionCode = actionCode;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        LatencyReporter reporter;
        try {
            long nanoTime = System.nanoTime();
            Method resolved = this.reflector.findMethod(this.className, this.methodName);
            this.method = resolved;
            if (resolved != null) {
                doInvoke();
                ReflectionHost host = this.reflector;
                if ((reporter = host.getReporter()) != null) {
                    int i = this.sampleType;
                    if (i != Integer.MIN_VALUE) {
                        // Nanoseconds are divided by 1000, so a call taking 2,500,000 ns is
                        // reported as 2500.
                        reporter.report(this.actionCode, i, (System.nanoTime() - nanoTime) / 1000, null, null);
                        return null;
                    }
                    return null;
                }
                return null;
            }
            return null;
        } catch (IllegalAccessException | InvocationTargetException unused) {
            return null;
        }
    }

    public abstract void doInvoke() throws IllegalAccessException, InvocationTargetException;
}
