/*
 * Builds a new DisplayView on every get() by reading five dependencies from their providers in a
 * fixed order and passing them to the constructor. The providers are only stored at construction,
 * so nothing is resolved until get() is called; createFromProviders is a static shorthand for the
 * constructor.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.View;

public final class DisplayViewFactory implements ObjectProvider {
    public final CompositeResponse eventTypeBuilderProvider;
    public final CompositeResponse secondItemProvider;
    public final CompositeResponse metricsProvider;
    public final CompositeResponse viewProvider;
    public final CompositeResponse actionTracerProvider;

    public DisplayViewFactory(CompositeResponse eventTypeBuilderProvider, CompositeResponse secondItemProvider, CompositeResponse metricsProvider, CompositeResponse viewProvider, CompositeResponse actionTracerProvider) {
        this.eventTypeBuilderProvider = eventTypeBuilderProvider;
        this.secondItemProvider = secondItemProvider;
        this.metricsProvider = metricsProvider;
        this.viewProvider = viewProvider;
        this.actionTracerProvider = actionTracerProvider;
    }

    public static DisplayViewFactory createFromProviders(CompositeResponse eventTypeBuilderProvider, CompositeResponse secondItemProvider, CompositeResponse metricsProvider, CompositeResponse viewProvider, CompositeResponse actionTracerProvider) {
        return new DisplayViewFactory(eventTypeBuilderProvider, secondItemProvider, metricsProvider, viewProvider, actionTracerProvider);
    }

    @Override
    public final Object get() {
        // Each result is cast to its parameter type, so a provider yielding another type throws
        // ClassCastException. Whether instances are shared between calls depends on the providers.
        EventTypeBuilder arg1 = (EventTypeBuilder) this.eventTypeBuilderProvider.get();
        SecondItem arg2 = (SecondItem) this.secondItemProvider.get();
        DisplayMetrics arg3 = (DisplayMetrics) this.metricsProvider.get();
        View arg4 = (View) this.viewProvider.get();
        ActionTracer arg5 = (ActionTracer) this.actionTracerProvider.get();
        return new DisplayView(arg1, arg2, arg3, arg4, arg5);
    }
}
