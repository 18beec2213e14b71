/*
 * Edits the string-keyed map of a LiteMessage. put2 and remove2 reject a null key, and put2 also a
 * null value, through getClass. Each then calls ensureMutable and changes the entries, and getMap
 * returns a read-only view.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class StringMapBuilder extends BaseBuilder implements MessageOrBuilder2 {
    public final StringMapBuilder remove2(String str) {
        str.getClass();
        ensureMutable();
        ((LiteMessage) this.message).getEntriesMutable().remove(str);
        return this;
    }

    public final Map getMap() {
        return Collections.unmodifiableMap(((LiteMessage) this.message).asMap());
    }

    public final StringMapBuilder put2(String str, SessionCallback sessionCallback) {
        str.getClass();
        sessionCallback.getClass();
        ensureMutable();
        ((LiteMessage) this.message).getEntriesMutable().put(str, sessionCallback);
        return this;
    }

    public StringMapBuilder(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
