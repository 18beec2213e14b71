/*
 * Each iterator call pairs the source with a new SourceIterator and a fresh
 * LatestNotificationSubscriber, so separate iterations share no subscriber.
 */
package unnamed;

import java.util.Iterator;

public final class ItemIterable implements Iterable {
    public final SingleOnSubscribe source;

    @Override
    public Iterator<Object> iterator() {
        return new SourceIterator(this.source, new LatestNotificationSubscriber());
    }

    public ItemIterable(SingleOnSubscribe singleOnSubscribe) {
        this.source = singleOnSubscribe;
    }
}
