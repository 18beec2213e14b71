/*
 * Holder of an enabled flag, a float threshold and an explicit boolean value; every accessor is
 * synchronized on the instance.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TrackedFlags {
    public boolean explicitValue = false;
    public boolean enabled = false;
    public float threshold = 0.0f;
    public final AtomicBoolean explicitlySet = new AtomicBoolean(false);

    /**
     * Returns the explicit value only after setExplicitValue has been called at least once, and
     * the caller's default before that.
     */
    public final synchronized boolean getExplicitOr(boolean z) {
        return this.explicitlySet.get() ? this.explicitValue : z;
    }

    public final synchronized float getThreshold() {
        return this.threshold;
    }

    public final synchronized boolean isEnabled() {
        return this.enabled;
    }

    public final synchronized void setConfig(boolean z, float f) {
        this.enabled = z;
        this.threshold = f;
    }

    public final synchronized void setExplicitValue(boolean z) {
        this.explicitValue = z;
        this.explicitlySet.set(true);
    }
}
