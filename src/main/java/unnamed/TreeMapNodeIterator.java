/*
 * Iterates a Gson LinkedTreeMap; next returns the e0 field of the node the inherited a() returns.
 */
package unnamed;

import com.google.gson.internal.LinkedTreeMap;

public final class TreeMapNodeIterator extends com.google.gson.internal.c {

    @Override // com.google.gson.internal.c
    public Object next() {
        return a().e0;
    }

    public TreeMapNodeIterator(LinkedTreeMap linkedTreeMap) {
        super(linkedTreeMap);
    }
}
