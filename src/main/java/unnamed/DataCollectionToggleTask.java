/*
 * A task that, when run, passes a fixed enabled or disabled flag to the host's data-collection
 * handler.
 */
package unnamed;

public final class DataCollectionToggleTask extends ScionTask {
    
    public final boolean dataCollectionEnabled;
    
    public final MeasurementServiceHost owner;
    
    public DataCollectionToggleTask(final MeasurementServiceHost owner, final boolean dataCollectionEnabled) {
        super(owner, true);
        this.dataCollectionEnabled = dataCollectionEnabled;
        this.owner = owner;
    }
    
    @Override
    public final void execute() {
        // The handler is read from the host when the task runs, not when the task is built.
        Preconditions3.checkNotNull(this.owner.dataCollectionHandler).setDataCollectionEnabled(this.dataCollectionEnabled);
    }
}
