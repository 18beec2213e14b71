/*
 * Immutable holder for an adapter's initialization state, description and latency, each stored as
 * given by the constructor and returned unchanged by the three getters that the rg interface
 * requires.
 */
package unnamed;

import com.google.android.gms.ads.initialization.AdapterStatus$State;

public final class AdapterStatusInfo implements rg {

    public final AdapterStatus$State initializationState;
    public final String description;
    public final int latency;

    public AdapterStatusInfo(
        AdapterStatus$State initializationState,
        String description,
        int latency
    ) {
        this.initializationState = initializationState;
        this.description = description;
        this.latency = latency;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final AdapterStatus$State getInitializationState() {
        return this.initializationState;
    }

    @Override
    public final int getLatency() {
        return this.latency;
    }
}
