/*
 * After a thread check on the event validator, acts only when its eligibility status is 1. In that
 * case it calls zzg on the measurement component, cancels the PendingJob held in its l field if
 * one is set, and starts j on a new thread. Any other status only logs an error.
 */
package unnamed;

public final class TriggerRegistrationTask implements Runnable {

    public final MeasurementContext service;

    public TriggerRegistrationTask(MeasurementContext context) {
        this.service = context;
    }

    @Override
    public final void run() {
        MeasurementContext context = service;
        EventParamValidator validator = context.getEventParamValidator();
        validator.checkThread();
        if (validator.eligibilityStatus() == 1L) {
            com.google.android.gms.measurement.internal.c component = context.getMeasurementComponent();
            component.zzg();
            // A null pending job is allowed; only an existing one is cancelled.
            PendingJob pendingJob = component.l;
            if (pendingJob != null) {
                pendingJob.cancel();
            }
            // j runs on a separate thread, so run returns without waiting for it.
            new Thread(context.getMeasurementComponent()::j).start();
            return;
        }
        ComposeHelpers.logError(context, "registerTrigger called but app not eligible");
    }
}
