/*
 * A FieldSetBase with no fields: write emits nothing, size is 0, and keys returns the shared
 * immutable empty set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptyFieldSet extends FieldSetBase {
    @Override
    public final void write(ElementSerializer serializer, Object value) {
    }

    @Override
    public final int size() {
        return 0;
    }

    @Override
    public final Set keys() {
        return Collections.EMPTY_SET;
    }
}
