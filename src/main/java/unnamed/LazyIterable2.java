package unnamed;

import java.util.Iterator;

public final class LazyIterable2 implements Iterable, ContextInfoSource {
    public final vt6 iteratorFactory;

    public LazyIterable2(vt6 function0) {
        this.iteratorFactory = function0;
    }

    @Override
    public Iterator<IndexedItem> iterator() {
        // Invokes the factory on every iterator() call, so each iteration starts fresh.
        return new IteratorWrapper((Iterator)this.iteratorFactory.invoke());
    }
}
