/*
 * Abstract provider whose subclasses supply config, storage, network and scheduler components.
 */
package unnamed;

public abstract class ComponentProvider4 extends BaseComponentProvider {
    public abstract ConfigComponent getConfig();

    public abstract StorageComponent getStorage();

    public abstract DelegatingListener getNetwork();

    public abstract SchedulerComponent getScheduler();
}
