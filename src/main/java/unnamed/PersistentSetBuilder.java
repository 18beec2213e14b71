/*
 * Builds an insertion-ordered set on top of a hash map builder. Each element is a key whose Links
 * value records its previous and next element, and firstElement and lastElement mark the ends of
 * that chain. add appends at the end, remove splices an element out by rewriting its neighbours'
 * links, and build turns the map builder back into a PersistentOrderedSet2.
 */
package unnamed;

import java.util.Iterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.EndOfChain;
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentCollection;
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentSet;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.Links;

public final class PersistentSetBuilder extends AbstractPersistentSetBuilder implements PersistentSetBuilderInterface {
    public static final int $stable = 8;
    public final PersistentHashMapBuilder hashMapBuilder;
    public PersistentOrderedSet2 set;

    @Override
    public PersistentCollection build() {
        return buildOrderedSet();
    }

    public PersistentSetBuilder(PersistentOrderedSet2 persistentOrderedSet) {
        super(0);
        this.set = persistentOrderedSet;
        this.firstElement = persistentOrderedSet.getFirstElement$runtime();
        this.lastElement = persistentOrderedSet.getLastElement$runtime();
        this.hashMapBuilder = persistentOrderedSet.getHashMap$runtime().builder();
    }

    public Object firstElement;
    public Object lastElement;

    @Override
    public boolean add(Object obj) {
        // A duplicate returns false and keeps the element's original position.
        if (this.hashMapBuilder.containsKey(obj)) {
            return false;
        }
        // The first element becomes both ends of the chain.
        if (isEmpty()) {
            this.firstElement = obj;
            this.lastElement = obj;
            this.hashMapBuilder.put(obj, new Links());
            return true;
        }
        // Appending c to a, b: b's links gain next c, c gets links with previous b, and
        // lastElement becomes c.
        Object obj2 = this.hashMapBuilder.get(this.lastElement);
        this.hashMapBuilder.put(this.lastElement, ((Links) obj2).withNext(obj));
        this.hashMapBuilder.put(obj, new Links(this.lastElement));
        this.lastElement = obj;
        return true;
    }

    @Override
    public PersistentSet buildOrderedSet() {
        PersistentHashMap3 persistentHashMap3Build = this.hashMapBuilder.build();
        // An unchanged map comes back as the same instance, so the existing set is returned after
        // checking that the ends still match. Otherwise a new set is built and kept, so the next
        // build without edits returns it.
        if (persistentHashMap3Build == this.set.getHashMap$runtime()) {
            CommonFunctions.assertCondition(this.firstElement == this.set.getFirstElement$runtime());
            CommonFunctions.assertCondition(this.lastElement == this.set.getLastElement$runtime());
        } else {
            PersistentOrderedSet2 persistentOrderedSet2 = new PersistentOrderedSet2(this.firstElement, this.lastElement, persistentHashMap3Build);
            this.set = persistentOrderedSet2;
            return persistentOrderedSet2;
        }
        return this.set;
    }

    @Override
    public void clear() {
        this.hashMapBuilder.clear();
        // Both ends reset to the EndOfChain marker for a chain with no elements.
        EndOfChain endOfChain = EndOfChain.INSTANCE;
        this.firstElement = endOfChain;
        this.lastElement = endOfChain;
    }

    @Override
    public boolean contains(Object obj) {
        return this.hashMapBuilder.containsKey(obj);
    }

    public final Object getFirstElement$runtime() {
        return this.firstElement;
    }

    public final PersistentHashMapBuilder getHashMapBuilder$runtime() {
        return this.hashMapBuilder;
    }

    @Override
    public int getSize() {
        return this.hashMapBuilder.size();
    }

    @Override
    public Iterator<Object> iterator() {
        return new PersistentSetBuilderIterator(this);
    }

    @Override
    public boolean remove(Object obj) {
        // The removed element's own links identify its neighbours before they are patched.
        Links links = (Links) this.hashMapBuilder.remove(obj);
        if (links == null) {
            return false;
        }
        // Removing b from a, b, c sets a's next to c and c's previous to a; removing the head or
        // tail instead moves firstElement or lastElement to its neighbour.
        if (links.getHasPrevious()) {
            Object obj2 = this.hashMapBuilder.get(links.getPrevious());
            this.hashMapBuilder.put(links.getPrevious(), ((Links) obj2).withNext(links.getNext()));
        } else {
            this.firstElement = links.getNext();
        }
        if (links.getHasNext()) {
            Object obj3 = this.hashMapBuilder.get(links.getNext());
            this.hashMapBuilder.put(links.getNext(), ((Links) obj3).withPrevious(links.getPrevious()));
        } else {
            this.lastElement = links.getPrevious();
        }
        return true;
    }

    public final void setFirstElement$runtime(Object obj) {
        this.firstElement = obj;
    }
}
