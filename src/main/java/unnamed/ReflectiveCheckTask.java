/*
 * Report task that invokes a reflected method with the value from signalContext.zzb() and records
 * its Boolean result in the arguments holder as a numeric code.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveCheckTask extends ReportTask {
    public ReflectiveCheckTask(SignalContext signalContext, String ignoredName, String ignoredSignature, EventTypeBuilder argumentsHolder, int i, int ignoredId) {
        // The constructor drops its name, signature and id arguments. It passes fixed strings and
        // 73 to ReportTask instead.
        super(signalContext, "sg/K0s1GwOZuQX5eitJmxib+wj81rdd8azNpkdJxx1Al3KmlPY0wLfmj2TGTYSv2", "x4M1RpSRK9uX9iukrRpM6KxHxc9F29fR3cS53OKE4Bs=", argumentsHolder, i, 73);
    }

    @Override // unnamed.ReportTask
    public final void doInvoke() throws IllegalAccessException {
        EventTypeBuilder argumentsHolder = this.argumentsHolder;
        try {
            // The null receiver works for a static method, because Method.invoke ignores the
            // receiver in that case.
            boolean booleanValue = ((Boolean) this.method.invoke(null, this.signalContext.zzb())).booleanValue();
            // true is stored as 2 and false as 1.
            argumentsHolder.setIntFieldAh(true != booleanValue ? 1 : 2);
        } catch (InvocationTargetException unused) {
            // 3 means the invoked method itself threw. IllegalAccessException is not caught and
            // propagates to the caller.
            argumentsHolder.setIntFieldAh(3);
        }
    }
}
