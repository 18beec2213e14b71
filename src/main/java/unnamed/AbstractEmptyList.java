/*
 * Makes a List that always answers as an empty, unmodifiable list, adding the index-based List
 * methods on top of AbstractEmptyCollection.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

// Every list operation is delegated to the immutable empty list.
public abstract class AbstractEmptyList extends AbstractEmptyCollection implements List {
    
    @Override
    public ListIterator<Object> listIterator(int i) {
        // Under the List contract, any index other than 0 throws IndexOutOfBoundsException, and 0
        // gives an iterator with no elements.
        return Collections.EMPTY_LIST.listIterator(i);
    }
    
    @Override
    public void add(int i, Object obj) {
        // Inserting here, like set and remove below, fails with an exception instead of changing
        // any state.
        Collections.EMPTY_LIST.add(i, obj);
    }
    
    @Override
    public boolean addAll(int i, Collection<Object> collection) {
        return Collections.EMPTY_LIST.addAll(i, collection);
    }
    
    @Override
    public boolean equals(Object obj) {
        // True for this object or for any other empty List, which keeps it consistent with
        // hashCode below, where every empty list gives 1.
        return obj == this || Collections.EMPTY_LIST.equals(obj);
    }
    
    @Override
    public Object get(int i) {
        return Collections.EMPTY_LIST.get(i);
    }
    
    @Override
    public int hashCode() {
        return Collections.EMPTY_LIST.hashCode();
    }
    
    @Override
    public int indexOf(Object obj) {
        return Collections.EMPTY_LIST.indexOf(obj);
    }
    
    @Override
    public int lastIndexOf(Object obj) {
        return Collections.EMPTY_LIST.lastIndexOf(obj);
    }
    
    @Override
    public ListIterator<Object> listIterator() {
        return Collections.EMPTY_LIST.listIterator();
    }
    
    @Override
    public Object remove(int i) {
        return Collections.EMPTY_LIST.remove(i);
    }
    
    @Override
    public Object set(int i, Object obj) {
        return Collections.EMPTY_LIST.set(i, obj);
    }
    
    @Override
    public List<Object> subList(int i, int i2) {
        return Collections.EMPTY_LIST.subList(i, i2);
    }
}
