/*
 * When run, asks the owning session's service, cast to BinderProxy3, to detach the stored render
 * request.
 */
package unnamed;

public final class DetachTask implements Task3 {
    @Override
    public final void run() {
        ((BinderProxy3) this.owner.service).detach(this.target);
    }

    public DetachTask(RenderSession owner, RenderRequest target) {
        this.owner = owner;
        this.target = target;
    }

    public final RenderSession owner;
    public final RenderRequest target;
}
