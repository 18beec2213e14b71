/*
 * Report task that converts a captured stack trace through a static method called by reflection,
 * then records the result on the event builder.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class StackTraceReportTask extends ReportTask {
    public final StackTraceElement[] stackTrace;

    public StackTraceReportTask(EventOwner eventOwner, String str, String str2, EventTypeBuilder eventTypeBuilder, int i, int i2, StackTraceElement[] stackTrace) {
        super(eventOwner, "X/GUPFxOS4avlKtq36LXcZb7PXup/zZuW1HHrjvnbrOdArq87fiVHm1/XdqEH3+6", "yUIicuApz/OaGeh0f0RdAIADq1zJ0l0UU+b4jbryt0s=", eventTypeBuilder, i, 45);
        this.stackTrace = stackTrace;
    }

    @Override // unnamed.ReportTask
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        StackTraceElement[] stackTrace = this.stackTrace;
        // A null stack trace leaves the builder untouched.
        if (stackTrace != null) {
            // targetMethod, inherited from the base class, is invoked statically with the trace as
            // its only argument and must return a String.
            StackTraceSignal signal = new StackTraceSignal((String) targetMethod.invoke(null, new Object[]{stackTrace}));
            EventTypeBuilder builder = this.eventBuilder;
            // Holding the builder's lock keeps the data and the state update together for any
            // other thread that locks the same builder.
            synchronized (builder) {
                builder.setStackTraceData(signal.data);
                if (signal.present) {
                    // The state is 1 when value is true, 2 when it is false, and 3 when the signal
                    // is not present. For example, when value is true, true != true is false, so
                    // the state is 1.
                    builder.setStackTraceState(true != signal.value.booleanValue() ? 2 : 1);
                } else {
                    builder.setStackTraceState(3);
                }
            }
        }
    }
}
