package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Keeps a replaceable Function1 and calls it with the coordinates object each time onPlaced runs.
 */
public final class PlacedCallbackHolder extends c1b implements hb9 {
    public static final int $stable = 8;
    public Function1 callback;

    public PlacedCallbackHolder(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onPlaced(ob9 coordinates) {
        // The callback is read on every call, so one swapped in through setCallback is used from
        // the next placement onward.
        this.callback.invoke(coordinates);
    }

    public final Function1 getCallback() {
        return this.callback;
    }

    public final void setCallback(Function1 callback) {
        this.callback = callback;
    }
}
