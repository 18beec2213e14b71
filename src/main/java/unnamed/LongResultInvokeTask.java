/*
 * Calls a static method through reflection, passing the reflector's target and an enabled flag
 * captured at construction. The long it returns is stored in the shared arguments holder.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class LongResultInvokeTask extends ReportTask {
    public final boolean enabled;

    public LongResultInvokeTask(ReportOptions config, String className, String methodName, EventTypeBuilder data, int type, int seqInType) {
        super(config, "NrTiKoqiGsnW0YmEvrYFxN8MEHR3HtreklnLu5ZS2/gdKln4kN9VtqKQ3DYD1lNw", "GRpsnBes2qRtyDPKutW4bBWph7anTp6FUrz2DgBHtv0=", data, type, 61);
        // isEnabled is read once, here, so later config changes do not affect what doInvoke
        // passes.
        this.enabled = config.isEnabled();
    }

    @Override // unnamed.ReportTask
    public final void doInvoke() throws IllegalAccessException, InvocationTargetException {
        Object[] objArr = new Object[2];
        objArr[0] = this.reflector.getTarget();
        objArr[1] = Boolean.valueOf(this.enabled);
        // A null receiver means the method is static; the result must be a non-null Long, or the
        // unboxing throws.
        long longValue = ((Long) this.method.invoke(null, objArr)).longValue();
        EventTypeBuilder eventTypeBuilder = this.argumentsHolder;
        // Locking the holder orders this write with any other code that synchronises on the same
        // holder.
        synchronized (eventTypeBuilder) {
            eventTypeBuilder.setLongFieldQ(longValue);
        }
    }
}
