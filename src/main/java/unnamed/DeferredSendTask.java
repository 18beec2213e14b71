/*
 * Runnable that carries an event, a timestamp and a flag to the service. When run, it calls l with
 * the event and then e with the event, timestamp and flag, in that order.
 */
package unnamed;

public final class DeferredSendTask implements Runnable {

    public final MeasurementEvent event;
    public final long timestamp;
    public final boolean forceFlush;
    public final com.google.android.gms.measurement.internal.c service;

    /**
     * Only stores the arguments. No work happens until run is called, on whatever thread executes
     * this task.
     */
    public DeferredSendTask(com.google.android.gms.measurement.internal.c service, MeasurementEvent event, long timestamp, boolean forceFlush) {
        this.event = event;
        this.timestamp = timestamp;
        this.forceFlush = forceFlush;
        this.service = service;
    }

    @Override
    public final void run() {
        com.google.android.gms.measurement.internal.c service = this.service;
        MeasurementEvent event = this.event;
        service.l(event);
        service.e(event, this.timestamp, this.forceFlush);
    }
}
