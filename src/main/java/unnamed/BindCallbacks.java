package unnamed;

/**
 * Subclasses override only the hooks they need. By default onPreBind returns true, and onBound and
 * onCanceled do nothing.
 */
public abstract class BindCallbacks {
    public void onBound(BindingHost bindingHost) {
    }

    public void onCanceled(BindingHost bindingHost) {
    }

    public boolean onPreBind(BindingHost bindingHost) {
        return true;
    }
}
