/*
 * Implements the speculative-loading config boundary interface without keeping its settings
 * argument; each of the three getters throws instead of returning a value.
 */
package unnamed;

import org.chromium.support_lib_boundary.SpeculativeLoadingConfigBoundaryInterface;

public class SpeculativeLoadingConfigStub implements SpeculativeLoadingConfigBoundaryInterface {

    public SpeculativeLoadingConfigStub(SpeculativeLoadingSettings settings) {
    }

    @Override
    public int getMaxPrefetches() {
        throw null;
    }

    @Override
    public int getMaxPrerenders() {
        throw null;
    }

    @Override
    public int getPrefetchTTLSeconds() {
        throw null;
    }
}
