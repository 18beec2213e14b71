/*
 * Provider that builds a new object on each get call by fetching values from four stored providers
 * and passing them to a factory. The second provider is cast to ConfigProvider before its get is
 * called, so it must be that type; the other three results are cast to Clock, Session and
 * AdRequestDispatcher.
 */
package unnamed;

public final class CompositeProvider3 implements ObjectProvider {
    public final CompositeFactory factory;
    public final CompositeResponse firstProvider;
    public final CompositeResponse secondProvider;
    public final CompositeResponse thirdProvider;
    public final CompositeResponse fourthProvider;

    public CompositeProvider3(
        CompositeFactory factory,
        CompositeResponse firstProvider,
        CompositeResponse secondProvider,
        CompositeResponse thirdProvider,
        CompositeResponse fourthProvider
    ) {
        this.factory = factory;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public Object get() {
        // Calls get on all four providers in argument order every time; this class keeps no result
        // between calls.
        return this.factory.create(
            (Clock)this.firstProvider.get(), (Config)((ConfigProvider)this.secondProvider).get(), (Session)this.thirdProvider.get(), (AdRequestDispatcher)this.fourthProvider.get()
        );
    }

    public static CompositeProvider3 of(
        CompositeFactory factory,
        CompositeResponse firstProvider,
        CompositeResponse secondProvider,
        CompositeResponse thirdProvider,
        CompositeResponse fourthProvider
    ) {
        return new CompositeProvider3(factory, firstProvider, secondProvider, thirdProvider, fourthProvider);
    }
}
