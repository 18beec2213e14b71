/*
 * Base collection that routes the standard size() query to the subclass's getSize(), leaving
 * adding and iteration to subclasses.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class AbstractCollection2 extends AbstractCollection implements Collection, SizedCollection {
    public AbstractCollection2() {
    }

    public abstract int getSize();

    @Override
    public abstract boolean add(Object obj);

    /**
     * Final, so every subclass reports its size only through getSize().
     */
    @Override
    public final int size() {
        return getSize();
    }

    public AbstractCollection2(int i) {
    }
}
