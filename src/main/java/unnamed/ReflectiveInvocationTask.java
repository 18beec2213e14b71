/*
 * Report task that calls its reflected method with four arguments from a ReflectionArgs source. It
 * stores the first two longs of the returned array in the event builder.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveInvocationTask extends ReportTask {
    public final ReflectionArgs argumentSource;

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        // The receiver is null, so the method must be static. The result must be a long array with
        // at least two elements, or the cast or the indexing throws.
        long[] values = (long[]) this.method.invoke(null, this.argumentSource.firstArg(), this.argumentSource.secondArg(), this.argumentSource.thirdArg(), this.argumentSource.fourthArg());
        EventTypeBuilder eventTypeBuilder = this.eventBuilder;
        // Both values are set under the builder's monitor, so threads that lock it see them
        // together.
        synchronized (eventTypeBuilder) {
            eventTypeBuilder.setFirst(values[0]);
            eventTypeBuilder.setSecond(values[1]);
        }
    }

    public ReflectiveInvocationTask(ReflectionSource source, String str, String str2, EventTypeBuilder eventTypeBuilder, int i, int i2, ReflectionArgs args) {
        super(source, "", "", eventTypeBuilder, i, 85);
        this.argumentSource = args;
    }
}
