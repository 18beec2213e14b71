/*
 * Reporter that discards every report, throwing only when the data is null.
 */
package unnamed;

public final class EmptyReporter implements ClassReporter {
    public static final EmptyReporter INSTANCE = new EmptyReporter();

    @Override
    public void reportClass(ReportData data) {
        data.getClass();
    }
}
