/*
 * ViewModel that only stores the androidx.lifecycle.b0 instance passed at construction and returns
 * that same instance from getHandle.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class HandleHolder2 extends ViewModel {

    public final androidx.lifecycle.b0 handle;


    public HandleHolder2(androidx.lifecycle.b0 savedStateHandle) {
        super();
        this.handle = savedStateHandle;
    }

    public final androidx.lifecycle.b0 getHandle() {
        return this.handle;
    }
}
