/*
 * Iterates a LinkedHashTreeMap handed to the superclass; next() returns the e0 field of what a()
 * gives back.
 */
package unnamed;

import com.squareup.moshi.LinkedHashTreeMap;

public final class LinkedHashTreeMapIterator extends com.squareup.moshi.e {
    @Override
    public Object next() {
        return a().e0;
    }

    public LinkedHashTreeMapIterator(LinkedHashTreeMap linkedHashTreeMap) {
        super(linkedHashTreeMap);
    }
}
