/*
 * Task that, when run, passes its stored event to zzd on the callback of the owner's service.
 */
package unnamed;

public final class ServiceRunnable implements Runnable {
    public final RawVideoRenderer owner;
    public final ServiceEvent event;

    public ServiceRunnable(RawVideoRenderer owner, ServiceEvent event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final void run() {
        this.owner.service.callback.zzd(this.event);
    }
}
