/*
 * Reports the outcome of a result to the owner's status: success sets finished to true and failure
 * sets it to false. The success value itself is ignored.
 */
package unnamed;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;
import androidx.compose.ui.node.Owner;

public final class CallbackAdapter2 implements ResultCallback3 {
    public final Owner owner;

    public CallbackAdapter2(Owner owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(Throwable th) {
        this.owner.status.setFinished(false);
    }

    @Override
    public final void onSuccess(@NullableDecl Object obj) {
        this.owner.status.setFinished(true);
    }
}
