/*
 * Task that resets the measurement service's analytics data. The owner's elapsedTime picks the
 * call: at 170 or more, the start wall time and the start elapsed time are both passed. Below
 * that, only the wall time is passed, so 170 takes the first branch and 169 the second. Both start
 * values come from the ScionTask base.
 */
package unnamed;

public final class ResetAnalyticsTask extends ScionTask {
    public final MeasurementOwner owner;

    public ResetAnalyticsTask(MeasurementOwner measurementOwner) {
        super(measurementOwner, true);
        this.owner = measurementOwner;
    }

    @Override
    public final void execute() {
        long elapsedTime = this.owner.elapsedTime;
        long startWallTime = this.startWallTime;
        long startElapsed = this.startElapsed;
        MeasurementOwner measurementOwner = this.owner;
        MeasurementService measurementService = measurementOwner.measurementService;
        if (elapsedTime >= 170) {
            // The service is checked for null before each call, and checkNotNull is used for that.
            Preconditions3.checkNotNull(measurementService);
            measurementService.resetAnalyticsDataWithElapsedTime(startWallTime, startElapsed);
            return;
        }
        Preconditions3.checkNotNull(measurementService);
        measurementService.resetAnalyticsData(startWallTime);
    }
}
