/*
 * Ignores its input and runs the stored request through the component's client. It logs the
 * returned task with event code 20303 through the component's logger and returns that task.
 */
package unnamed;

public final class RecordedTaskFunction implements Converter {
    public final ServiceContainer2 component;
    public final TaskRequest request;

    public RecordedTaskFunction(ServiceContainer2 component, TaskRequest request) {
        this.component = component;
        this.request = request;
    }

    @Override
    public final PendingTask convert(Object obj) {
        ServiceContainer2 component = this.component;
        PendingTask task = component.client.execute(this.request);
        component.logger.logEvent(20303, task);
        return task;
    }
}
