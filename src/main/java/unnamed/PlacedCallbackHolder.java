package unnamed;

public final class PlacedCallbackHolder extends c1b implements hb9 {
    public static final int $stable = 8;
    public yt6 callback;

    public PlacedCallbackHolder(yt6 callback) {
        this.callback = callback;
    }

    @Override
    public void onPlaced(ob9 coordinates) {
        // Reads the field on each call, so setCallback applies to the next placement; callback
        // must not be null.
        this.callback.invoke(coordinates);
    }

    public final yt6 getCallback() {
        return this.callback;
    }

    public final void setCallback(yt6 callback) {
        this.callback = callback;
    }
}
