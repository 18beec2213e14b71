/*
 * Closing this handle ends the rear display session on the wrapped window area component; the
 * constructor rejects a null component with a NullPointerException.
 */
package unnamed;

import androidx.window.extensions.area.WindowAreaComponent;

public final class RearDisplayCloser implements ResourceHandle {
    public final WindowAreaComponent component;

    public RearDisplayCloser(WindowAreaComponent windowAreaComponent) {
        java.util.Objects.requireNonNull(windowAreaComponent);
        this.component = windowAreaComponent;
    }

    @Override
    public void close() {
        this.component.endRearDisplaySession();
    }
}
