/*
 * forEach passes every remaining element to the function and leaves the iterator exhausted;
 * withIndex wraps the iterator in an IndexedIterator that yields IndexedValue items.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import kotlin.collections.IndexedValue;

public class IteratorUtils extends IteratorUtilsBase {
    public static final <T> void forEach(Iterator<? extends T> iterator, Function1 function1) {
        while (iterator.hasNext()) {
            function1.invoke((Object) iterator.next());
        }
    }

    public static final <T> Iterator<IndexedValue> withIndex(Iterator<? extends T> iterator) {
        return new IndexedIterator((Iterator) iterator);
    }
}
