/*
 * Report task that calls a reflected static method returning a boolean and records the outcome as
 * an int code on the shared EventTypeBuilder.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class BooleanMethodInvocation extends ReportTask {
    public BooleanMethodInvocation(Reflector reflector, String className, String methodName, EventTypeBuilder eventTypeBuilder, int value, int ignoredValue) {
        super(reflector, "GkIdfnRezKvEfAeB5157D8Ci3lpp/e7Oge9xr/GzO3KjC7JXvYHgpg7VRCtGuOw4", "kXUmyuEurXcq5mqFokC5oFFCqidwlGAMD9JpJXYa0Mk=", eventTypeBuilder, value, 48);
    }

    @Override // unnamed.ReportTask
    public final void doInvoke() throws IllegalAccessException, InvocationTargetException {
        EventTypeBuilder eventTypeBuilder = this.argumentsHolder;
        // Code 3 is set first so it remains if invoke throws; on return, true is recorded as 2 and
        // false as 1, written under the builder's lock.
        eventTypeBuilder.setIntFieldAe(3);
        boolean booleanValue = ((Boolean) this.method.invoke(null, this.reflector.zzb())).booleanValue();
        synchronized (eventTypeBuilder) {
            if (booleanValue) {
                eventTypeBuilder.setIntFieldAe(2);
            } else {
                eventTypeBuilder.setIntFieldAe(1);
            }
        }
    }
}
