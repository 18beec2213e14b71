/*
 * Delayed task that calls zzC on the measurement object it was built with; scheduling is left to
 * DelayedTask and the dependencies handed to it.
 */
package unnamed;

public final class MeasurementTask extends DelayedTask {
    public final com.google.android.gms.measurement.internal.c measurement;

    public MeasurementTask(com.google.android.gms.measurement.internal.c measurement, AppDependencies dependencies) {
        super(dependencies);
        this.measurement = measurement;
    }

    @Override
    public final void performTask() {
        com.google.android.gms.measurement.internal.c measurement = this.measurement;
        measurement.zzC();
    }
}
