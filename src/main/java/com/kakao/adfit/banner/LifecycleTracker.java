package com.kakao.adfit.banner;

import kotlin.jvm.functions.Function0;

/**
 * The lifecycle state of a banner ad: resumed (its screen is in front), activated (its first load
 * was asked for), locked (it keeps its ad) and suspended (refreshing is held). Every change is
 * reported to the listener.
 */
public final class LifecycleTracker {
    private final Function0 listener;
    private boolean resumed;
    private boolean activated;
    private boolean locked;
    private boolean suspended;

    public LifecycleTracker(Function0 listener) {
        this.listener = listener;
    }

    private void changed() {
        if (listener != null) {
            listener.invoke();
        }
    }

    public final void setResumed(boolean value) {
        if (resumed != value) {
            resumed = value;
            changed();
        }
    }

    public final void setActivated(boolean value) {
        if (activated != value) {
            activated = value;
            changed();
        }
    }

    public final void setLocked(boolean value) {
        if (locked != value) {
            locked = value;
            changed();
        }
    }

    public final void setSuspended(boolean value) {
        if (suspended != value) {
            suspended = value;
            changed();
        }
    }

    public final boolean isLocked() {
        return locked;
    }

    /** Attached while its screen is resumed. */
    public final boolean isAttached() {
        return resumed;
    }

    /** Ready to load or refresh: activated, resumed and not suspended. */
    public final boolean isReady() {
        return activated && resumed && !suspended;
    }
}
