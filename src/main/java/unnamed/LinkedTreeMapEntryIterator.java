/*
 * Iterates a LinkedHashTreeMap through the inherited iterator; next hands back the result of the
 * inherited a() as a Map.Entry.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.LinkedHashTreeMap;

import java.util.Map;

public final class LinkedTreeMapEntryIterator extends com.airbnb.lottie.parser.moshi.f {
    public LinkedTreeMapEntryIterator(LinkedHashTreeMap linkedHashTreeMap) {
        super(linkedHashTreeMap);
    }

    @Override
    public Map.Entry<Object, Object> next() {
        return a();
    }
}
