/*
 * Observes a LiveData for a binding host and reports each change with the field ID held by the
 * listener. The host and the lifecycle owner are both held weakly. setLifecycleOwner moves
 * observation to a new owner, and addListener reuses whichever owner is still alive.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import androidx.lifecycle.LiveData;

public class WeakLifecycleBinding implements ViewStateSource<LiveData>, ObservableReference {

  public final ListenerWeakReference listener;
  public WeakReference<LifecycleProvider> listenerRef = null;

  public WeakLifecycleBinding(BindingHost bindingHost, int localFieldId, ReferenceQueue<BindingHost> referenceQueue) {
    listener = new ListenerWeakReference(bindingHost, localFieldId, this, referenceQueue);
  }

  @Override
  public void setLifecycleOwner(LifecycleProvider lifecycleOwner) {
    // The old owner is read before any change, so the existing observer is removed only if that
    // owner still exists.
    final LifecycleProvider originalOwner = listenerRef == null ? null : listenerRef.get();
    final LiveData observable = (LiveData) listener.getTarget();
    if (observable != null) {
      if (originalOwner != null) {
        observable.removeObserver(this);
      }
      if (lifecycleOwner != null) {
        observable.observe(lifecycleOwner, this);
      }
    }
    // A null owner leaves the previous weak reference in place.
    if (lifecycleOwner != null) {
      listenerRef = new WeakReference<>(lifecycleOwner);
    }
  }

  @Override
  public void addListener(LiveData target) {
    // If no owner was set, or it has been collected, the target is not observed.
    final LifecycleProvider lifecycleOwner = listenerRef == null ? null : listenerRef.get();
    if (lifecycleOwner != null) {
      target.observe(lifecycleOwner, this);
    }
  }

  @Override
  public void removeListener(LiveData target) {
    target.removeObserver(this);
  }

  @Override
  public ListenerWeakReference getListener() {
    return listener;
  }

  @Override
  public void onChanged(Object o) {
    ListenerWeakReference listener = this.listener;
    // If the host has been collected, the change is dropped.
    BindingHost binding = listener.resolveTarget();
    if (binding != null) {
      // Sends the field ID and the current target to the host, with 0 as the last argument.
      binding.handleFieldChange(listener.localFieldId, listener.getTarget(), 0);
    }
  }
}
