/*
 * On each subscription, wraps the observer in a MapperSubscriber that carries the mapper and
 * subscribes that wrapper to the source. Every subscriber gets its own wrapper.
 */
package unnamed;

public final class ObservableMapper extends BaseObservable {
    public final Transform2 mapper;

    public ObservableMapper(SingleOnSubscribe source, Transform2 mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Observer observer) {
        MapperSubscriber mapperSubscriber = new MapperSubscriber(observer, this.mapper);
        this.source.subscribe(mapperSubscriber);
    }
}
