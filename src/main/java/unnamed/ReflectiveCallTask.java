/*
 * ReportTask whose doInvoke calls an inherited reflective method statically with one argument from
 * an ArgumentProvider, then stores the integer result, mapped through SignalState.forNumber, on
 * the inherited EventTypeBuilder.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveCallTask extends ReportTask {
    public final ArgumentProvider argumentProvider;

    public ReflectiveCallTask(SignalContext context, String unusedFirst, String unusedSecond, EventTypeBuilder etb, int index, int unusedCount, ArgumentProvider argumentProvider) {
        // Passes fixed strings and the value 94 to ReportTask; only context, etb and index come
        // from the caller.
        super(context, "/BhgxpXYgahRBmZkS3xjCzPdid3mZtzdZmJFkhACyEa2oS6asfWgI5KysEGcSPE9",
                "ngST2QkCVNtF272EQbVjeXMfCtACYPfIcakPMgsny7g=", etb, index, 94);
        this.argumentProvider = argumentProvider;
    }

    @Override
    public final void doInvoke() throws IllegalAccessException, InvocationTargetException {
        int intValue = ((Integer) this.method.invoke(null, new Object[]{this.argumentProvider.provide()})).intValue();
        EventTypeBuilder builder = this.builder;
        // Writes under the builder's monitor, so it cannot interleave with other code
        // synchronizing on the same builder.
        synchronized (builder) {
            builder.setIntFieldAj(SignalState.forNumber(intValue));
        }
    }
}
