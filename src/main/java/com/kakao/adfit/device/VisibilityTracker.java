package com.kakao.adfit.device;

import kotlin.jvm.functions.Function0;

/**
 * The on-screen state of an ad view: it counts as visible only once initialized, while active,
 * in a visible window, itself visible and not paused. Every change of a flag is reported to the
 * listener.
 */
public final class VisibilityTracker {
    private final Function0 listener;
    private boolean initialized;
    private boolean active;
    private boolean windowVisible;
    private boolean visible;
    private boolean paused;

    public VisibilityTracker(Function0 listener) {
        this.listener = listener;
    }

    private void changed() {
        if (listener != null) {
            listener.invoke();
        }
    }

    public final void setInitialized(boolean value) {
        if (initialized != value) {
            initialized = value;
            changed();
        }
    }

    public final void setActive(boolean value) {
        if (active != value) {
            active = value;
            changed();
        }
    }

    public final void setWindowVisible(boolean value) {
        if (windowVisible != value) {
            windowVisible = value;
            changed();
        }
    }

    public final void setVisible(boolean value) {
        if (visible != value) {
            visible = value;
            changed();
        }
    }

    public final void setPaused(boolean value) {
        if (paused != value) {
            paused = value;
            changed();
        }
    }

    public final boolean isVisible() {
        return initialized && active && windowVisible && visible && !paused;
    }
}
