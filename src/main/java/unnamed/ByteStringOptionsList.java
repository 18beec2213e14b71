/*
 * Pairs a list of values with a ByteStringOptions built from their byte encodings, so value i
 * stands beside option i. Factory.of is the usual entry point: it copies the input, encodes each
 * element through the supplied function, builds the options and calls the constructor. The
 * constructor then checks that both sides have the same size.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;
import java.util.RandomAccess;

import okio.ByteString;
import kotlin.collections.CollectionsKt;

public final class ByteStringOptionsList extends IndexedList implements RandomAccess {
    public static final Factory Companion = new Factory(null);
    public final ByteStringOptions options;
    public final List<Object> list;

    public ByteStringOptionsList(List<Object> list, ByteStringOptions options) {
        super(0);
        this.options = options;
        // The input is copied with toList, so later changes to the caller's list do not reach this
        // one.
        this.list = CollectionsKt.toList(list);
        // Sizes must match one to one; for example, three values with two options fail the
        // requirement.
        if (this.list.size() != options.size()) {
            RequireErrors.throwFailed("Failed requirement.");
            throw null;
        }
    }

    public static final <T> ByteStringOptionsList of(Iterable<? extends T> iterable, Function1 function1) {
        return Companion.of(iterable, function1);
    }

    @Override
    public Object get(int i) {
        return this.list.get(i);
    }

    public final List<Object> getList$okio() {
        return this.list;
    }

    public final ByteStringOptions getOptions$okio() {
        return this.options;
    }

    @Override
    public int getSize() {
        return this.list.size();
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final <T> ByteStringOptionsList of(Iterable<? extends T> data, Function1 bytes) {
            List list = CollectionsKt.toList(data);
            ByteStringOptions.Factory optionsFactory = ByteStringOptions.Companion;
            int size = list.size();
            // There is one slot per element, filled in input order, so encoding i always belongs
            // to value i of the copied list.
            ByteString[] byteStringArr = new ByteString[size];
            for (int i = 0; i < size; i++) {
                // stored through Object[] because the function's result is untyped
                ((Object[]) byteStringArr)[i] = bytes.invoke(list.get(i));
            }
            ByteStringOptions options = optionsFactory.of(byteStringArr);
            return new ByteStringOptionsList(list, options);
        }
    }
}
