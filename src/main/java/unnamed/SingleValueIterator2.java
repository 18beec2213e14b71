package unnamed;

import java.util.Iterator;

public abstract class SingleValueIterator2 implements Iterator {
    public boolean consumed;

    public abstract void computeNext();

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (this.consumed) {
            x1i.v();
            return null;
        }
        // Set before computeNext, so even a throwing computeNext ends the iteration after one
        // element.
        this.consumed = true;
        computeNext();
        // the value is held by the enclosing qdg instance of the qdg.a subclass
        return ((qdg.a) this).this$0.a0;
    }
}
