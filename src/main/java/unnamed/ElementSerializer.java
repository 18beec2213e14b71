/*
 * Abstract writer; subclasses implement write, which puts one data object under a key into a
 * ConsumerContext.
 */
package unnamed;

import java.util.Iterator;

public abstract class ElementSerializer {
    public abstract void write(ConsumerContext context, Object data, Object key);

    public void writeIterator(ConsumerContext context, Iterator data, Object key) {
        throw null;
    }
}
