/*
 * Passes a LinkedHashTreeMap to the superclass and overrides next to return the e0 field of a()'s
 * result.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.LinkedHashTreeMap;

public final class ValueIterator extends com.airbnb.lottie.parser.moshi.f {
    public ValueIterator(LinkedHashTreeMap linkedHashTreeMap) {
        super(linkedHashTreeMap);
    }

    @Override // java.util.Iterator
    public final Object next() {
        return a().e0;
    }
}
