/*
 * Fans lifecycle callbacks out to registered ImageTarget objects. Callers add and remove targets
 * with track and untrack, and onStart, onStop and onDestroy call the same method on each tracked
 * target.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleObserverSet implements LifecycleObserver {
    /**
     * Weak keys let a target that is no longer referenced elsewhere drop out without untrack;
     * being a set, tracking the same target twice keeps one entry.
     */
    public final Set<ImageTarget> observers = Collections.newSetFromMap(new WeakHashMap());

    public void clear() {
        this.observers.clear();
    }

    public List<ImageTarget> getAll() {
        return BitmapUtil.getSnapshot(this.observers);
    }

    @Override
    public void onDestroy() {
        // Iteration runs over the list from getSnapshot rather than over the live weak set.
        Iterator it = BitmapUtil.getSnapshot(this.observers).iterator();
        while (it.hasNext()) {
            ((ImageTarget) it.next()).onDestroy();
        }
    }

    @Override
    public void onStart() {
        Iterator it = BitmapUtil.getSnapshot(this.observers).iterator();
        while (it.hasNext()) {
            ((ImageTarget) it.next()).onStart();
        }
    }

    @Override
    public void onStop() {
        Iterator it = BitmapUtil.getSnapshot(this.observers).iterator();
        while (it.hasNext()) {
            ((ImageTarget) it.next()).onStop();
        }
    }

    public void track(ImageTarget imageTarget) {
        this.observers.add(imageTarget);
    }

    public void untrack(ImageTarget imageTarget) {
        this.observers.remove(imageTarget);
    }
}
