/*
 * On each subscription, wraps the downstream observer in a new MappingObserver that applies
 * mapper, then subscribes that wrapper to the upstream source.
 */
package unnamed;

public final class MappingObservable extends SourceHolder {
   public final Transform2 mapper;

   public MappingObservable(UpstreamSource source, Transform2 mapper) {
      super(source);
      this.mapper = mapper;
   }

   @Override
   public final void subscribeActual(DownstreamObserver observer) {
      MappingObserver mo = new MappingObserver(observer, this.mapper);
      this.source.subscribe(mo);
   }
}
