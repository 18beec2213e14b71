/*
 * On each subscription, wraps the downstream observer in a new MappingSubscriber that carries the
 * transform, and subscribes that to the upstream source.
 */
package unnamed;

public final class ObservableSourceWrapper extends AbstractObservableWithUpstream {
	public final Transform2 transform;

	public ObservableSourceWrapper(ObservableSource source, Transform2 transform2) {
		super(source);
		this.transform = transform2;
	}

	@Override
	public final void subscribeActual(Observer observer) {
		MappingSubscriber mappingSubscriber = new MappingSubscriber(observer, this.transform);
		this.source.subscribe(mappingSubscriber);
	}
}
