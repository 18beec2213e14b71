/*
 * Read-only view over a LazyStringList. Every read goes to the delegate, so later changes to the
 * delegate show through. add(ByteSequence) throws, and the other mutators are left to
 * AbstractList, whose defaults throw UnsupportedOperationException. Both iterators wrap the
 * delegate's iterators.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class UnmodifiableLazyStringList
extends AbstractList
implements RandomAccess,
LazyStringList {
    public final LazyStringList delegate;

    public UnmodifiableLazyStringList(LazyStringList lazyStringList) {
        this.delegate =lazyStringList;
    }

    @Override
    public void add(ByteSequence byteSequence) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String get(int n) {
        // The delegate's element is cast to String.
        return (String)this.delegate.get(n);
    }

    @Override
    public ByteSequence getByteString(int n) {
        return this.delegate.getByteString(n);
    }

    /**
     * Returns the delegate's list as it is, without wrapping it.
     */
    @Override
    public List<?> getUnderlyingElements() {
        return this.delegate.getUnderlyingElements();
    }

    @Override
    public LazyStringList getUnmodifiableView() {
        // The view is already read-only, so it returns itself.
        return this;
    }

    @Override
    public Iterator<String> iterator() {
        StringIterator stringIterator =new StringIterator();
        stringIterator.delegate =this.delegate.iterator();
        return stringIterator;
    }

    @Override
    public ListIterator<String> listIterator(int n) {
        ReadOnlyStringListIterator readOnlyStringListIterator =new ReadOnlyStringListIterator();
        readOnlyStringListIterator.delegate =this.delegate.listIterator(n);
        return readOnlyStringListIterator;
    }

    @Override
    public int size() {
        return this.delegate.size();
    }
}
