/*
 * A ReportTask that obtains a boolean by reflection and stores it as an int code.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class SettingApplier extends ReportTask {
    public SettingApplier(Reflector reflector, String str, String str2, EventTypeBuilder eventTypeBuilder, int i, int i2) {
        // The two strings and i2 are ignored: the base receives empty strings and 76 instead.
        super(reflector, "", "", eventTypeBuilder, i, 76);
    }

    @Override // unnamed.ReportTask
    public final void doInvoke() throws IllegalAccessException, InvocationTargetException {
        // Calls the reflected static method on the reflector's target and stores 2 when it returns
        // true, else 1. A null result throws NullPointerException on unboxing.
        int i = true != ((Boolean) this.method.invoke(null, this.reflector.getTarget())).booleanValue() ? 1 : 2;
        this.argumentsHolder.setIntFieldAi(i);
    }
}
