/*
 * Keeps a concurrent list of handler/listener registrations. zza returns a new registry that
 * shares the same list but carries the given media period id. The int field is set to 0 in every
 * instance.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.CopyOnWriteArrayList;
import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;

public final class ListenerRegistry {

  public ListenerRegistry() {
    this(new CopyOnWriteArrayList<>(), null);
  }

  public final ListenerRegistry zza(
      int priority, MediaPeriodId playerListener) {
    return new ListenerRegistry(listeners, playerListener);
  }

  public final CopyOnWriteArrayList listeners;
  public final int zza;
  public final MediaPeriodId zzb;

  public ListenerRegistry(
      CopyOnWriteArrayList listeners, MediaPeriodId playerListener) {
    this.listeners = listeners;
    this.zza = 0;
    this.zzb = playerListener;
  }

  public final void zzb(Handler handler, EventListener playerListener) {
    listeners.add(new ListenerRegistration(handler, playerListener));
  }

  public final void zzc(EventListener playerListener) {
    // Iterating a CopyOnWriteArrayList walks a snapshot, so removing inside the loop is allowed.
    // Every registration whose listener is the same object by identity is removed.
    for (ListenerRegistration registration : (CopyOnWriteArrayList<ListenerRegistration>) listeners) {
      if (registration.zza == playerListener) {
        listeners.remove(registration);
      }
    }
  }
}
