/*
 * Exposes a Publisher as a blocking Iterable. Every call to iterator subscribes a new
 * MaterializedIterator to the materialized stream, so each iteration subscribes to the source
 * again.
 */
package unnamed;

import java.util.Iterator;

public final class PublisherIterable implements Iterable {
    public final Publisher publisher;

    public PublisherIterable(Publisher publisher2) {
        this.publisher = publisher2;
    }

    @Override
    public Iterator<Object> iterator() {
        MaterializedIterator subscriber = new MaterializedIterator();
        FlowableSource.fromPublisher(publisher).materialize().subscribe(subscriber);
        return subscriber;
    }
    
}
