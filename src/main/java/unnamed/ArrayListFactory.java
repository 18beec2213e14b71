/*
 * Each call builds a new, empty ArrayList presized to the stored capacity; a negative capacity
 * makes ArrayList throw IllegalArgumentException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ArrayListFactory implements Callable {
    public final int capacity;

    public ArrayListFactory(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public List<Object> call() {
        return new ArrayList(this.capacity);
    }
}
