/*
 * Builds an AdEventReporter from three providers: a signals host from the first, a signal source
 * resolved from the second and an ad config from the third. Each provide call asks all three again
 * and returns a new reporter. The first and third providers are cast to AdSignalsHostProvider and
 * AdConfigProvider, so a provider of another type fails with ClassCastException.
 */
package unnamed;

public final class TripleProvider implements ObjectProvider {
    public final CompositeResponse firstProvider;
    public final CompositeResponse secondProvider;
    public final CompositeResponse thirdProvider;

    public TripleProvider(CompositeResponse firstProvider, CompositeResponse secondProvider, CompositeResponse thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static TripleProvider create(CompositeResponse firstProvider, CompositeResponse secondProvider, CompositeResponse thirdProvider) {
        return new TripleProvider(firstProvider, secondProvider, thirdProvider);
    }

    @Override
    public final AdEventReporter provide() {
        AdSignalsHost adSignalsHost = ((AdSignalsHostProvider) this.firstProvider).getSignalsHost();
        AdSignalSource signalSource = (AdSignalSource) this.secondProvider.resolve();
        return new AdEventReporter(adSignalsHost, signalSource, ((AdConfigProvider) this.thirdProvider).getAdConfig());
    }
}
