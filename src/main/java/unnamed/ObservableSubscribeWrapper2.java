/*
 * Observable that, for each subscriber, subscribes its source with a TransformObserver wrapping
 * that observer together with the mapper.
 */
package unnamed;

public final class ObservableSubscribeWrapper2 extends BaseObservable {
    public final Transform2 mapper;

    public ObservableSubscribeWrapper2(SingleOnSubscribe singleOnSubscribe, Transform2 transform2) {
        super(singleOnSubscribe);
        this.mapper = transform2;
    }

    @Override
    public void subscribeActual(Observer observer) {
        source.subscribe(new TransformObserver(observer, this.mapper));
    }
}
