/*
 * Abstract media source that keeps child MediaSource2 objects keyed by Integer. Each child is
 * stored as a ConfigBundle with the source, a SourceCaller and an EventForwarder3. registerSource
 * stores a child, attaches its forwarder on the shared handler and passes it to zzq.
 * enableChildren, disableChildren and zzu then make one call on every stored child. zzd also
 * detaches every child and clears the map. Subclasses receive each child's timeline through
 * onStreamEvent, tagged with the child's key.
 */
package unnamed;

import android.os.Handler;

import java.util.Collection;
import java.util.HashMap;

public abstract class KeyedSourceRegistry extends AbstractMediaSource {
    /**
     * Must be set before registerSource, where the getClass() checks fail with
     * NullPointerException if it is null.
     */
    public Handler handler;
    /**
     * Raw map from key to ConfigBundle; each loop casts its values to ConfigBundle.
     */
    public final HashMap entries = new HashMap();

    public abstract void onStreamEvent(Object obj, MediaSource2 mediaSource, Timeline timeline);

    @Override // unnamed.AbstractMediaSource
    public final void enableChildren() {
        for (ConfigBundle bundle : (Collection<ConfigBundle>) this.entries.values()) {
            bundle.primary.zzr(bundle.secondary);
        }
    }

    @Override // unnamed.AbstractMediaSource
    public final void disableChildren() {
        for (ConfigBundle bundle : (Collection<ConfigBundle>) this.entries.values()) {
            bundle.primary.zzs(bundle.secondary);
        }
    }

    @Override // unnamed.AbstractMediaSource, unnamed.MediaSource2
    public void zzd() {
        for (ConfigBundle bundle : (Collection<ConfigBundle>) this.entries.values()) {
            // Each child is given its caller and then its forwarder twice, before the map is
            // emptied.
            bundle.primary.zzt(bundle.secondary);
            bundle.primary.zzn(bundle.tertiary);
            bundle.primary.zzp(bundle.tertiary);
        }
        // After clearing, every loop finds no children until registerSource runs again.
        this.entries.clear();
    }

    @Override // unnamed.AbstractMediaSource, unnamed.MediaSource2
    public void zzu() {
        for (ConfigBundle bundle : (Collection<ConfigBundle>) this.entries.values()) {
            bundle.primary.zzu();
        }
    }

    public void onSourceTimeChanged(long j, Object obj) {
    }

    public void onSourceRemoved(Object obj) {
    }

    public final void registerSource(final Integer obj, MediaSource2 mediaSource) {
        // The key must not already be present; the result of containsKey goes to Assertions.zza
        // before anything is stored.
        Assertions.zza(!this.entries.containsKey(obj));
        // The lambda captures the key, so each child's events reach onStreamEvent tagged with the
        // key it was registered under.
        SourceCaller caller = (source, timeline) -> onStreamEvent(obj, source, timeline);
        EventForwarder3 forwarder = new EventForwarder3(this, obj);
        this.entries.put(obj, new ConfigBundle(mediaSource, caller, forwarder));
        Handler handler = this.handler;
        handler.getClass();
        mediaSource.zzm(handler, forwarder);
        Handler handler2 = this.handler;
        handler2.getClass();
        mediaSource.zzo(handler2, forwarder);
        LogSessionHolder logSessionHolder = this.logSessionHolder;
        logSessionHolder.getClass();
        ListenerRegistry3 listenerRegistry = this.listenerRegistry;
        listenerRegistry.getClass();
        mediaSource.zzq(caller, logSessionHolder, listenerRegistry);
        // Sources start disabled unless something is already enabled.
        if (!enabledCallers.isEmpty()) {
            return;
        }
        // This is the same zzs call that disableChildren makes for each child, so the new child
        // ends up in the same state as the others after that loop.
        mediaSource.zzs(caller);
    }

    public abstract FieldDescriptor2 translateMediaPeriodId(Object obj, FieldDescriptor2 periodId);


    @Override
    public abstract void zzE(MediaPeriodHandle period);

    @Override
    public abstract MediaPeriodHandle zzH(FieldDescriptor2 periodId, CacheAccessor cacheAccessor, long j);

    @Override
    public abstract MediaItemDescriptor zzK();
}
