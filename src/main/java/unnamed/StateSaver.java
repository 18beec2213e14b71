/*
 * Turns a value into saveable form within a SaverScope, and rebuilds it from that form.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;

public interface StateSaver {
    Object restore(Object savedState);

    Object save(SaverScope saveableHolder, Object value);
}
