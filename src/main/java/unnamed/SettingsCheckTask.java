/*
 * Report task that invokes a static method with the context's resolver and records the Boolean
 * answer on the builder, status 2 for true and 1 for false. Status 3 is set first and stays in
 * place when the setting does not exist.
 */
package unnamed;

import android.provider.Settings;

import java.lang.reflect.InvocationTargetException;

public final class SettingsCheckTask extends ReportTask {

    /**
     * shellCmd, implClass and versions are not used; the superclass receives empty strings and 49
     * in their place.
     */
    public SettingsCheckTask(TaskRunner runner, String shellCmd, String implClass, EventTypeBuilder builder, int timeoutSeconds, int versions) {
        super(runner, "",
                "", builder, timeoutSeconds, 49);
    }

    @Override
    public final void checkSetting()
            throws IllegalAccessException, InvocationTargetException {
        EventTypeBuilder progressListener = this.builder;
        progressListener.setStatus(3);
        try {
            progressListener
                    .setStatus(((Boolean) method.invoke(null, this.context.getResolver())) ? 2 : 1);
        } catch (InvocationTargetException e) {
            // SettingNotFoundException is swallowed, leaving status 3; any other cause is
            // rethrown.
            if (!(e.getTargetException() instanceof Settings.SettingNotFoundException)) {
                // A different exception was thrown that we can't handle.
                throw e;
            }
        }
    }
}
