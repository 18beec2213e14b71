/*
 * Provider that builds a new RtbRequest on each get call from five injected providers: an event
 * type builder, a signal source, an executor, a map and an action tracer. The static create method
 * only wraps the constructor.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgff;

import java.util.Map;

public final class RtbRequestFactory implements ObjectProvider {
  public final CompositeResponse eventTypeBuilderProvider;
  public final CompositeResponse signalSourceProvider;
  public final CompositeResponse executorProvider;
  public final CompositeResponse mapProvider;
  public final CompositeResponse actionTracerProvider;

  public RtbRequestFactory(
      CompositeResponse eventTypeBuilderProvider,
      CompositeResponse signalSourceProvider,
      CompositeResponse executorProvider,
      CompositeResponse mapProvider,
      CompositeResponse actionTracerProvider) {
    this.eventTypeBuilderProvider = eventTypeBuilderProvider;
    this.signalSourceProvider = signalSourceProvider;
    this.executorProvider = executorProvider;
    this.mapProvider = mapProvider;
    this.actionTracerProvider = actionTracerProvider;
  }

  public static RtbRequestFactory create(
      CompositeResponse eventTypeBuilderProvider,
      CompositeResponse signalSourceProvider,
      CompositeResponse executorProvider,
      CompositeResponse mapProvider,
      CompositeResponse actionTracerProvider) {
    return new RtbRequestFactory(
        eventTypeBuilderProvider, signalSourceProvider, executorProvider, mapProvider, actionTracerProvider);
  }

  @Override
  public final Object get() {
    // Each provider is queried on every call, and its result is cast to the matching parameter
    // type. A value of the wrong type throws ClassCastException. Whether repeated requests share
    // dependencies depends on what those providers return.
    return new RtbRequest(
        (EventTypeBuilder) eventTypeBuilderProvider.get(),
        (SignalSource) signalSourceProvider.get(),
        (zzgff) executorProvider.get(),
        (Map) mapProvider.get(),
        (ActionTracer) actionTracerProvider.get());
  }
}
