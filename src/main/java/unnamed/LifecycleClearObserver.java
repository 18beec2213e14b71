/*
 * Drops the three references in a shared ReferenceHolder when the observed lifecycle reaches
 * ON_DESTROY, so they are not kept past the owner's destruction; every other event is ignored.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleClearObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final ReferenceHolder holder;

    public LifecycleClearObserver(ReferenceHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onStateChanged(LifecycleOwner lifecycleProvider, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            ReferenceHolder holder = this.holder;
            holder.first = null;
            holder.second = null;
            holder.third = null;
        }
    }
}
