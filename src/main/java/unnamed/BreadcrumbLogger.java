/*
 * Passes each breadcrumb string unchanged to the wrapped target's log method.
 */
package unnamed;

public final class BreadcrumbLogger implements BreadcrumbHandler {
    public final TaskTarget logger;

    public BreadcrumbLogger(TaskTarget taskTarget) {
        this.logger = taskTarget;
    }

    @Override
    public final void handleBreadcrumb(String str) {
        this.logger.log(str);
    }
}
