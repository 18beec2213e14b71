/*
 * Passes a WrappedTarget to TargetWrapperBase and also keeps it in its own delegate field.
 */
package unnamed;

public final class TargetWrapper extends TargetWrapperBase {
    public final WrappedTarget delegate;

    public TargetWrapper(WrappedTarget target) {
        super(target);
        this.delegate = target;
    }
}
