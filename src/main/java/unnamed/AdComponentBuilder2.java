/*
 * Collects the inputs for an ad component through chained setters, then assembles an
 * AdComponentImpl from them plus a set of modules created during build. The parent component is
 * fixed at construction, while the other four inputs live in public fields that the setters
 * overwrite in any order, the last write winning. Two pairs of setters (setFirstComponent and
 * firstComponent, setSecondComponent and secondComponent) write the same field, so callers using
 * either interface view get the same state. buildObject is an untyped route to build.
 */
package unnamed;

public final class AdComponentBuilder2 implements AdComponentBuilder {
    public SecondComponent secondComponent;

    public FirstComponent firstComponent;

    public PageSource pageSource;

    public ValueSource2 valueSource;

    public final ParentComponent parentComponent;

    public AdComponentBuilder2(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    // Page source and value source are required; the other two may stay unset
    @Override
    public final ComponentFactory7 build() {
        Checks.checkBuilderRequirement(this.pageSource, PageSource.class);
        Checks.checkBuilderRequirement(this.valueSource, ValueSource2.class);
        // Four modules are created new on every build call, so two builds share no module
        // instances; the web view proxy module comes from its factory instead.
        AnalyticsReceiverModule analyticsReceiverModule = new AnalyticsReceiverModule();
        DerivedExperienceTrackerModule derivedExperienceTrackerModule = new DerivedExperienceTrackerModule();
        NavigationArgsAnalyticsModule navigationArgsAnalyticsModule = new NavigationArgsAnalyticsModule();
        EmbassyNameModule embassyNameModule = new EmbassyNameModule();
        PageSource pageSource = this.pageSource;
        ValueSource2 valueSource = this.valueSource;
        WebViewProxyModule webViewProxyModule = WebViewProxyModuleFactory.create();
        SecondComponent secondComponent = this.secondComponent;
        FirstComponent firstComponent = this.firstComponent;
        ParentComponent parentComponent = this.parentComponent;
        // The argument order must match AdComponentImpl's constructor; the second and first
        // components go in as stored and are null if their setters were never called.
        return new AdComponentImpl(parentComponent, analyticsReceiverModule, derivedExperienceTrackerModule, navigationArgsAnalyticsModule, embassyNameModule, pageSource, valueSource, webViewProxyModule, secondComponent, firstComponent);
    }

    @Override
    public final AdComponentBuilder setFirstComponent(FirstComponent firstComponent) {
        this.firstComponent = firstComponent;
        return this;
    }

    @Override
    public final AdComponentBuilder setSecondComponent(SecondComponent secondComponent) {
        this.secondComponent = secondComponent;
        return this;
    }

    @Override
    public final AdComponentBuilder setValueSource(ValueSource2 valueSource) {
        this.valueSource = valueSource;
        return this;
    }

    @Override
    public final AdComponentBuilder setPageSource(PageSource pageSource) {
        this.pageSource = pageSource;
        return this;
    }

    @Override
    public final Object buildObject() {
        return build();
    }

    @Override
    public final ComponentBuilder firstComponent(FirstComponent firstComponent) {
        this.firstComponent = firstComponent;
        return this;
    }

    @Override
    public final ComponentBuilder secondComponent(SecondComponent secondComponent) {
        this.secondComponent = secondComponent;
        return this;
    }
}
