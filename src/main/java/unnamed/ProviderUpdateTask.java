/*
 * Report task that calls a reflected static method with no arguments and stores its String result
 * on the shared event builder.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ProviderUpdateTask extends ReportTask {
    public ProviderUpdateTask(ReflectorHost paramReflectorHost, String paramString1, String paramString2, EventTypeBuilder paramEventTypeBuilder, int i, int j) {
        // The two String arguments and j are ignored; the base class receives empty strings and
        // the fixed value 89.
        super(paramReflectorHost, "", "", paramEventTypeBuilder, i, 89);
    }

    @Override
    public final void doInvoke() throws IllegalAccessException, InvocationTargetException {
        // A null receiver works only for a static method, and a non-String result fails the cast.
        String value = (String) method.invoke(null, (Object[]) null);

        EventTypeBuilder eventTypeBuilder = this.argumentsHolder;
        // The write happens under the builder's monitor, so other code synchronizing on it sees a
        // complete update.
        synchronized (eventTypeBuilder) {
            eventTypeBuilder.setStringFieldAb(value);
        }
    }
}
