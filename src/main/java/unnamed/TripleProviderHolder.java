/*
 * Provider that builds a new SignalGenerationResult on each get from the current values of three
 * providers, cast to a LoaderSource, a signal-generation type and a String.
 */
package unnamed;

public final class TripleProviderHolder implements Provider2 {
    public final Provider4 firstProvider;
    public final Provider4 secondProvider;
    public final Provider4 thirdProvider;

    public TripleProviderHolder(Provider4 firstProvider, Provider4 secondProvider, Provider4 thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static TripleProviderHolder create(Provider4 firstProvider, Provider4 secondProvider, Provider4 thirdProvider) {
        return new TripleProviderHolder(firstProvider, secondProvider, thirdProvider);
    }

    @Override
    public final Object get() {
        // The providers are read in constructor order. A value of the wrong type throws
        // ClassCastException, and nothing is cached, so every call queries all three providers
        // again.
        return new SignalGenerationResult(
                (LoaderSource) this.firstProvider.get(),
                (com.google.android.gms.ads.nonagon.signalgeneration.a) this.secondProvider.get(),
                (String) this.thirdProvider.get()
        );
    }
}
