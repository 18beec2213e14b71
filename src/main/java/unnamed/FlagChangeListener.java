package unnamed;

/**
 * The gating flag is re-read on every result, so turning it on or off takes effect at the next
 * callback.
 */
public final class FlagChangeListener implements BooleanCallback {

    public final FlagRelay relay;

    public FlagChangeListener(FlagRelay flagRelay) {
        this.relay = flagRelay;
    }

    @Override
    public final void onResult(boolean z) {
        // Forwards the result only while the gating flag is on
        FeatureFlag flag = FeatureFlags.changeListenerEnabled;
        // Unboxing throws NullPointerException if the store returns null for the flag.
        if ((Boolean) FlagStore.getInstance().getValue(flag)) {
            this.relay.onFlagChanged(z);
        }
    }
}
